// Stand-in for Jetpack Compose UI's PinnableContainerKt (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package m0;

public class E {
    /** LocalPinnableContainer */
    public static final I.G_2 a = new I.K0_2(null);
}
