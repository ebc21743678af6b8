// Stand-in for Jetpack Compose UI's FocusTargetNode (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package Y;

public class k_2 extends U.k_2 {
    /** focusState */
    public f_2 q0() {
        return f_2.Inactive;
    }
}
