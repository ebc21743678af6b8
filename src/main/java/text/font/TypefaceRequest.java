/*
 * Value key describing one typeface lookup: family, weight, style, synthesis and a resource-loader
 * cache key. equals and hashCode cover all five parts, so requests built from equal parts match as
 * map keys.
 */
package text.font;

import font.loader.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, final Object resourceLoaderCacheKey) {
        this.fontFamily            = fontFamily;
        this.fontWeight            = fontWeight;
        this.fontStyle             = fontStyle;
        this.fontSynthesis         = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TypefaceRequest))
            return false;

        TypefaceRequest that = (TypefaceRequest) other;
        // Family, weight and cache key are compared with null-tolerant equality, while style and
        // synthesis go through their util matchers.
        if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily))
            return false;
        if (!Intrinsics.areEqual(this.fontWeight, that.fontWeight))
            return false;
        if (!FontStyleUtil.matchesStyle(this.fontStyle, that.fontStyle))
            return false;
        if (!FontSynthesisUtil.matchesSynthesis(this.fontSynthesis, that.fontSynthesis))
            return false;
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int h   = this.fontFamily != null ? this.fontFamily.hashCode() : 0;
        // fontWeight is used without a null check, so a null weight throws here. Example: a null
        // family and weight 400 give (0*31 + 400)*31 = 12400 before style and synthesis are mixed
        // in.
        h       = (h * 31 + this.fontWeight.hashCode()) * 31;
        h       = HashCombiner.combine(this.fontStyle, h, 31);
        h       = HashCombiner.combine(this.fontSynthesis, h, 31);
        // A null cache key adds 0.
        h       = h + (this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        // The style prints as Normal when it matches 0, Italic when it matches 1, and Invalid for
        // anything else.
        sb.append(FontStyleUtil.matchesStyle(this.fontStyle, 0) ? "Normal" : (FontStyleUtil.matchesStyle(this.fontStyle, 1) ? "Italic" : "Invalid"));
        sb.append(", fontSynthesis=");
        sb.append(FontSynthesisUtil.describeSynthesis(this.fontSynthesis));
        sb.append(", resourceLoaderCacheKey=");

        Object cacheKey = this.resourceLoaderCacheKey;

        sb.append(cacheKey);
        sb.append(')');
        return sb.toString();
    }
}
