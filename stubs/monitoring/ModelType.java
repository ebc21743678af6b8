// Stand-in for ML Kit's telemetry model-type enum (Google Maven only); TYPE_THICK = bundled model.
package monitoring;

public enum ModelType {
    TYPE_THICK
}
