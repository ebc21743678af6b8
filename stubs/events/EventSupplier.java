// Stand-in for ML Kit's deferred telemetry event (Google Maven only): holds the built event.
package events;

import monitoring.LogEventBuilder;

public class EventSupplier {
    public final LogEventBuilder event;
    public final int kind;

    public EventSupplier(LogEventBuilder event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
