// Stand-in for Jetpack Compose runtime top-level functions (ComposablesKt, Updater,
// RecomposeScopeImplKt, SnapshotStateKt; Google Maven only).
package I;

import android.widget.LinearLayout;

public class r_2 {
    /** invalidApplier() */
    public static void B() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Updater.set: a row measure policy turns the current node horizontal; other values are not needed. */
    public static void L(q_2 composer, o0.h_2 setter, Object value) {
        if (value instanceof m0.z_2 && composer.currentNode() instanceof LinearLayout) {
            ((LinearLayout) composer.currentNode()).setOrientation(((m0.z_2) value).orientation);
        }
    }

    /** updateChangedFlags */
    public static int M(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy): a change composes the running content again. */
    public static X_2 F(Object value, T_2 policy) {
        return new X_2(value, q_2.current != null ? q_2.current.invalidate : null);
    }
}
