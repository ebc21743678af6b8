/*
 * Robolectric tests for the image and video masking that stored settings control. browseWith
 * writes preference strings and then starts the browser, so it must run first: it sets activity
 * and web. load sends a sub-resource GET for a MockWebServer URL straight to the tab's
 * WebViewClient.shouldInterceptRequest; the returned bytes are decoded and pixels checked with a
 * tolerance for JPEG loss. Video tests call the JavaScript bridge registered under
 * SafetyChecker.BRIDGE_NAME and read the script the WebView evaluated last. Responses are queued
 * before page.start(), and the server is shut down after each test.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import app.browser.PrivacyMaskProcessor;
import app.browser.VideoJsBridge;
import app.ui.safety.SafetyChecker;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Images and video frames painted over by the person mode and video filtering settings, and the page
 * script. Bitmaps use Robolectric's default (legacy) graphics, which decodes and encodes real pixels in Java on
 * any machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskingTest {
    /**
     * A skin tone for the default mode to paint over, set against blue, which that mode must keep.
     */
    static final int SKIN = Color.rgb(220, 160, 120);

    final MockWebServer page = new MockWebServer();
    MainActivity activity;
    WebView web;

    @After
    public void stopPage() throws Exception {
        page.shutdown();
    }

    /** Stores the settings as the filter dialog would, then starts behind the licence check. */
    void browseWith(String... keyValues) {
        // Mode 0 is MODE_PRIVATE. Values are stored as strings, one put per key.
        SharedPreferences.Editor editor =
                RuntimeEnvironment.getApplication().getSharedPreferences("clearvisi_settings", 0).edit();
        // Arguments come in key, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        // commit writes at once, so the values are in place before the browser reads them.
        editor.commit();
        activity = TestApp.browse();
        web = activity.getActiveTab().webView;
    }

    /** A 64x64 white picture with a figure in the middle: left half {@code left}, right half {@code right}. */
    static byte[] figure(int left, int right, Bitmap.CompressFormat format) {
        // The figure covers columns and rows 16 to 47. Columns 16 to 31 take left and 32 to 47
        // take right: for example (24, 32) is left, while (32, 32) and (40, 32) are right.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 16; y < 48; y++) {
            for (int x = 16; x < 48; x++) {
                bitmap.setPixel(x, y, x < 32 ? left : right);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 95 applies only to JPEG; PNG ignores it.
        bitmap.compress(format, 95, out);
        return out.toByteArray();
    }

    void serve(String contentType, byte[] body) {
        page.enqueue(new MockResponse().setHeader("Content-Type", contentType).setBody(new Buffer().write(body)));
    }

    /** A sub-resource GET as the WebView hands it to the client. */
    WebResourceResponse load(String path, Map<String, String> headers) {
        String url = page.url(path).toString();
        // A GET for a sub-resource (not the main frame, not a redirect, no gesture) carrying the
        // given headers.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
        // A null result means the client leaves the load to the WebView.
        return client().shouldInterceptRequest(web, request);
    }

    WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    static Bitmap decode(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Colour equality with room for JPEG's loss. */
    static boolean near(int expected, int actual) {
        // Each colour channel may differ by up to 23 and alpha is ignored. White (255) against 232
        // passes; against 231 it fails.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    VideoJsBridge bridge() {
        // The object the browser registered on the WebView under the bridge name.
        return (VideoJsBridge) shadowOf(web).getJavascriptInterface(SafetyChecker.BRIDGE_NAME);
    }

    static String frame() {
        // An all-black figure on white, sent as a JPEG data URL the way the page script sends
        // canvas frames.
        byte[] jpeg = figure(Color.BLACK, Color.BLACK, Bitmap.CompressFormat.JPEG);
        // NO_WRAP keeps the base64 on one line, as a data URL needs.
        return "data:image/jpeg;base64," + Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }

    @Test
    public void fullPaintsTheFigureOfAPageImageInTheBackgroundColour() throws Exception {
        browseWith("personMode", "full");
        // The PNG goes in, a JPEG comes out, and the allow-origin header the site sent is passed
        // through.
        page.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setHeader("Access-Control-Allow-Origin", "*")
                .setBody(new Buffer().write(figure(Color.BLACK, Color.BLACK, Bitmap.CompressFormat.PNG))));
        page.start();

        WebResourceResponse response = load("/photo.png", Map.of("Accept", "image/*"));

        assertEquals("image/jpeg", response.getMimeType());
        assertEquals("*", response.getResponseHeaders().get("Access-Control-Allow-Origin"));
        Bitmap out = decode(response.getData().readAllBytes());
        // (32, 32) and (20, 40) both lie inside the black figure; full mode paints it the white
        // background colour.
        assertTrue(near(Color.WHITE, out.getPixel(32, 32)));
        assertTrue(near(Color.WHITE, out.getPixel(20, 40)));
    }

    @Test
    public void theDefaultModePaintsOverSkinOnly() throws Exception {
        browseWith();
        serve("image/png", figure(SKIN, Color.BLUE, Bitmap.CompressFormat.PNG));
        page.start();

        Bitmap out = decode(load("/photo.png", Map.of()).getData().readAllBytes());

        // (24, 32) lies in the skin half and is painted white; (40, 32) lies in the blue half and
        // keeps its colour.
        assertTrue(near(Color.WHITE, out.getPixel(24, 32)));
        assertTrue(near(Color.BLUE, out.getPixel(40, 32)));
    }

    @Test
    public void offLeavesPageImagesToTheWebView() throws Exception {
        browseWith("personMode", "off");
        page.start();

        // Off intercepts nothing, so the server never sees a request.
        assertNull(load("/photo.png", Map.of()));
        assertEquals(0, page.getRequestCount());
    }

    @Test
    public void scriptsAndImagesThatFailToLoadAreLeftToTheWebView() throws Exception {
        browseWith("personMode", "full");
        page.enqueue(new MockResponse().setResponseCode(404));
        page.start();

        // The script is not fetched at all. The image is fetched once, gets the queued 404, and is
        // then handed back with null.
        assertNull(load("/app.js", Map.of("Accept", "*/*")));
        assertEquals(0, page.getRequestCount());
        assertNull(load("/missing.png", Map.of()));
        assertEquals(1, page.getRequestCount());
    }

    @Test
    public void aMarkedRequestIsFetchedWithoutItsCvParametersAndNonImagesComeBackUnchanged() throws Exception {
        browseWith("personMode", "full");
        byte[] css = "body { color: red }".getBytes();
        serve("text/css", css);
        serve("application/json", "{\"private\":1}".getBytes());
        page.start();

        // The cv_proxy and cv_w parameters mark the request and are stripped; v=2 and the Cookie
        // header go upstream.
        WebResourceResponse response = load("/site.css?v=2&cv_proxy=1&cv_w=90", Map.of("Cookie", "s=1"));

        // Waits for the first request the server recorded, which is the stylesheet.
        RecordedRequest upstream = page.takeRequest();
        assertEquals("/site.css?v=2", upstream.getPath());
        assertEquals("s=1", upstream.getHeader("Cookie"));
        assertEquals("text/css", response.getMimeType());
        assertArrayEquals(css, response.getData().readAllBytes());
        // Fetched with a cookie: not shared with other origins.
        assertFalse(response.getResponseHeaders().containsKey("Access-Control-Allow-Origin"));
        // The site sent no allow-origin: none is added, so the page's scripts cannot read it.
        assertFalse(load("/account.json?cv_proxy=1", Map.of()).getResponseHeaders().containsKey("Access-Control-Allow-Origin"));
    }

    @Test
    public void aVideoFrameSentToTheBridgeComesBackMaskedToThePage() {
        browseWith("videoFilteringMode", "full");

        // The id cv0 must come back unchanged in the callback, so the page can match the frame.
        bridge().processVideoFrame("cv0", frame(), "full");
        TestApp.idle();

        // JSONObject.quote writes "/" as "\/" in the data URL.
        String js = shadowOf(web).getLastEvaluatedJavascript().replace("\\/", "/");
        String prefix = "cv_onFrameProcessed(\"cv0\", \"data:image/jpeg;base64,";
        assertTrue(js, js.contains(prefix));
        // The base64 runs from the end of the prefix to the last double quote in the call.
        String base64 = js.substring(js.indexOf(prefix) + prefix.length(), js.lastIndexOf('"'));
        Bitmap out = decode(Base64.decode(base64, Base64.DEFAULT));
        assertTrue(near(Color.WHITE, out.getPixel(32, 32)));
    }

    @Test
    public void aFrameThatCannotBeProcessedGetsAnEmptyAnswer() {
        browseWith("videoFilteringMode", "full");
        // Another frame is being masked: processBitmap gives up at once.
        PrivacyMaskProcessor processor = (PrivacyMaskProcessor) activity.privacyMaskProcessor.getValue();
        // The permit is taken here and never released during the test.
        processor.processSlots.acquireUninterruptibly();

        bridge().processVideoFrame("cv0", frame(), "full");
        TestApp.idle();

        // The callback still runs, with null in place of a data URL.
        assertEquals("if(window.cv_onFrameProcessed) cv_onFrameProcessed(\"cv0\", null);",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void offDropsVideoFrames() {
        browseWith("videoFilteringMode", "off");

        bridge().processVideoFrame("cv0", frame(), "off");
        TestApp.idle();

        // Off drops the frame without calling back into the page at all.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void theScriptInjectedOnPageFinishCarriesTheSettings() {
        // Five settings, all of which must reach the injected script.
        browseWith("personMode", "full", "videoFilteringMode", "social",
                "grayscaleMode", "scheduled", "grayscaleStartTime", "21:30", "grayscaleEndTime", "06:00");

        // Called directly, as the WebView would call it when a page finishes loading.
        client().onPageFinished(web, "https://example.com/");

        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The bridge name and the two modes are embedded as a script object literal; full person
        // mode becomes images:true.
        assertTrue(js.contains("bridge:\"" + SafetyChecker.BRIDGE_NAME + "\",images:true,videoMode:\"social\""));
        assertTrue(js.contains("grayscaleMode:\"scheduled\",grayscaleStart:\"21:30\",grayscaleEnd:\"06:00\""));
        // The script marks its own image loads with cv_proxy=1 and sends frames as JPEG data URLs
        // at quality 0.7, matching what the tests above feed in.
        assertTrue(js.contains("searchParams.set('cv_proxy', '1')"));
        assertTrue(js.contains("bridge.processVideoFrame(id, canvas.toDataURL('image/jpeg', 0.7), mode)"));
        assertTrue(js.contains("window.cv_onFrameProcessed = function(id, dataUrl)"));
    }
}
