// Stand-in for ML Kit's SelfieSegmenterOptions (Google Maven only), built from the builder.
package segmentation;

import config.SegmenterOptionsBuilder;

public class SegmenterOptions {
    public final int detectorMode;

    public SegmenterOptions(SegmenterOptionsBuilder builder) {
        this.detectorMode = builder.detectorMode;
    }
}
