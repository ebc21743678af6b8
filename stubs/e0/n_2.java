// Stand-in for Jetpack Compose UI's PathNode.RelativeHorizontalTo (Google Maven only).
package e0;

public class n_2 {
    public final float dx;

    public n_2(float dx) {
        this.dx = dx;
    }
}
