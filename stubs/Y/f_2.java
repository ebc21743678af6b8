// Stand-in for Jetpack Compose UI's FocusStateImpl (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package Y;

public enum f_2 {
    Inactive
}
