// Stand-in for Jetpack Compose UI's LayoutDirection (Google Maven only); reached only by Compose
// internals merged into ActionDispatcher.
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
