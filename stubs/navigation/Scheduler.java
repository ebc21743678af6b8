// Stand-in for an AndroidX runtime scheduler (androidx is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package navigation;

import android.os.Handler;
import android.os.Looper;

public class Scheduler {
    public static final int DEFAULT_CAPACITY = 16;

    public final Handler dispatcher = new Handler(Looper.getMainLooper());
}
