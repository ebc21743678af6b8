/*
 * Static helpers that create a PrecomputedText params builder from a paint, build it, and
 * construct a WebView tracing config builder.
 */
package text.font;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.webkit.TracingConfig;

public abstract class PrecomputedTextUtil {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void touchTracingConfig() {
        TracingConfig.Builder builder = new TracingConfig.Builder();
    }
}
