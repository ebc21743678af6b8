// Stand-in for firebase-common's sequential executor guard (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package concurrency;

import java.util.concurrent.Semaphore;

public class QueueGuard {
    public final Semaphore permits = new Semaphore(1);
}
