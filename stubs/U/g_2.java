// Stand-in for Jetpack Compose's ComposedModifier (androidx.compose.ui; Google Maven only). Its
// factory here is Modifier.clickable's (t.n_2), whose onClick it hands on.
package U;

import kotlin.jvm.functions.Function0;

public class g_2 implements l_2 {
    public final Object factory;

    public g_2(Object factory) {
        this.factory = factory;
    }

    @Override
    public Function0 clickAction() {
        return factory instanceof t.n_2 && ((t.n_2) factory).enabled ? ((t.n_2) factory).onClick : null;
    }
}
