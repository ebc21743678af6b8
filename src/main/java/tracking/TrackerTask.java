package tracking;

import android.os.Handler;

import app.browser.UsageTracker;

/**
 * Periodic task selected by kind. Kind 6 is the usage tick of UsageTracker: it records the time
 * since the last tick and runs again a minute later, while the browser is in front.
 */
public final class TrackerTask implements Runnable {
    public static final long TICK_MS = 60_000L;

    public final int kind;
    public final Object owner;

    public TrackerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            UsageTracker tracker = (UsageTracker) this.owner;
            tracker.recordUsage();
            ((Handler) tracker.handler).postDelayed(this, TICK_MS);
        }
    }
}
