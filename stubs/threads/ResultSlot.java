// Stand-in for the result holder of an executor future in firebase-common (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package threads;

public class ResultSlot {
    /** The result (futures.StateHolder.NULL_SENTINEL for null), set once. */
    public volatile Object value;
}
