// Stand-in for ML Kit's bundled selfie segmentation model (Google Maven only). Without the model it
// rates each pixel by how far its colour lies from the image's border colour (the mean of the
// outermost ring of pixels): a figure on a plain background gets high confidence, the background
// low. Confidence = min(1, largest channel difference / 64).
package segmenter;

import android.graphics.Bitmap;
import android.graphics.Color;
import b4.FrameInput;
import i4.SegmentationMask;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import segmentation.SegmenterOptions;

public class SegmenterEngine {
    private static final float FULL_CONFIDENCE_DIFFERENCE = 64f;


    public SegmenterEngine(SegmenterOptions options) {
    }

    public SegmentationMask segment(FrameInput image) {
        Bitmap bitmap = image.bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            boolean edgeRow = y == 0 || y == h - 1;
            for (int x = 0; x < w; x++) {
                if (!edgeRow && x != 0 && x != w - 1) {
                    continue;
                }
                int p = pixels[y * w + x];
                r += Color.red(p);
                g += Color.green(p);
                b += Color.blue(p);
                n++;
            }
        }
        int br = n == 0 ? 0 : (int) (r / n);
        int bg = n == 0 ? 0 : (int) (g / n);
        int bb = n == 0 ? 0 : (int) (b / n);

        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        FloatBuffer confidences = buffer.asFloatBuffer();
        for (int p : pixels) {
            int diff = Math.max(Math.abs(Color.red(p) - br),
                    Math.max(Math.abs(Color.green(p) - bg), Math.abs(Color.blue(p) - bb)));
            confidences.put(Math.min(1f, diff / FULL_CONFIDENCE_DIFFERENCE));
        }
        return new SegmentationMask(buffer, w, h);
    }
}
