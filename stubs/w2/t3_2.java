// Stand-in for Jetpack Compose foundation-layout's CrossAxisAlignment (Google Maven only);
// reached only by Compose internals merged into ActionDispatcher.
package w2;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class t3_2 {
    /** align(size, layoutDirection) */
    public abstract int a(int size, LayoutDirection layoutDirection);
}
