// Stand-in for firebase-encoders' ObjectEncoderContext (used by ML Kit telemetry, Google Maven only).
package r3;

public interface e_2 {
}
