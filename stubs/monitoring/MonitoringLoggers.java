// Stand-in for ML Kit's telemetry logger registry (Google Maven only).
package monitoring;

public final class MonitoringLoggers {
    private static final MonitoringLogger LOGGER = new MonitoringLogger("segmentation-selfie");

    private MonitoringLoggers() {
    }

    public static MonitoringLogger getLogger() {
        return LOGGER;
    }
}
