// Stand-in for Google Play services' TaskCompletionSource under its short name (play-services-tasks is
// published only on Google's Maven repository); a is its task. Only library code merged into
// MultiTaskRunnable and UiTask reaches it.
package C2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2 extends TaskCompletionSource<Object> {
    /** The task. */
    public final Task<Object> a = getTask();
}
