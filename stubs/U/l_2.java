// Stand-in for Jetpack Compose's Modifier (androidx.compose.ui; Google Maven only). Sizes, padding
// and colours are not needed by views that have no layout engine of their own; the one thing kept
// is a click action, which the view of the element it is set on runs.
package U;

import kotlin.jvm.functions.Function0;

public interface l_2 {
    /** then(other) */
    default l_2 d(l_2 other) {
        l_2 first = this;
        return new l_2() {
            @Override
            public Function0 clickAction() {
                Function0 action = first.clickAction();
                return action != null ? action : clickActionOf(other);
            }
        };
    }

    /** the onClick of a clickable element in this chain, or null */
    default Function0 clickAction() {
        return null;
    }

    static Function0 clickActionOf(l_2 modifier) {
        return modifier == null ? null : modifier.clickAction();
    }
}
