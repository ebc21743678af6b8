// Stand-in for Jetpack Compose foundation's ScrollScope (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package u;

public interface c0_2 {
    /** scrollBy(delta): the part consumed */
    float a(float delta);
}
