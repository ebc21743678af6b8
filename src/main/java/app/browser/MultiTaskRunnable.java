/*
 * Runs one of four deferred jobs, chosen by the action code, reading its inputs from the first,
 * second and third fields. Action 0 loads a tab's URL into a fresh WebView while the activity is
 * still alive. Action 1 passes a video id and a result data URL to a page script hook. Action 2
 * attaches an executor and callback to a font loader and reports any failure to the callback. Any
 * other code hands a list of mutations to a store write, then files the callback under the
 * returned id.
 */
package app.browser;

import android.webkit.WebView;

import com.clearvisi.browser.MainActivity;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;
import w2.J2_2;
import w2.K2_2;

public final class MultiTaskRunnable implements Runnable {
    public final int action;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes the action at 1, and stores the WebView in second and the video id in first, unlike
     * the generic constructor, which keeps its argument order.
     */
    public MultiTaskRunnable(WebView webView, String videoId, String resultDataUrl) {
        this.action = 1;
        this.second = webView;
        this.first = videoId;
        this.third = resultDataUrl;
    }

    public MultiTaskRunnable(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.first;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                WebView newWebView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(newWebView, "$newWebView");
                BrowserTab updatedTab = (BrowserTab) this.third;
                Intrinsics.checkNotNullParameter(updatedTab, "$updatedTab");
                // The job may run after the activity has begun to finish, and in that case the URL
                // is not loaded.
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                newWebView.loadUrl(updatedTab.url);
                return;
            }
            case 1: {
                WebView webView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(webView, "$webView");
                String videoId = (String) this.first;
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                String resultDataUrl = (String) this.third;
                Intrinsics.checkNotNullParameter(resultDataUrl, "$resultDataUrl");
                // Values are passed as quoted JS string literals so they cannot break out of the call
                webView.evaluateJavascript("if(window.cv_onFrameProcessed) cv_onFrameProcessed(" + JSONObject.quote(videoId) + ", " + JSONObject.quote(resultDataUrl) + ");", null);
                // The script calls cv_onFrameProcessed only when the page has defined it, so pages
                // without it see nothing happen.
                return;
            }
            case 2: {
                T1.c_2 config = (T1.c_2) this.first;
                K2_2 callback = (K2_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Any Throwable, including the one thrown when no font result is returned, goes to
                // the callback, and the executor is then shut down.
                try {
                    C1.A_2 fontResult = J2_2.a(config.a);
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    q1.p_2 loader = (q1.p_2) fontResult.b;
                    // The executor is stored in loader.f while loader.d is held as the lock.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    fontResult.b.a(new q1.m_2(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    callback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            default: {
                x3.m_2 engine = (x3.m_2) ((D3.w_2) this.first).r;
                engine.b("writeMutations");
                z3.g_2 store = engine.n;
                j3.m_2 writeTime = new j3.m_2(new Date());
                // Each mutation's a value is gathered into a set, so values shared by several
                // mutations appear once.
                HashSet hashSet = new HashSet();
                List list = (List) this.second;
                for (B3.h_2 mutation : (List<B3.h_2>) list) {
                    hashSet.add(mutation.a);
                }
                // The store write runs under the label shown, and the a field of its result
                // becomes the integer key for the callback below.
                int id = ((z3.d_2) store.a.l("Locally write mutations", new x3.h_2(store, hashSet, list, writeTime))).a;
                HashMap map = engine.w;
                // The inner map for the current engine.z key is created and stored on first use,
                // so later writes under that key add to the same map.
                Map map2 = (Map) map.get(engine.z);
                if (map2 == null) {
                    map2 = new HashMap();
                    map.put(engine.z, map2);
                }
                map2.put(Integer.valueOf(id), (C2.h_2) this.third);
                engine.d();
                engine.o.b();
                return;
            }
        }
    }
}
