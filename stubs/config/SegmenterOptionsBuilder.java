// Stand-in for ML Kit's SelfieSegmenterOptions.Builder (Google Maven only): detectorMode 1 = stream,
// 2 = single image.
package config;

public class SegmenterOptionsBuilder {
    public int detectorMode = 1;
}
