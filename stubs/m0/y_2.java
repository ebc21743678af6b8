// Stand-in for Jetpack Compose UI's Measurable (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package m0;

public interface y_2 {
    /** parentData */
    Object o();
}
