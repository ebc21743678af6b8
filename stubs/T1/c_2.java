// Stand-in for AndroidX emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (emoji2 is published only on
// Google's Maven repository); only library code merged into MultiTaskRunnable (case 2) reaches it.
package T1;

import android.content.Context;

public final class c_2 {
    public final Context a;

    public c_2(Context context) {
        this.a = context;
    }
}
