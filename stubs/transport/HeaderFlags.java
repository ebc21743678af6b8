// Stand-in for gRPC's valid header characters (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package transport;

import java.util.BitSet;

public final class HeaderFlags {
    public static final BitSet validChars = new BitSet();

    private HeaderFlags() {
    }
}
