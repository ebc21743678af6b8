// Stand-in for Jetpack Compose UI's DragAndDropNode (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package W;

public class c_2 extends U.k_2 {
    /** acceptDragAndDropTransfer: no transfer is accepted */
    public boolean q0(I3.c_2 event) {
        return false;
    }
}
