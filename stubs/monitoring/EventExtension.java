// Stand-in for ML Kit's telemetry event extension (Google Maven only), made from the segmenter details.
package monitoring;

public class EventExtension {
    public EventExtension(SegmenterEventDetails details) {
    }
}
