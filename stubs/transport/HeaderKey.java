// Stand-in for gRPC's Metadata.Key (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package transport;

public final class HeaderKey {
    public final String name;

    public HeaderKey(String name, HeaderCodec codec) {
        this.name = name;
    }
}
