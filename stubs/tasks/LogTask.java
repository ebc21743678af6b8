// Stand-in for ML Kit's telemetry logging task (Google Maven only): hands the event to the logger.
package tasks;

import events.EventSupplier;
import monitoring.EventType;
import monitoring.MonitoringLogger;

public class LogTask implements Runnable {
    public final MonitoringLogger logger;
    public final EventSupplier event;
    public final EventType type;
    public final String label;
    public final int kind;

    public LogTask(MonitoringLogger logger, EventSupplier event, EventType type, String label, int kind) {
        this.logger = logger;
        this.event = event;
        this.type = type;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.log(event.event, type, label);
    }
}
