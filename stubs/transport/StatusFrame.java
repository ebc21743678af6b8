// Stand-in for gRPC's Status (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package transport;

public final class StatusFrame {
    public final boolean ok;
    public final String description;

    public StatusFrame(boolean ok, String description) {
        this.ok = ok;
        this.description = description;
    }

    public boolean isOk() {
        return ok;
    }

    @Override
    public String toString() {
        return "Status{ok=" + ok + ", description=" + description + "}";
    }
}
