// Stand-in for Google Play services' TaskCompletionSource under its short name (play-services-tasks is
// published only on Google's Maven repository); a is its task. Only library code merged into
// MultiTaskRunnable and UiTask reaches it.
package C2;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Task;

public class h_2 {
    /** The task. */
    public final Task<Object> a = new CompletableTask<>();
}
