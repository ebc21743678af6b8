// Stand-in for ML Kit's segmenter component factory (Google Maven only): gives the engine for options.
package segmenter;

import segmentation.SegmenterOptions;

public class SegmenterFactory {
    public Object get(SegmenterOptions options) {
        return new SegmenterEngine(options);
    }
}
