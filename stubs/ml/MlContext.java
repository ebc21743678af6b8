// Stand-in for ML Kit's MlKitContext (com.google.mlkit.common.sdkinternal, Google Maven only): the
// process-wide registry that hands out one instance of each ML Kit component.
package ml;

import detector.DetectorFactory;
import java.util.HashMap;
import java.util.Map;
import segmenter.SegmenterFactory;

public class MlContext {
    private static final MlContext INSTANCE = new MlContext();

    private final Map<Class, Object> components = new HashMap<>();

    public static MlContext getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == ExecutorHolder.class) {
                component = new ExecutorHolder();
            } else if (type == DetectorFactory.class) {
                component = new DetectorFactory();
            } else if (type == SegmenterFactory.class) {
                component = new SegmenterFactory();
            } else {
                throw new IllegalArgumentException("No ML Kit component " + type.getName());
            }
            components.put(type, component);
        }
        return component;
    }
}
