// Stand-in for ML Kit's telemetry event extension (Google Maven only) carrying segmenter details.
package monitoring;

public class EventExtension {
    public final SegmenterEventDetails details;

    public EventExtension(SegmenterEventDetails details) {
        this.details = details;
    }
}
