// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common.InputImage, Google Maven only):
// the image handed to the segmenter and the face detector, here just the bitmap.
package b4;

import android.graphics.Bitmap;

public class FrameInput {
    public final Bitmap bitmap;

    public FrameInput(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ML Kit's input-latency logging step of InputImage.fromBitmap; the stand-in keeps no telemetry. */
    public static void record(int format, int source, long timestampMs, int height, int width, int byteCount, int rotation) {
    }
}
