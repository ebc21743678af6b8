// Stand-in for Google Play services' internal API call base class (play-services-base is published only on
// Google's Maven repository); only library code merged into app.tasks.RemoteCallAdapter reaches it.
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import features.Feature;

public abstract class ApiCallRunner {
    public final int type;

    public ApiCallRunner(int type) {
        this.type = type;
    }

    public abstract void onComplete(CallTracker tracker, boolean success);

    public abstract boolean getRequiredFeatures(ApiRequest request);

    public abstract Feature[] getFeatures(ApiRequest request);

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void run(ApiRequest request) throws DeadObjectException;

    /** A remote failure as a Status (code 19: remote exception). */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
