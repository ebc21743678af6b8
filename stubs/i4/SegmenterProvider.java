// Stand-in for ML Kit's Segmenter interface (com.google.mlkit.vision.segmentation.Segmenter, Google
// Maven only). j4.Segmenter implements it, so the app's double casts hold for one object.
package i4;

public interface SegmenterProvider {
}
