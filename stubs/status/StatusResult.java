// Stand-in for Google Play services' ApiException (play-services-base is published only on Google's Maven
// repository): a failure carrying a Status. Only library code merged into RemoteCallAdapter reaches it.
package status;

import com.google.android.gms.common.api.Status;

public class StatusResult extends Exception {
    public final Status status;

    public StatusResult(Status status) {
        super(status.toString());
        this.status = status;
    }
}
