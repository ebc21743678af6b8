/*
 * Resolves a typeface from a weight and style, with a separate method for the sans-serif family.
 */
package text.font;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolveSansSerif(SansSerifFontFamily sansSerif, FontWeight weight, int style);

    Typeface resolveWeight(FontWeight weight, int style);
}
