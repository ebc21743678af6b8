/*
 * Forwards WebView events to the MainActivity. Progress reports drive the activity's progress bar,
 * but only when the reporting WebView belongs to the active tab, so background tabs never move the
 * bar. Title changes are passed to onPageUpdated for every WebView, together with that view's
 * current URL.
 */
package app.browser;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.ActivityMainBinding;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public BrowserChromeClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        MainActivity mainActivity = this.activity;
        BrowserTab activeTab = mainActivity.getActiveTab();
        // With no active tab the comparison is against null, so a non-null reporting WebView
        // leaves the bar alone.
        if (Intrinsics.areEqual(webView, activeTab != null ? activeTab.webView : null)) {
            ActivityMainBinding activityMainBinding = mainActivity.binding;
            if (activityMainBinding == null) {
                // An unset binding throws before any bar update, so a progress event before the
                // layout is bound ends here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMainBinding.progressBar.setProgress(newProgress);
            ActivityMainBinding currentBinding = mainActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The bar shows while loading and hides at completion; for example, 42 keeps it
            // visible and 100 sets it to GONE.
            currentBinding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // A null WebView yields a null URL rather than failing.
        this.activity.onPageUpdated(webView, title, webView != null ? webView.getUrl() : null);
    }
}
