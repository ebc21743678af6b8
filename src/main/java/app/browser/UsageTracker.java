/*
 * Serves one of two roles depending on the constructor, and each method casts the fields to that
 * role's types, so only that role's methods suit an instance. The Context constructor keeps daily
 * usage totals and per-domain flags in the time_limit_data preferences, keyed by year and day of
 * year, and reports each new total to the listener. The no-argument constructor sets up the
 * animation role used by pause and resume.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import tracking.TrackerTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Also serves as a group of view animations that are started and cancelled together
public final class UsageTracker {
    public final Object listeners;
    public Object prefs;
    /**
     * In the tracking role, the time of the last recordUsage call in epoch milliseconds; in the
     * animation role, a duration where a negative value means none is applied.
     */
    public long lastUpdateMillis;
    public Object handler;
    public final Object tickRunnable;
    public boolean running;

    public UsageTracker(Context context, Function1 listener) {
        this.listeners = listener;
        this.prefs = context.getSharedPreferences("time_limit_data", Context.MODE_PRIVATE);
        this.handler = new Handler(Looper.getMainLooper());
        this.tickRunnable = new TrackerTask(6, this);
    }

    public UsageTracker() {
        this.lastUpdateMillis = -1;
        this.tickRunnable = new k.j(this);
        this.listeners = new ArrayList();
    }

    /**
     * The day of year is not zero-padded, so a key is the year, an underscore and a number from 1
     * to 366.
     */
    public static String dayKey() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "_" + calendar.get(Calendar.DAY_OF_YEAR);
    }

    public final void ensureCurrentDay() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String storedDay = sharedPreferences.getString("last_day_key", "");
        String day = dayKey();
        // Only the stored day key is rewritten; usage and nudge entries already carry the day in
        // their keys, and entries of earlier days stay in the preferences.
        if (!Intrinsics.areEqual(storedDay, day)) {
            sharedPreferences.edit().putString("last_day_key", day).apply();
        }
    }

    /**
     * Reads the flag under nudge_<domain>_<dayKey>, so a flag set today reads false again the next
     * day; a missing key reads false.
     */
    public final boolean isNudgeShown(String domain) {
        ensureCurrentDay();
        StringBuilder sb = new StringBuilder("nudge_");
        sb.append(domain);
        sb.append("_");
        String day = dayKey();
        sb.append(day);
        return ((SharedPreferences) this.prefs).getBoolean(sb.toString(), false);
    }

    public final void markNudgeShown(String domain) {
        ensureCurrentDay();
        ((SharedPreferences) this.prefs).edit().putBoolean("nudge_" + domain + "_" + dayKey(), true).apply();
    }

    public final void recordUsage() {
        long now = System.currentTimeMillis();
        // Example: a previous call at 1000 and now 1500 give elapsed 500, which is added to
        // today's stored total.
        long elapsed = now - this.lastUpdateMillis;
        this.lastUpdateMillis = now;
        ensureCurrentDay();
        String day = dayKey();
        String key = "usage_ms_" + day;
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        // A missing key counts as 0, so the first call of a day stores elapsed alone.
        long total = elapsed + sharedPreferences.getLong(key, 0L);
        sharedPreferences.edit().putLong("usage_ms_" + day, total).apply();
        ((Function1) this.listeners).invoke(Long.valueOf(total));
    }

    /**
     * Returns at once when not running, so a second pause does nothing; resume mirrors this for
     * the running state.
     */
    public final void pause() {
        if (!this.running) {
            return;
        }
        Iterator it = ((ArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            g1.W_2 animator = (g1.W_2) it.next();
            animator.b();
        }
        this.running = false;
    }

    public final void resume() {
        if (this.running) {
            return;
        }
        Iterator it = ((ArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            g1.W_2 animator = (g1.W_2) it.next();
            long duration = this.lastUpdateMillis;
            if (duration >= 0) {
                animator.c(duration);
            }
            Interpolator interpolator = (Interpolator) this.prefs;
            if (interpolator != null) {
                View view = (View) animator.a.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // handler is only checked for null; the value passed to animator.d is tickRunnable,
            // the k.j built by the no-argument constructor.
            if (((g1.X_2) this.handler) != null) {
                animator.d((k.j) this.tickRunnable);
            }
            View view2 = (View) animator.a.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }
}
