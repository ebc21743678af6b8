// Stand-in for firebase-encoders' ObjectEncoder (used by ML Kit telemetry, Google Maven only).
package r3;

public interface d_2 {
    void a(Object value, Object context);
}
