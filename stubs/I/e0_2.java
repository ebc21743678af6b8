// Stand-in for a Jetpack Compose runtime MutableState type (Google Maven only); reached only by
// Compose internals merged into ActionDispatcher.
package I;

public interface e0_2 {
}
