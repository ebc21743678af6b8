// Stand-in for Compose Material3's CardKt, CardDefaults, IconButtonKt and MaterialThemeKt (Google
// Maven only). A Card is a vertical LinearLayout, clickable when its modifier is; an IconButton is a
// clickable FrameLayout holding its icon; MaterialTheme provides its colour scheme to its content.
package G;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class C_2 {
    private static final w.q_2 COLUMN_SCOPE = new w.q_2() {
    };

    /** Card(modifier, shape, colors, elevation, content) */
    public static void b(U.l_2 modifier, Object shape, Object colors, Object elevation, Function3 content, I.q_2 composer, int changed, int defaults) {
        LinearLayout card = new LinearLayout(composer.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        Function0 onClick = U.l_2.clickActionOf(modifier);
        if (onClick != null) {
            card.setOnClickListener(view -> onClick.invoke());
        }
        composer.startNode(card);
        content.invoke(COLUMN_SCOPE, composer, 0);
        composer.endNode();
    }

    /** CardDefaults.cardColors(containerColor) */
    public static Object g(long containerColor, I.q_2 composer) {
        return containerColor;
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 4 of defaults = enabled defaulted (true) */
    public static void c(Function0 onClick, U.l_2 modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, I.q_2 composer, int changed, int defaults) {
        FrameLayout button = new FrameLayout(composer.getContext());
        button.setEnabled(enabled || (defaults & 4) != 0);
        button.setOnClickListener(view -> onClick.invoke());
        composer.startNode(button);
        content.invoke(composer, 0);
        composer.endNode();
        if (button.getChildCount() == 1) {
            View icon = button.getChildAt(0);
            button.setContentDescription(icon.getContentDescription());
        }
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void d(u_2 colorScheme, Object shapes, Object typography, Function2 content, I.q_2 composer, int changed, int defaults) {
        Object previousColors = colorScheme != null ? composer.provide(w_2.a, colorScheme) : null;
        Object previousTypography = typography instanceof m0_2 ? composer.provide(n0_2.a, typography) : null;
        content.invoke(composer, 0);
        if (colorScheme != null) {
            composer.provide(w_2.a, previousColors);
        }
        if (typography instanceof m0_2) {
            composer.provide(n0_2.a, previousTypography);
        }
    }
}
