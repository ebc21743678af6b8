// Stand-in for Jetpack Compose UI's Density (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package H0;

public interface b_2 {
    /** roundToPx(dp) */
    int d(float dp);
}
