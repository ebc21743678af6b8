// Stand-in for Jetpack Compose ui-text's FontSynthesis equality and toString (a value class; Google
// Maven only); reached only by Compose internals (text.font.TypefaceRequest).
package text.font;

public final class FontSynthesisUtil {
    public static boolean matchesSynthesis(int synthesis, int other) {
        return synthesis == other;
    }

    public static String describeSynthesis(int synthesis) {
        switch (synthesis) {
            case 0:
                return "None";
            case 1:
                return "Weight";
            case 2:
                return "Style";
            case 65535:
                return "All";
            default:
                return "Invalid";
        }
    }
}
