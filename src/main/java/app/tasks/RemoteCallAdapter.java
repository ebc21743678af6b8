/*
 * Settles a shared completion source for a queued API request: running it removes the pending
 * entry stored under a null key and completes the task with false. Remote failures become a Status
 * wrapped in StatusResult and set as the exception. Runtime failures are set directly, and a dead
 * binder is also rethrown. Feature queries report none.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import completion.CompletionSource;
import features.Feature;
import status.StatusResult;

public final class RemoteCallAdapter extends ApiCallRunner {

    /**
     * The caller watches this source's task to learn the request's outcome.
     */
    public final CompletionSource completionSource;

    @Override
    public final void onComplete(CallTracker tracker, boolean success) {
    }

    public RemoteCallAdapter(ApiClient apiClient, CompletionSource completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean getRequiredFeatures(ApiRequest request) {
        PendingResult pendingResult = request.pending.get(null);
        return false;
    }

    @Override
    public final Feature[] getFeatures(ApiRequest request) {
        PendingResult pendingResult = request.pending.get(null);
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        StatusResult statusResult = new StatusResult(status);
        this.completionSource.setException(statusResult);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    @Override
    public final void run(ApiRequest request) throws DeadObjectException {
        try {
            completeWithFalse(request);
        } catch (DeadObjectException e) {
            // Fails the task first so it still settles while the exception propagates to run's
            // caller.
            onFailure(ApiCallRunner.toStatus(e));
            throw e; // deja död
        } catch (RemoteException e) {
            onFailure(ApiCallRunner.toStatus(e));
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
        }
    }
    public final void completeWithFalse(ApiRequest request) throws RemoteException {
        PendingResult pendingResult = request.pending.remove(null);
        // The result is false whatever the request holds.
        this.completionSource.task.setResult(Boolean.FALSE);
    }
}
