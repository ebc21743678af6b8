// Stand-in for Jetpack Compose UI's PathNode.RelativeVerticalTo (Google Maven only).
package e0;

public class q_2 {
    public q_2(float dy) {
    }
}
