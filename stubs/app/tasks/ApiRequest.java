// Stand-in for a Google Play services API call's request holder (play-services-base is published only on
// Google's Maven repository); only library code merged into app.tasks.RemoteCallAdapter reaches it.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
    /** Pending results by key. */
    public final Map<Object, PendingResult> pending = new HashMap<>();
}
