// Stand-in for Jetpack Compose UI's NodeChain head node (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

public class h0_2 extends U.k_2 {
}
