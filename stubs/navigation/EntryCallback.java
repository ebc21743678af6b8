// Stand-in for an AndroidX runtime callback for a scheduled entry (androidx is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package navigation;

public final class EntryCallback implements Runnable {
    public EntryCallback(HistoryEntry entry, Scheduler scheduler) {
    }

    @Override
    public void run() {
    }
}
