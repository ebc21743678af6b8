// Stand-in for ML Kit's SegmenterImpl base (com.google.mlkit.vision.segmentation.internal, Google
// Maven only): segments an image and completes the task with its SegmentationMask.
// segmenter.Segmenter is the one implementation.
package j4;

import b4.FrameInput;
import com.google.android.gms.tasks.Task;
import i4.SegmenterProvider;

public abstract class Segmenter implements SegmenterProvider {
    public abstract Task segment(FrameInput image);
}
