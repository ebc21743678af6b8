// Stand-in for Jetpack Compose UI's SemanticsConfiguration (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package t0;

public class i {
    /** isClearingSemantics */
    public boolean p;
    /** isMergingSemanticsOfDescendants */
    public boolean o;
}
