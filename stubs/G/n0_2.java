// Stand-in for Compose Material3's TypographyKt (Google Maven only).
package G;

public class n0_2 {
    /** LocalTypography */
    public static final I.K0_2 a = new I.K0_2(new m0_2());
}
