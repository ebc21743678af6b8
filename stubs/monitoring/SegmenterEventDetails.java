// Stand-in for ML Kit's segmenter telemetry details (Google Maven only): the options in log form.
package monitoring;

public class SegmenterEventDetails {
    public Object options;
}
