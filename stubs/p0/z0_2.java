// Stand-in for Jetpack Compose UI's SemanticsNodeWithAdjustedBounds (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package p0;

public class z0_2 {
    /** semanticsNode */
    public t0.m_2 a;
}
