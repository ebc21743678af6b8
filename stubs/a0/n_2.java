// Stand-in for Jetpack Compose UI's graphics Canvas (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package a0;

public interface n_2 {
}
