/*
 * Exposes methods to JavaScript in one WebView. log copies page messages to Logcat.
 * processVideoFrame decodes a base64 frame from the page, passes it with the activity's current
 * settings to its privacy mask processor, and sends a result back into the WebView on the UI
 * thread. The result is a re-encoded JPEG data URL through MultiTaskRunnable, or a notice carrying
 * only the video id through DispatchTask. Methods marked @JavascriptInterface are called off the
 * UI thread, so all WebView access goes through runOnUiThread.
 */
package app.browser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.clearvisi.browser.MainActivity;

import font.loader.DispatchTask;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoJsBridge {
    public final MainActivity activity;
    public final WebView webView;

    public VideoJsBridge(MainActivity mainActivity, WebView webView) {
        this.activity = mainActivity;
        this.webView = webView;
    }

    @JavascriptInterface
    public final void log(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Log.d("LumoraJS", str);
    }

    @JavascriptInterface
    public final void processVideoFrame(String videoId, String dataUrl, String mode) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(dataUrl, "dataUrl");
        Intrinsics.checkNotNullParameter(mode, "mode");
        MainActivity mainActivity = this.activity;
        // With filtering "off" the frame is dropped before any decoding, and nothing is posted
        // back.
        if (Intrinsics.areEqual(mainActivity.settings.videoFilteringMode, "off")) {
            return;
        }
        try {
            // Text after "base64," is decoded, and input without that marker is decoded whole, so
            // both a data URL and bare base64 work; flag 0 is Base64.DEFAULT.
            byte[] decoded = Base64.decode(StringsKt.substringAfter(dataUrl, "base64,", dataUrl), 0);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            // Bytes that are not a decodable image give null, and the call ends without any reply
            // to the page.
            if (decodedBitmap == null) {
                return;
            }
            PrivacyMaskProcessor privacyMaskProcessor = (PrivacyMaskProcessor) mainActivity.privacyMaskProcessor.getValue();
            Bitmap bitmap = privacyMaskProcessor.processBitmap(decodedBitmap, mainActivity.settings);
            WebView webView = this.webView;
            try {
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Re-encodes at JPEG quality 80; flag 2 is Base64.NO_WRAP, which keeps the
                    // data URL free of line breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    String frameDataUrl = "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    mainActivity.runOnUiThread(new MultiTaskRunnable(webView, videoId, frameDataUrl));
                } else {
                    // A null processor result still gets a reply, carrying only the video id, so
                    // the page hears back for every processed frame.
                    mainActivity.runOnUiThread(new DispatchTask(webView, 11, videoId));
                }
            } catch (Exception e) {
                Log.e("Lumora", "Video bridge error", e);
            }
        } catch (Exception e) {
            // Decode and processing failures are logged and swallowed, so nothing propagates back
            // across the JavaScript bridge.
            Log.e("Lumora", "Video bridge error", e);
        }
    }
}
