// Stand-in for Jetpack Compose UI's PathNode.MoveTo (Google Maven only).
package e0;

public class l_2 {
    public l_2(float x, float y) {
    }
}
