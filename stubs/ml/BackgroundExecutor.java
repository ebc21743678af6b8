// Stand-in for ML Kit's background logging executor (Google Maven only): runs telemetry tasks off the
// caller's thread.
package ml;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "mlkit-logging");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
