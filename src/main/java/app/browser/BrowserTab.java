/*
 * Holds one browser tab's id, WebView, title and URL as a value type; id and WebView are fixed,
 * while title and URL can be reassigned.
 */
package app.browser;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import font.loader.HashCombiner;

// A browser tab: its id, WebView, title and URL.
public final class BrowserTab {
    public final long id;
    public final WebView webView;
    public String title;
    public String url;


    public BrowserTab(long id, WebView webView, String title, String url) {
        // Title and url must be non-null or this check throws; id and webView are taken as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.webView = webView;
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object object) {
        // Tabs are equal only when id, WebView, title and URL all match, so renaming or navigating
        // a tab changes equality.
        if (this == object) return true;
        if (!(object instanceof BrowserTab)) return false;
        BrowserTab other = (BrowserTab) object;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.webView, other.webView)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id and WebView with factor 31, folds title in through HashCombiner.combine, then
        // adds the URL hash; the result changes whenever title or URL is reassigned.
        int hash = ((Long.hashCode(this.id) * 31) + this.webView.hashCode()) * 31;
        hash = HashCombiner.combine(hash, 31, title);
        hash += this.url.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "BrowserTab(id=" + this.id + ", webView=" + this.webView + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
