// Stand-in for Jetpack Compose foundation-layout's SpacerKt (Google Maven only): a Space view.
package w2;

import android.widget.Space;

public class v3_2 {
    /** Spacer(modifier) */
    public static void a(I.q_2 composer, U.l_2 modifier) {
        composer.emit(new Space(composer.getContext()));
    }
}
