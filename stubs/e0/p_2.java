// Stand-in for Jetpack Compose UI's PathNode.RelativeReflectiveCurveTo (Google Maven only).
package e0;

public class p_2 {
    public final float dx1;
    public final float dy1;
    public final float dy2;

    public p_2(float dx1, float dy1, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dy2 = dy2;
    }
}
