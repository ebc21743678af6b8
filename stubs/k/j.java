// Stand-in for AndroidX AppCompat's ViewPropertyAnimatorCompatSet proxy listener (appcompat is published
// only on Google's Maven repository): when the set's animations have all ended the set is no longer running.
// Only library code merged into UsageTracker (its second constructor) reaches it.
package k;

import android.view.View;

public final class j implements g1.X_2 {
    private final app.browser.UsageTracker set;
    private int ended;

    public j(app.browser.UsageTracker set) {
        this.set = set;
    }

    @Override
    public void onAnimationEnd(View view) {
        ended++;
        if (ended >= ((java.util.List) set.listeners).size()) {
            ended = 0;
            set.running = false;
        }
    }
}
