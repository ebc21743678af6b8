// Stand-in for Jetpack Compose ui-text's GenericFontFamily "serif" (Google Maven only); reached only
// by Compose internals (text.font.FontFamily).
package text.font;

public final class SerifFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Serif";
    }
}
