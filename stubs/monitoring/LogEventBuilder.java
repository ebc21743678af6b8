// Stand-in for ML Kit's telemetry log-event builder (Google Maven only). Constructed with the event's code.
package monitoring;

public class LogEventBuilder {
    public ModelType type;
    public EventExtension extension;

    public LogEventBuilder(int code) {
    }
}
