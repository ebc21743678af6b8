/*
 * Base type for font families, with Serif and SansSerif instances created once and shared.
 */
package text.font;

public abstract class FontFamily
{
    public static final SansSerifFontFamily SansSerif;
    public static final SerifFontFamily Serif;
    
    static {
        Serif = new SerifFontFamily();
        SansSerif = new SansSerifFontFamily();
    }

    public FontFamily() {
    }
}
