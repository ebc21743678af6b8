// Stand-in for Compose Material3's IconKt (Google Maven only): an Icon is an ImageView that carries
// its content description; the vector itself is not drawn.
package G;

import android.widget.ImageView;

public class I_2 {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(e0.e_2 imageVector, String contentDescription, U.l_2 modifier, long tint, I.q_2 composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.getContext());
        view.setContentDescription(contentDescription);
        composer.emit(view);
    }
}
