// Stand-in for Jetpack Compose foundation-layout's ConsumedInsetsModifier (Google Maven only);
// reached only by Compose internals merged into PermissionComposeFactory.
package w;

import kotlin.jvm.functions.Function1;

public class r_2 implements U.l_2 {
    public r_2(Function1 block) {
    }
}
