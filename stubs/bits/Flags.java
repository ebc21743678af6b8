// Stand-in for a bit-flag helper inside Firebase Firestore (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package bits;

public final class Flags {
    private Flags() {
    }

    /** Whether bit number bit is set in flags. */
    public static boolean hasFlag(int flags, int bit) {
        return (flags & (1 << bit)) != 0;
    }
}
