// Stand-in for Compose Material3's TextKt (Google Maven only): Text is a TextView.
package G;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public class k0_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    public static void b(String text, U.l_2 modifier, long color, long fontSize, Object fontStyle, A0.l_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, v0.t_2 style, I.q_2 composer,
            int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        if (style != null) {
            view.setTextSize(style.fontSize);
        }
        A0.l_2 weight = fontWeight != null ? fontWeight : style != null ? style.fontWeight : null;
        if (weight != null && weight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        composer.emit(view);
    }
}
