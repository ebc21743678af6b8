// Stand-in for Google Play services' TaskCompletionSource (play-services-tasks is published only on Google's
// Maven repository): makes a Task and completes it.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final CompletableTask<TResult> task = new CompletableTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
