/*
 * Builds the page script as one string: a config object literal made from settings, passed as the
 * argument of an immediately invoked function. The script keeps its state in window.__cv across
 * runs, replaces cfg each time, and reapplies grayscale and image marking. Only the first run
 * starts the mutation observer and the two timers. Each video has at most one frame out through
 * the bridge at a time, and cv_onFrameProcessed clears that pending flag and shows the returned
 * image in an overlay placed over the video.
 */
package app.ui.safety;

import com.clearvisi.browser.MainActivity;

import org.json.JSONObject;

import app.browser.BrowserSettings;

/**
 * Builds the script injected into every page when it finishes loading (BlockingWebViewClient, via
 * ActivityThunk's default kind). It
 * - marks the page's images with cv_proxy=1 so BlockingWebViewClient fetches and masks them,
 * - sends video frames to VideoJsBridge (registered as BRIDGE_NAME) and shows the masked frames
 *   that come back through window.cv_onFrameProcessed over the video,
 * - turns the page grey by settings.grayscaleMode: "off", "always", or "scheduled" between
 *   grayscaleStartTime and grayscaleEndTime ("HH:mm", the window may cross midnight).
 * The script may run several times in one page; it installs itself once and then only updates.
 */
public final class SafetyChecker {
    /** The name MainActivity registers VideoJsBridge under, and the object the script calls. */
    public static final String BRIDGE_NAME = "VideoBridge";

    /**
     * No instances; check is used statically.
     */
    private SafetyChecker() {
    }

    /**
     * The script is rebuilt from the current settings on each call, so a settings change reaches a
     * page at its next injection, when the new cfg replaces the old one on window.__cv while the
     * timers keep running.
     */
    public static String check(MainActivity activity, BrowserSettings settings) {
        // enabled switches images and video off together; grayscale ignores it.
        boolean filtering = settings.enabled;
        // A JavaScript object literal with unquoted keys, not strict JSON. JSONObject.quote
        // escapes each string value, so quotes or backslashes in a setting stay inside it.
        // Example: with enabled false, the config has images:false and videoMode:"off", whatever
        // personMode and videoFilteringMode hold.
        String config = "{"
                + "bridge:" + JSONObject.quote(BRIDGE_NAME)
                + ",images:" + (filtering && !"off".equals(settings.personMode))
                + ",videoMode:" + JSONObject.quote(filtering ? settings.videoFilteringMode : "off")
                + ",grayscaleMode:" + JSONObject.quote(settings.grayscaleMode)
                + ",grayscaleStart:" + JSONObject.quote(settings.grayscaleStartTime)
                + ",grayscaleEnd:" + JSONObject.quote(settings.grayscaleEndTime)
                + "}";
        // Schedule example: start "22:00" and end "06:00" give s=1320 and e=360. Since s > e, the
        // page is grey when now >= 1320 or now < 360, so it is grey at 23:30 (1410) but not at
        // 07:00 (420). Equal times are never grey, and a time without minutes counts as minute 0.
        // Frames: every 500 ms each playing video with a known width and no pending frame is drawn
        // at most 320 px wide, so 1280x720 gives scale 0.25 and a 320x180 JPEG at quality 0.7.
        // data-cv keeps images from being rewritten twice.
        return "(function(cfg){\n"
                + "var cv = window.__cv || (window.__cv = {videos: {}, nextId: 0});\n"
                + "cv.cfg = cfg;\n"
                + "function log(m){ try { var b = window[cfg.bridge]; if (b) b.log(String(m)); } catch (e) {} }\n"
                + "function minutes(t){ var p = String(t).split(':'); return parseInt(p[0], 10) * 60 + parseInt(p[1] || '0', 10); }\n"
                + "cv.grayscale = function(){\n"
                + "  var c = cv.cfg, on = c.grayscaleMode === 'always';\n"
                + "  if (c.grayscaleMode === 'scheduled') {\n"
                + "    var d = new Date(), now = d.getHours() * 60 + d.getMinutes(), s = minutes(c.grayscaleStart), e = minutes(c.grayscaleEnd);\n"
                + "    on = s <= e ? (now >= s && now < e) : (now >= s || now < e);\n"
                + "  }\n"
                + "  document.documentElement.style.filter = on ? 'grayscale(1)' : '';\n"
                + "};\n"
                + "cv.markImages = function(){\n"
                + "  if (!cv.cfg.images) return;\n"
                + "  var imgs = document.getElementsByTagName('img');\n"
                + "  for (var i = 0; i < imgs.length; i++) {\n"
                + "    var img = imgs[i], src = img.currentSrc || img.src;\n"
                + "    if (img.getAttribute('data-cv') || !/^https?:/i.test(src || '')) continue;\n"
                + "    img.setAttribute('data-cv', '1');\n"
                + "    try {\n"
                + "      var u = new URL(src, document.baseURI);\n"
                + "      u.searchParams.set('cv_proxy', '1');\n"
                + "      img.removeAttribute('srcset');\n"
                + "      img.src = u.toString();\n"
                + "    } catch (e) { log('cv image: ' + e); }\n"
                + "  }\n"
                + "};\n"
                + "cv.overlay = function(video, id){\n"
                + "  var o = cv.videos[id].overlay;\n"
                + "  if (!o) {\n"
                + "    o = document.createElement('img');\n"
                + "    o.style.cssText = 'position:absolute;pointer-events:none;z-index:2147483647;object-fit:contain;';\n"
                + "    document.body.appendChild(o);\n"
                + "    cv.videos[id].overlay = o;\n"
                + "  }\n"
                + "  var r = video.getBoundingClientRect();\n"
                + "  o.style.left = (r.left + window.scrollX) + 'px'; o.style.top = (r.top + window.scrollY) + 'px';\n"
                + "  o.style.width = r.width + 'px'; o.style.height = r.height + 'px';\n"
                + "  return o;\n"
                + "};\n"
                + "window.cv_onFrameProcessed = function(id, dataUrl){\n"
                + "  var v = cv.videos[id]; if (!v) return;\n"
                + "  v.pending = false;\n"
                + "  if (dataUrl && cv.cfg.videoMode !== 'off') { var o = cv.overlay(v.video, id); o.src = dataUrl; o.style.display = ''; }\n"
                + "};\n"
                + "cv.sendFrames = function(){\n"
                + "  var mode = cv.cfg.videoMode, bridge = window[cv.cfg.bridge];\n"
                + "  var videos = document.getElementsByTagName('video');\n"
                + "  for (var i = 0; i < videos.length; i++) {\n"
                + "    var video = videos[i], id = video.getAttribute('data-cv-id');\n"
                + "    if (!id) { id = 'cv' + (cv.nextId++); video.setAttribute('data-cv-id', id); cv.videos[id] = {video: video}; }\n"
                + "    var v = cv.videos[id];\n"
                + "    if (mode === 'off' || !bridge) { if (v.overlay) v.overlay.style.display = 'none'; continue; }\n"
                + "    if (v.pending || video.paused || video.ended || !video.videoWidth) continue;\n"
                + "    try {\n"
                + "      var scale = Math.min(1, 320 / video.videoWidth);\n"
                + "      var canvas = v.canvas || (v.canvas = document.createElement('canvas'));\n"
                + "      canvas.width = Math.round(video.videoWidth * scale); canvas.height = Math.round(video.videoHeight * scale);\n"
                + "      canvas.getContext('2d').drawImage(video, 0, 0, canvas.width, canvas.height);\n"
                + "      v.pending = true;\n"
                + "      bridge.processVideoFrame(id, canvas.toDataURL('image/jpeg', 0.7), mode);\n"
                + "    } catch (e) { v.pending = false; log('cv video: ' + e); }\n"
                + "  }\n"
                + "};\n"
                + "cv.grayscale();\n"
                + "cv.markImages();\n"
                + "if (!cv.installed) {\n"
                + "  cv.installed = true;\n"
                + "  new MutationObserver(function(){ cv.markImages(); }).observe(document.documentElement, {childList: true, subtree: true});\n"
                + "  setInterval(cv.sendFrames, 500);\n"
                + "  setInterval(cv.grayscale, 60000);\n"
                + "}\n"
                + "})(" + config + ");";
    }
}
