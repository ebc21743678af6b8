// Stand-in for gRPC's Metadata.AsciiMarshaller (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package transport;

public class HeaderCodec {
}
