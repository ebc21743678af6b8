// Stand-in for Firebase Firestore's internal AsyncQueue (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package local;

public class AsyncQueue {
    /** Runs the task (there is no worker queue here). */
    public void enqueue(String description, Runnable task) {
        task.run();
    }
}
