// Stand-in for ML Kit's telemetry event-origin enum (Google Maven only).
package monitoring;

public enum EventType {
    ON_DEVICE_SEGMENTATION_CREATE
}
