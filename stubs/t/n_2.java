// Stand-in for the factory of Jetpack Compose foundation's Modifier.clickable (Google Maven only).
package t;

import kotlin.jvm.functions.Function0;

public class n_2 {
    public final boolean enabled;
    public final Function0 onClick;

    public n_2(boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
