// Stand-in for Jetpack Compose's ComposableLambdaKt (androidx.compose.runtime.internal; Google Maven only).
package Q;

public class g_2 {
    /** composableLambda(composer, key, tracked = true, block) */
    public static b_2 b(I.q_2 composer, int key, Object block) {
        return new b_2(key, true, block);
    }
}
