// Stand-in for Firebase Firestore's internal Assert (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package app.ui.safety;

public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
