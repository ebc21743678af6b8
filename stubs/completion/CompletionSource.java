// Stand-in for Google Play services' TaskCompletionSource as library code uses it (play-services-tasks is
// published only on Google's Maven repository): task is the completable task itself. Only library code
// merged into DispatchTask and app.tasks.RemoteCallAdapter reaches it.
package completion;

import com.google.android.gms.tasks.CompletableTask;

public class CompletionSource {
    public final CompletableTask<Object> task = new CompletableTask<>();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
