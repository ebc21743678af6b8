// Stand-in for Jetpack Compose UI's ComposeUiNode.Companion instance (Google Maven only).
package o0;

public class j {
    public static final j l = new j();
}
