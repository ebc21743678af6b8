// Stand-in for Jetpack Compose foundation's LazyLayoutSemanticState (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package x;

public interface c_2 {
}
