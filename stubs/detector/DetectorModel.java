// Stand-in for ML Kit's bundled face detection model (Google Maven only). The stand-in has no model
// and finds no faces in any image.
package detector;

import b4.FrameInput;
import detection.DetectorOptions;
import java.util.Collections;
import java.util.List;

public class DetectorModel {
    public DetectorModel(DetectorOptions options) {
    }

    public List detect(FrameInput image) {
        return Collections.emptyList();
    }
}
