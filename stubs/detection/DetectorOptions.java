// Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit.vision.face, Google Maven only):
// landmark, contour, classification and performance modes (1 = none/none/none/fast).
package detection;

public record DetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode) {
}
