// Stand-in for Jetpack Compose UI's PathNode.LineTo (Google Maven only).
package e0;

public class k_2 {
    public k_2(float x, float y) {
    }
}
