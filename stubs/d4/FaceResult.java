// Stand-in for ML Kit's Face (com.google.mlkit.vision.face.Face, Google Maven only): a detected face
// with its bounding box.
package d4;

import android.graphics.Rect;

public class FaceResult {
    public final Rect boundingBox;

    public FaceResult(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }
}
