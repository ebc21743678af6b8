// Stand-in for ML Kit's SegmentationMask (com.google.mlkit.vision.segmentation.SegmentationMask,
// Google Maven only): width x height float confidences (0..1, row by row) in a direct buffer.
package i4;

import java.nio.ByteBuffer;

public class SegmentationMask {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public SegmentationMask(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
