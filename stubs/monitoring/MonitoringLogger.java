// Stand-in for ML Kit's telemetry logger (Google Maven only). It logs each event kind at most once a
// minute (lastLogTimes holds the last time per kind) and writes the event to Logcat; nothing is sent.
package monitoring;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class MonitoringLogger {
    private static final long MIN_INTERVAL_MS = 60_000L;

    public final Map<EventType, Long> lastLogTimes = new HashMap<>();
    private final String logLabel;

    public MonitoringLogger(String logLabel) {
        this.logLabel = logLabel;
    }

    public synchronized boolean shouldLog(EventType type, long nowMs) {
        Long last = lastLogTimes.get(type);
        return last == null || nowMs - last >= MIN_INTERVAL_MS;
    }

    public String getLogLabel() {
        return logLabel;
    }

    public void log(LogEventBuilder event, EventType type, String label) {
        Log.d("MLKit", label + ": " + type + " (" + event.type + ")");
    }
}
