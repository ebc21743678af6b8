// Stand-in for Jetpack Compose UI's PathNode.MoveTo (Google Maven only).
package e0;

public class l_2 {
    public final float x;
    public final float y;

    public l_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
