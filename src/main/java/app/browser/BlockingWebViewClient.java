/*
 * Drives a WebView's page lifecycle, its subresource loading and its top-level navigation. When a
 * page finishes, the provider's script is injected, and the activity is told the new address and
 * title; when a page starts, only the address is reported. Image-like GET subresources, and any
 * request carrying the cv_proxy=1 marker, are refetched with OkHttp. If the body is an image it
 * goes through the lazily created PrivacyMaskProcessor, and the result is handed back as a 200
 * response; every other case returns null so WebView loads the resource itself. Main-frame
 * navigations are checked against the user's allow and block lists and the built-in blocklist, and
 * a blocked host gets a local block page instead.
 */
package app.browser;

import kotlin.sequences.SequencesKt;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.clearvisi.browser.MainActivity;

import font.loader.DispatchTask;
import font.loader.HashCombiner;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BlockingWebViewClient extends WebViewClient {
   /**
    * Receives the address-bar text and page updates, and runs the render-crash task on its UI
    * thread.
    */
   public final MainActivity activity;
   /**
    * Invoked on every intercepted request and cast to BrowserSettings, so a settings change
    * applies to the next subresource without rebuilding the client.
    */
   public final Function0 settingsProvider;
   /**
    * Invoked once per finished page; the returned string is evaluated as JavaScript in that page.
    */
   public final Function0 scriptProvider;
   /**
    * Supplies the settings store, host normalization, the built-in blocklist and event logging for
    * navigation checks.
    */
   public final BlockerManager blockerManager;
   /**
    * Built from DetectorSupplier.defaultProvider on first use, then shared by every intercepted
    * request for both its HTTP client and its image processing.
    */
   public final Lazy processorLazy;

   public BlockingWebViewClient(MainActivity activity, Function0 settingsProvider, Function0 scriptProvider, BlockerManager blockerManager) {
      this.activity = activity;
      this.settingsProvider = settingsProvider;
      this.scriptProvider = scriptProvider;
      this.blockerManager = blockerManager;
      this.processorLazy = LazyKt.lazy(DetectorSupplier.defaultProvider);
   }

   /**
    * The script is injected before the address and title are updated, and a failing script only
    * logs a warning, so the activity updates still run. A null view skips everything after the
    * superclass call.
    */
   @Override
   public final void onPageFinished(final WebView view, final String url) {
      super.onPageFinished(view, url);
      if (view == null) {
         return;
      } else {
         try {
            view.evaluateJavascript((String)this.scriptProvider.invoke(), null);
         } catch (Exception e) {
            Log.w("SafeView", "JS injection failed", e);
         }
         // A null url shows as an empty address rather than leaving the previous one.
         this.activity.setAddressText(url != null ? url : "");
         this.activity.onPageUpdated(view, view.getTitle(), url);
      }
   }

   @Override
   public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      this.activity.setAddressText(url != null ? url : "");
      // The title is passed as null here; onPageFinished sends the loaded title later.
      this.activity.onPageUpdated(view, null, url);
   }

   /**
    * Only main-frame failures are logged; subresource errors pass silently. A null error prints
    * its code and description as "null".
    */
   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      if (request != null && request.isForMainFrame()) {
         Integer errorCode;
         if (error != null) {
            errorCode = error.getErrorCode();
         } else {
            errorCode = null;
         }

         CharSequence description;
         if (error != null) {
            description = error.getDescription();
         } else {
            description = null;
         }

         Log.e("SafeView", "Main frame error: " + errorCode + " - " + description + " for " + request.getUrl());
      }
   }

   /**
    * Returning true tells WebView the app has handled the lost renderer, so the app process is not
    * killed with it. The view is handed to a DispatchTask queued on the UI thread.
    */
   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      Log.e("SafeView", "Render process gone. crashed=" + (detail != null && detail.didCrash() ? true : false));
      this.activity.runOnUiThread(new DispatchTask(this, 9, view));
      return true;
   }

   /**
    * Returning null lets WebView load the resource normally. A request passes through untouched if
    * it is null, if filtering is disabled, if it is not a GET (compared case-insensitively), if it
    * is main-frame, or if it is a data:, blob: or about: URL.
    */
   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      if (request == null) {
         return null;
      } else {
         BrowserSettings settings = (BrowserSettings)this.settingsProvider.invoke();
         if (!settings.enabled) {
            return null;
         } else if (!StringsKt.equals(request.getMethod(), "GET", true)) {
            return null;
         } else if (request.isForMainFrame()) {
            return null;
         } else {
            String urlString = request.getUrl().toString();
            if (StringsKt.startsWith(urlString, "data:", false) || StringsKt.startsWith(urlString, "blob:", false) || StringsKt.startsWith(urlString, "about:", false)) {
               return null;
            }

            // Requests marked by the injected script are always fetched and processed here
            boolean isOurProxy = StringsKt.contains(urlString, "cv_proxy=1", false);
            boolean shouldProcess = false;
            if (!isOurProxy) {
               Uri uri = request.getUrl();
               String rawPath = uri.getPath();
               String path;
               if (rawPath != null) {
                  // Lowercased with Locale.ROOT so the extension match does not depend on the
                  // device language.
                  path = rawPath.toLowerCase(Locale.ROOT);
               } else {
                  path = null;
               }

               if (path == null) {
                  path = "";
               }

               boolean looksLikeImage;
               if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".webp") || path.endsWith(".bmp") || path.endsWith(".avif")) {
                  looksLikeImage = true;
               } else {
                  String accept = request.getRequestHeaders().get("Accept");
                  String lowerAccept;
                  if (accept != null) {
                     lowerAccept = accept.toLowerCase(Locale.ROOT);
                  } else {
                     lowerAccept = null;
                  }

                  if (StringsKt.contains(lowerAccept != null ? lowerAccept : "", "image/", false)) {
                     looksLikeImage = true;
                  } else {
                     String lowerUrl = uri.toString().toLowerCase(Locale.ROOT);
                     // This is a broad match: any URL with "image" anywhere in its host, path or
                     // query counts, such as /images/logo.svg.
                     looksLikeImage = StringsKt.contains(lowerUrl, "format=jpg", false) || StringsKt.contains(lowerUrl, "format=png", false) || StringsKt.contains(lowerUrl, "image", false);
                  }
               }

               // personMode "off" turns off processing for guessed images only; proxy-marked
               // requests still go through below.
               shouldProcess = looksLikeImage && !Intrinsics.areEqual(settings.personMode, "off");
            }

            if (!isOurProxy && !shouldProcess) {
               return null;
            } else {
               if (isOurProxy) {
                  // Rebuild the URL without the proxy's own cv_ parameters
                  Uri uri = request.getUrl();
                  Uri.Builder builder = uri.buildUpon().clearQuery();
                  Set<String> parameterNames = uri.getQueryParameterNames();
                  for (String name : parameterNames) {
                     if (!StringsKt.startsWith(name, "cv_", false)) {
                        List<String> values = uri.getQueryParameters(name);
                        for (String value : values) {
                           builder.appendQueryParameter(name, value);
                        }
                     }
                  }

                  Uri stripped = builder.build();
                  urlString = stripped.toString();
               }

               // The first call here builds the processor through the lazy holder.
               PrivacyMaskProcessor processor = (PrivacyMaskProcessor)this.processorLazy.getValue();
               Map<String, String> headers = request.getRequestHeaders();
               // Both values are declared outside the try so the response-header step after it can
               // read them.
               boolean credentialed = false;
               String allowOrigin = null;
               ProcessedImageResult processed;
               try {
                  Request.Builder requestBuilder = new Request.Builder();
                  requestBuilder.url(urlString);

                  // Sending a Cookie or Authorization header marks the fetch as credentialed, and
                  // that later withholds the allow-origin header.
                  for (Map.Entry<String, String> entry : headers.entrySet()) {
                     String key = entry.getKey();
                     String value = entry.getValue();
                     // The HTTP client manages these headers itself
                     if (!StringsKt.equals(key, "Host", true) && !StringsKt.equals(key, "Accept-Encoding", true) && !StringsKt.equals(key, "Connection", true)) {
                        requestBuilder.addHeader(key, value);
                        if (key != null && (key.equalsIgnoreCase("Cookie") || key.equalsIgnoreCase("Authorization"))) {
                           credentialed = true;
                        }
                     }
                  }

                  Response upstream;
                  try {
                     OkHttpClient client = processor.httpClient;
                     Request upstreamRequest = requestBuilder.build();
                     // A synchronous call on WebView's interception thread. Any exception returns
                     // null, so WebView loads the resource itself.
                     upstream = client.newCall(upstreamRequest).execute();
                  } catch (Exception e) {
                     Log.w("SafeView", "Network request failed for " + urlString + ": " + e.getMessage());
                     return null;
                  }

                  // The response is closed afterwards, passing along any failure
                  try {
                     // A non-success status yields null, which again falls back to WebView's own
                     // load.
                     if (!upstream.isSuccessful()) {
                        processed = null;
                     } else {
                        // The allow-origin header is read only for successful responses.
                        allowOrigin = upstream.header("Access-Control-Allow-Origin");
                        ResponseBody body = upstream.body();
                        if (body == null) {
                           processed = null;
                        } else {
                           MediaType mediaType = body.contentType();
                           String mimeType;
                           if (mediaType != null) {
                              // Media-type parameters are dropped, so "image/jpeg; charset=x"
                              // becomes "image/jpeg".
                              mimeType = mediaType.type() + '/' + mediaType.subtype();
                           } else {
                              mimeType = null;
                           }

                           if (mimeType == null) {
                              mimeType = "application/octet-stream";
                           }

                           // Non-image bodies are returned byte for byte under their own type, so
                           // proxy-marked requests for non-images still complete.
                           if (!StringsKt.startsWith(mimeType, "image/", false)) {
                              byte[] bytes = body.bytes();
                              processed = new ProcessedImageResult(bytes, mimeType);
                           } else {
                              byte[] original = body.bytes();
                              ProcessedImageResult processedResult;
                              try {
                                 // If processing throws, the error is logged and treated like a
                                 // null result: the original bytes are served under the server's
                                 // type, so the page still gets the image.
                                 processedResult = processor.processImage(original, settings);
                              } catch (Exception e) {
                                 Log.e("SafeView", "processBytes crashed", e);
                                 processedResult = null;
                              }

                              if (processedResult == null) {
                                 processedResult = new ProcessedImageResult(original, mimeType);
                              }

                              processed = processedResult;
                           }
                        }
                     }
                  } catch (Throwable t) {
                     // On any throwable, closeFinally closes the response, attaching a close
                     // failure as suppressed, and the original is rethrown to the outer catch.
                     CloseableKt.closeFinally(upstream, t);
                     throw t;
                  }

                  CloseableKt.closeFinally(upstream, null);
               } catch (Exception e) {
                  // Failures in building the request, reading the body or closing the response end
                  // here; the null result below then returns null.
                  Log.w("SafeView", "On-device processing failed for ".concat(urlString), e);
                  processed = null;
               }

               if (processed == null) {
                  return null;
               } else {
                  // Every processed response is 200 OK with Cache-Control: no-store, whatever the
                  // upstream status text was.
                  Map responseHeaders = MapsKt.mapOf(new Pair("Access-Control-Allow-Origin", allowOrigin), new Pair("Cache-Control", "no-store"));
                  // Only the site's own allow-origin is passed on, and none for responses fetched
                  // with cookies or authorization
                  if (credentialed || allowOrigin == null) {
                     // The map is copied into a HashMap before the entry is removed. A missing
                     // allow-origin is removed too, so no null header value is sent.
                     responseHeaders = new HashMap<>(responseHeaders);
                     responseHeaders.remove("Access-Control-Allow-Origin");
                  }
                  byte[] bytes = processed.bytes;
                  ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                  return new WebResourceResponse(processed.mimeType, null, 200, "OK", responseHeaders, stream);
               }
            }
         }
      }
   }

   /**
    * Returning true stops WebView from loading the URL. Only main-frame requests are checked, and
    * only when the adult blocker is enabled and the normalized host is non-empty. Settings are
    * read fresh from the store on every navigation rather than through settingsProvider.
    */
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (request == null) {
         return false;
      } else {
         if (request.isForMainFrame()) {
            String host = request.getUrl().getHost();
            if (host == null) {
               host = "";
            }

            BlockerManager blockManager = this.blockerManager;
            BrowserSettings settings = blockManager.settingsStore.loadSettings();
            if (settings.adultBlockerEnabled) {
               String domain = BlockerManager.normalizeHost(host);
               if (domain.length() != 0) {
                  List unblockedSites = settings.customUnblockedSites;
                  // An exact match in the unblocked list allows the site before any block check.
                  if (!unblockedSites.contains(domain)) {
                     List blockedSites = settings.customBlockedSites;
                     // An exact match in the custom blocked list skips the parent walk and blocks
                     // at once.
                     if (!blockedSites.contains(domain)) {
                        // The domain is split on "." into labels, so m.example.com gives [m,
                        // example, com].
                        String[] delimiters = {"."};
                        String delimiter = delimiters[0];
                        List parts;
                        if (delimiter.length() == 0) {
                           U4.c_2 ranges = U4.d_2.w(domain, delimiters, false, 0);
                           Iterable rangeIterable = SequencesKt.asIterable(ranges);
                           ArrayList split = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
                           parts = split;
                           Iterator rangeIterator = ranges.iterator();
                           while (rangeIterator.hasNext()) {
                              split.add(StringsKt.substring(domain, (IntRange)rangeIterator.next()));
                           }
                        } else {
                           parts = StringsKt.split(domain, new String[]{delimiter}, false, 0);
                        }

                        // Check each parent domain, e.g. a.b.c then b.c
                        int lastIndex = parts.size() - 1;
                        // The loop runs while i is below size minus one, so the last label is
                        // never looked up alone. For a.b.c it checks a.b.c, then b.c, then returns
                        // false at i = 2. A domain with no dot gives lastIndex 0 and ends at once,
                        // leaving only the exact custom-list checks above.
                        int i = 0;

                        while (true) {
                           if (i >= lastIndex) {
                              return false;
                           }

                           Iterable labels = parts;
                           if (i < 0) {
                              String message = HashCombiner.concat(i, "Requested element count ", " is less than zero.");
                              throw new IllegalArgumentException(message.toString());
                           }

                           // The domain's labels without the first i of them
                           List parent;
                           // Keeps the labels from index i onward: [a, b, c] with i = 1 gives [b,
                           // c]. If none remain the result is empty; if one remains it is a
                           // single-element list.
                           dropLabels: {
                              if (i == 0) {
                                 parent = CollectionsKt.toList(labels);
                              } else {
                                 ArrayList kept;
                                 if (labels instanceof Collection) {
                                    Collection collection = (Collection)labels;
                                    int remaining = collection.size() - i;
                                    if (remaining <= 0) {
                                       parent = CollectionsKt.emptyList();
                                       break dropLabels;
                                    }

                                    if (remaining == 1) {
                                       Object last;
                                       if (labels instanceof List) {
                                          last = CollectionsKt.last((List)labels);
                                       } else {
                                          Iterator iterator = labels.iterator();
                                          if (!iterator.hasNext()) {
                                             throw new NoSuchElementException("Collection is empty.");
                                          }

                                          last = iterator.next();

                                          while (iterator.hasNext()) {
                                             last = iterator.next();
                                          }
                                       }

                                       parent = CollectionsKt.listOf(last);
                                       break dropLabels;
                                    }

                                    kept = new ArrayList<>(remaining);
                                    if (labels instanceof List) {
                                       if (labels instanceof RandomAccess) {
                                          int size = collection.size();
                                          for (int index = i; index < size; index++) {
                                             kept.add(((List)labels).get(index));
                                          }
                                       } else {
                                          Iterator iterator = ((List)labels).listIterator(i);

                                          while (iterator.hasNext()) {
                                             kept.add(iterator.next());
                                          }
                                       }

                                       parent = kept;
                                       break dropLabels;
                                    }
                                 } else {
                                    kept = new ArrayList<>();
                                 }

                                 int skipped = 0;
                                 for (Object label : labels) {
                                    if (skipped >= i) {
                                       kept.add(label);
                                       continue;
                                    }

                                    skipped++;
                                 }

                                 parent = CollectionsKt.toList(kept);
                              }
                           }

                           // Rejoined with "." and no prefix or suffix; the limit of -1 means no
                           // truncation.
                           String candidate = CollectionsKt.joinToString(parent, ".", "", "", -1, "...", null);
                           // The walk goes from most to least specific, so allowing b.c lets a.b.c
                           // through unless a.b.c itself is on the built-in blocklist.
                           if (unblockedSites.contains(candidate)) {
                              return false;
                           }

                           if (blockedSites.contains(candidate) || blockManager.builtInBlocklist.contains(candidate)) {
                              break;
                           }

                           ++i;
                        }
                     }

                     // Logs the raw host rather than the normalized domain.
                     blockManager.logEvent("blocked_site_attempt", host);
                     // The host is HTML-escaped before it goes into the page, and trimIndent
                     // strips the shared leading indentation.
                     String page = StringsKt.trimIndent("\n                    <html>\n                    <head>\n                    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n                    <style>\n                        body { font-family: sans-serif; padding: 20px; text-align: center; color: #333; }\n                        h1 { color: #d32f2f; }\n                        .host { font-weight: bold; margin: 10px 0; word-break: break-all; }\n                        button { padding: 10px 20px; background: #2196F3; color: white; border: none; border-radius: 4px; font-size: 16px; margin-top: 20px; cursor: pointer; }\n                    </style>\n                    </head>\n                    <body>\n                        <h1>Site blocked</h1>\n                        <p>This domain is on your pornographic-site block list.</p>\n                        <div class=\"host\">" + TextUtils.htmlEncode(host) + "</div>\n                        <button onclick=\"window.history.back()\">Back</button>\n                    </body>\n                    </html>\n                ");
                     if (view != null) {
                        // With a null view nothing is shown, but the navigation is still cancelled
                        // by returning true.
                        view.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
                     }

                     return true;
                  }
               }
            }
         }

         return false;
      }
   }
}
