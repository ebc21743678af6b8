// Stand-in for Jetpack Compose foundation-layout's Arrangement.SpacedAligned (Google Maven only).
package w;

public class f_2 {
    public f_2(float space) {
    }
}
