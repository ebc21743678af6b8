// Stand-in for ML Kit's FaceDetectorImpl (Google Maven only): runs the model on the executor and
// completes the task with the List of faces it finds.
package detector;

import b4.FrameInput;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import detection.DetectorOptions;
import f4.FaceDetector;
import java.util.concurrent.Executor;

public class Detector extends FaceDetector {
    public final DetectorModel model;
    public final Executor executor;

    public Detector(DetectorModel model, Executor executor, DetectorOptions options) {
        this.model = model;
        this.executor = executor;
    }

    @Override
    public Task detect(FrameInput image) {
        return Tasks.call(executor, () -> model.detect(image));
    }
}
