/*
 * Holds one history visit: a title, a URL and the time in milliseconds taken when the entry is
 * built. Equality and hashing use all three fields, so two visits to the same page made at
 * different times are different entries.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import font.loader.HashCombiner;

public final class HistoryEntry {

    public final String title;

    public final String url;
    public final long timestamp;

    /**
     * Only url is checked for null, and the timestamp comes from the clock, not from the caller.
     */
    public HistoryEntry(String title, String url) {
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
        this.timestamp = now;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry other = (HistoryEntry) obj;
        // The timestamp takes part in equality, and the delete in ConfirmActionListener also
        // matches on URL plus timestamp.
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.url, other.url) && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + HashCombiner.combine(this.title.hashCode() * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        return "HistoryEntry(title=" + this.title + ", url=" + this.url + ", timestamp=" + this.timestamp + ")";
    }
}
