// Stand-in for a scheduled-future handle of firebase-common (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package app.tasks;

public class TaskHandle {
    /** The result slot (threads.ResultSlot). */
    public Object state = new threads.ResultSlot();
    public Exception failure;

    public void fail(Exception e) {
        failure = e;
    }
}
