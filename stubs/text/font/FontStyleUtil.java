// Stand-in for Jetpack Compose ui-text's FontStyle equality (a value class; Google Maven only);
// reached only by Compose internals (text.font.TypefaceRequest).
package text.font;

public final class FontStyleUtil {
    public static boolean matchesStyle(int style, int other) {
        return style == other;
    }
}
