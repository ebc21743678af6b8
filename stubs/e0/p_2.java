// Stand-in for Jetpack Compose UI's PathNode.RelativeReflectiveCurveTo (Google Maven only).
package e0;

public class p_2 {
    public p_2(float dx1, float dy1, float dy2) {
    }
}
