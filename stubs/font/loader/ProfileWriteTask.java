// Stand-in for AndroidX profileinstaller's delayed profile write (profileinstaller is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
// There is no ART profile to install here, so it does nothing.
package font.loader;

import android.content.Context;

public final class ProfileWriteTask implements Runnable {
    public ProfileWriteTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
