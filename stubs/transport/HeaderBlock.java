// Stand-in for gRPC's Metadata (headers) (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package transport;

public class HeaderBlock {
    public static final HeaderCodec codec = new HeaderCodec();

    public int count;

    public byte[] keyBytes(int index) {
        throw new IndexOutOfBoundsException("No header " + index);
    }

    public Object get(HeaderKey key) {
        return null;
    }
}
