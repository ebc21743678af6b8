// Stand-in for a Jetpack Compose foundation composable that takes a single content lambda
// (Google Maven only); reached only by Compose internals merged into PermissionComposeRecompose.
package w2;

import kotlin.jvm.functions.Function3;

public class a4_2 {
    public static void a(Function3 content, I.q_2 composer, int changed) {
        content.invoke(null, composer, 0);
    }
}
