// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig (emoji2 is published only on Google's Maven
// repository). No downloadable emoji font provider exists here, so there is never a config.
package w2;

import android.content.Context;

public final class J2_2 {
    private J2_2() {
    }

    /** create(context): null when no emoji font provider is installed, as here. */
    public static C1.A_2 a(Context context) {
        return null;
    }
}
