// Stand-in for Jetpack Compose UI's MeasureScope (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package m0;

import androidx.compose.ui.unit.LayoutDirection;

public interface B_2 extends H0.b_2 {
    LayoutDirection getLayoutDirection();
}
