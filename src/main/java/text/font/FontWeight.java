/*
 * Represents a font weight from 1 to 1000, compared, hashed and tested for equality by that number
 * alone, with shared constants Normal (400), Medium (500), SemiBold (600) and Bold (700).
 */
package text.font;

import kotlin.collections.CollectionsKt;


import font.loader.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable
{
    public static final FontWeight Bold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public final int weight;
    
    static {
        // Weights 100 to 900 are all built here, but only the four named ones are kept as fields.
        FontWeight w100 = new FontWeight(100);
        FontWeight w200 = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        Bold = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        CollectionsKt.listOf(new FontWeight[] { w100, w200, w300, FontWeight.Normal, FontWeight.Medium, FontWeight.SemiBold, FontWeight.Bold, w800, w900 });
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Range check: 0 and 1001 throw IllegalArgumentException, while 1 and 1000 pass.
        if (1 > weight || weight >= 1001) {
            throw new IllegalArgumentException(HashCombiner.build(weight, "Font weight can be in range [1, 1000]. Current value: ").toString());
        }
    }

    @Override
    public int compareTo(final Object o) {
        // The argument is cast, so comparing with anything other than a FontWeight throws
        // ClassCastException.
        return Intrinsics.compare(this.weight, ((FontWeight)o).weight);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) o).weight;
    }

    @Override
    public int hashCode() {
        // The weight itself is the hash, which keeps hashCode consistent with equals.
        return this.weight;
    }

    @Override
    public String toString() {
        return HashCombiner.appendField(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
