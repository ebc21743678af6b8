// Stand-in for Jetpack Compose foundation-layout's Arrangement (Google Maven only).
package w;

public class i {
    /** Arrangement.Start */
    public static final d_2 a = new d_2() {
    };
}
