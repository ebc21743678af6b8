// Stand-in for Jetpack Compose UI's PathNode.RelativeHorizontalTo (Google Maven only).
package e0;

public class n_2 {
    public n_2(float dx) {
    }
}
