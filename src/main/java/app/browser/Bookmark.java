/*
 * Holds a title and URL pair stamped with its creation time in milliseconds. Equality and hashing
 * cover all three fields, so two bookmarks with the same title and URL made in different
 * milliseconds are unequal.
 */
package app.browser;

import font.loader.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class Bookmark {
    public final String title;
    public final String url;
    /**
     * Set once from the system clock at construction; no constructor accepts a timestamp, so a
     * copy made later never equals the original.
     */
    public final long timestamp = System.currentTimeMillis();

    public Bookmark(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmark = (Bookmark) obj;
        return Intrinsics.areEqual(this.title, bookmark.title) && Intrinsics.areEqual(this.url, bookmark.url) && this.timestamp == bookmark.timestamp;
    }

    @Override
    public final int hashCode() {
        long time = this.timestamp;
        // Uses the same three fields as equals, so bookmarks that compare equal also hash equally.
        return Long.hashCode(time) + HashCombiner.combine(this.title.hashCode() * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        return "Bookmark(title=" + this.title + ", url=" + this.url + ", timestamp=" + this.timestamp + ")";
    }
}
