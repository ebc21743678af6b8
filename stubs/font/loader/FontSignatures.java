// Stand-in for AndroidX profileinstaller's profile version constants (profileinstaller is published only on
// Google's Maven repository); only library code in font.loader.FontLoader reaches it.
package font.loader;

public final class FontSignatures {
    public static final byte[] SIG_26 = {'0', '0', '5', 0};
    public static final byte[] SIG_27 = {'0', '0', '9', 0};
    public static final byte[] SIG_28_30 = {'0', '1', '0', 0};
    public static final byte[] SIG_31_34 = {'0', '1', '5', 0};

    private FontSignatures() {
    }
}
