// Stand-in for Google Play services' Task (play-services-tasks is published only on Google's Maven
// repository): the result of an operation that completes once, with a result or an exception.
// Listeners run on the main thread: at once when added or completed there, else posted to it.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The result; throws IllegalStateException before completion and a RuntimeException wrapping the failure. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    /** Blocks until the task is complete (used by Tasks.await). */
    abstract void awaitCompletion() throws InterruptedException;
}
