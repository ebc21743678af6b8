// Stand-in for the state helpers of an executor future in firebase-common (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package futures;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import threads.ResultSlot;

public final class StateHolder {
    public static final Object NULL_SENTINEL = new Object();
    public static final AtomicReferenceFieldUpdater<ResultSlot, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ResultSlot.class, Object.class, "value");

    private StateHolder() {
    }

    /** Wakes the threads waiting on the slot. */
    public static void signal(ResultSlot slot) {
        synchronized (slot) {
            slot.notifyAll();
        }
    }
}
