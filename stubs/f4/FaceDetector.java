// Stand-in for ML Kit's FaceDetectorImpl base (com.google.mlkit.vision.face.internal, Google Maven
// only): detects faces and completes the task with a List of d4.FaceResult. detector.Detector is
// the one implementation.
package f4;

import b4.FrameInput;
import com.google.android.gms.tasks.Task;
import d4.FaceDetectorProvider;

public abstract class FaceDetector implements FaceDetectorProvider {
    public abstract Task detect(FrameInput image);
}
