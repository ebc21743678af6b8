// Stand-in for Jetpack Compose UI's FontWeight (+ Companion) (Google Maven only).
package A0;

public class l_2 {
    /** FontWeight.Bold */
    public static final l_2 r = new l_2(700);
    public final int weight;

    public l_2(int weight) {
        this.weight = weight;
    }
}
