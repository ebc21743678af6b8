// Stand-in for Jetpack Compose foundation-layout's BoxKt (Google Maven only); reached only by
// Compose internals merged into PermissionComposeRecompose.
package w;

import android.widget.FrameLayout;

public class l_2 {
    /** Box(modifier): an empty box */
    public static void a(U.l_2 modifier, I.q_2 composer, int changed) {
        composer.emit(new FrameLayout(composer.getContext()));
    }
}
