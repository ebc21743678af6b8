// Stand-in for ML Kit's FaceDetector interface (com.google.mlkit.vision.face.FaceDetector, Google
// Maven only). f4.FaceDetector implements it, so the app's double casts hold for one object.
package d4;

public interface FaceDetectorProvider {
}
