// Stand-in for Compose material-icons' ArrowBackKt (Google Maven only).
package v2;

public class o_2 {
    private static e0.e_2 arrowBack;

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static e0.e_2 a() {
        if (arrowBack == null) {
            arrowBack = new e0.d_2("AutoMirrored.Filled.ArrowBack").b();
        }
        return arrowBack;
    }
}
