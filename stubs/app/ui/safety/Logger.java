// Stand-in for Firebase Firestore's internal Logger (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package app.ui.safety;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String format, Object... args) {
        log(1, tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        log(2, tag, format, args);
    }

    /** level 0 or 1: debug, 2: warning, higher: error. */
    public static void log(int level, String tag, String format, Object... args) {
        String message = "(" + tag + ") " + String.format(format, args);
        if (level <= 1) {
            Log.d("Firestore", message);
        } else if (level == 2) {
            Log.w("Firestore", message);
        } else {
            Log.e("Firestore", message);
        }
    }
}
