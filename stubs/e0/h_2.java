// Stand-in for Jetpack Compose UI's PathNode.Close (Google Maven only).
package e0;

public class h_2 {
    public static final h_2 b = new h_2();
}
