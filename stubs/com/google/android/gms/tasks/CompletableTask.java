// Stand-in for the Task implementation inside Google Play services' tasks library (not served on Maven
// Central): a Task completed from outside through setResult / setException.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class CompletableTask<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            deliverSuccess(listener);
        }
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (lock) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            deliverFailure(listener);
        }
        return this;
    }

    public void setResult(TResult value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult value) {
        List<OnSuccessListener<? super TResult>> toCall;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            toCall = new ArrayList<>(successListeners);
            successListeners.clear();
            failureListeners.clear();
            lock.notifyAll();
        }
        for (OnSuccessListener<? super TResult> listener : toCall) {
            deliverSuccess(listener);
        }
        return true;
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        List<OnFailureListener> toCall;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
            toCall = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
            lock.notifyAll();
        }
        for (OnFailureListener listener : toCall) {
            deliverFailure(listener);
        }
        return true;
    }

    @Override
    void awaitCompletion() throws InterruptedException {
        synchronized (lock) {
            while (!complete) {
                lock.wait();
            }
        }
    }

    private void deliverSuccess(OnSuccessListener<? super TResult> listener) {
        onMainThread(() -> listener.onSuccess(result));
    }

    private void deliverFailure(OnFailureListener listener) {
        onMainThread(() -> listener.onFailure(exception));
    }

    private static void onMainThread(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
