// Stand-in for ML Kit's options-to-telemetry converter (Google Maven only).
package telemetry;

import segmentation.SegmenterOptions;

public final class OptionsConverter {
    private OptionsConverter() {
    }

    public static Object convert(SegmenterOptions options) {
        return "detectorMode=" + options.detectorMode;
    }
}
