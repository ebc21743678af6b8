// Stand-in for Compose Material3's SurfaceKt (Google Maven only): a vertical LinearLayout.
package G;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

public class h0_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) */
    public static void a(U.l_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Function2 content, I.q_2 composer, int changed, int defaults) {
        LinearLayout surface = new LinearLayout(composer.getContext());
        surface.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(surface);
        content.invoke(composer, 0);
        composer.endNode();
    }
}
