// Stand-in for Google Play services' Tasks helpers (play-services-tasks is published only on Google's Maven
// repository): a task run on an executor, and waiting for a task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /** Runs callable on executor; the task gets its result or the exception it threw. */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        CompletableTask<TResult> task = new CompletableTask<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Waits for the task; its failure is thrown as an ExecutionException. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        task.awaitCompletion();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
