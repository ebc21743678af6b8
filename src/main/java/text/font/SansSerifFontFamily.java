/*
 * A font family whose only behavior is its fixed name string.
 */
package text.font;

public final class SansSerifFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
