// Stand-in for AndroidX profileinstaller's Handler helper (profileinstaller is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package font.loader;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
