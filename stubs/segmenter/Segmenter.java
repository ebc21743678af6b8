// Stand-in for ML Kit's SegmenterImpl (Google Maven only): runs the engine on the executor and
// completes the task with the image's SegmentationMask.
package segmenter;

import b4.FrameInput;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class Segmenter extends j4.Segmenter {
    public final SegmenterEngine engine;
    public final Executor executor;

    public Segmenter(SegmenterEngine engine, Executor executor) {
        this.engine = engine;
        this.executor = executor;
    }

    @Override
    public Task segment(FrameInput image) {
        return Tasks.call(executor, () -> engine.segment(image));
    }
}
