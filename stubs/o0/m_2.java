// Stand-in for Jetpack Compose UI's DelegatingNode (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

public class m_2 extends U.k_2 {
    /** first delegate */
    public U.k_2 B;
}
