// Stand-in for a start step of Firebase Firestore's LocalStore (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package local;

public final class StartTask implements Runnable {
    public StartTask(LocalStore store, int step) {
    }

    @Override
    public void run() {
    }
}
