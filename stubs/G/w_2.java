// Stand-in for Compose Material3's ColorSchemeKt (Google Maven only).
package G;

public class w_2 {
    /** LocalColorScheme, by default the light scheme */
    public static final I.K0_2 a = new I.K0_2(d(0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0));

    /** lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer); the rest as defaulted */
    public static u_2 d(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, int defaults) {
        return new u_2(primary, primaryContainer, 0xFFFFFBFEL, 0xFFE7E0ECL);
    }
}
