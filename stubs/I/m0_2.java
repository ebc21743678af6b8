// Stand-in for Jetpack Compose's RecomposeScopeImpl (androidx.compose.runtime; Google Maven only).
// The host composes the whole content again on a change, so the block is kept but not needed.
package I;

import kotlin.jvm.functions.Function2;

public class m0_2 {
    /** the block that composes this scope again */
    public Function2 d;
}
