// Stand-in for ML Kit's FaceDetector component factory (Google Maven only): one model per options
// (modelCache) and the executor detections run on.
package detector;

import detection.DetectorOptions;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import ml.ExecutorHolder;
import ml.MlContext;

public class DetectorFactory {
    public final ModelCache modelCache = new ModelCache();
    public final Executor executor = (Executor) ((ExecutorHolder) MlContext.getInstance().get(ExecutorHolder.class)).executorProvider.get();

    public static final class ModelCache {
        private final Map<DetectorOptions, DetectorModel> models = new HashMap<>();

        public synchronized Object get(DetectorOptions options) {
            DetectorModel model = models.get(options);
            if (model == null) {
                model = new DetectorModel(options);
                models.put(options, model);
            }
            return model;
        }
    }
}
