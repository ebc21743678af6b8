// Stand-in for Google Play services' Tasks.await as R8 left it in the app (play-services-tasks is published
// only on Google's Maven repository): waits for a task, or for a plain Future.
package app.ui.safety;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Futures {
    private Futures() {
    }

    /** Tasks.await(task): the result, or the failure as an ExecutionException. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        return Tasks.await((Task<?>) task);
    }

    /** As await, for a Task or a java.util.concurrent.Future given as an Object. */
    public static Object get(Object future) throws ExecutionException, InterruptedException {
        if (future instanceof Task) {
            return await((Task) future);
        }
        return ((Future<?>) future).get();
    }
}
