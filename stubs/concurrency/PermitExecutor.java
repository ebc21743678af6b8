// Stand-in for firebase-common's limited-concurrency executor (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package concurrency;

import java.util.concurrent.Semaphore;

public class PermitExecutor {
    public final Semaphore permits = new Semaphore(1);
}
