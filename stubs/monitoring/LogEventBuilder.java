// Stand-in for ML Kit's telemetry log-event builder (Google Maven only), imported by the first commit
// as requests.HttpRequestBuilder (INVENTORY M12). Constructed with the event's code.
package monitoring;

public class LogEventBuilder {
    public ModelType type;
    public EventExtension extension;

    public LogEventBuilder(int code) {
    }
}
