// Stand-in for ML Kit's ExecutorSelector (Google Maven only): supplies the executor ML Kit work runs
// on, one background thread shared by the detectors.
package ml;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ExecutorHolder {
    private final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "mlkit-detector");
        thread.setDaemon(true);
        return thread;
    });

    public final Supplier<Executor> executorProvider = () -> executor;
}
