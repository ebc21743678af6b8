/*
 * Hides the top and bottom bars while the page scrolls down and brings them back on upward scrolls
 * or near the top. It shares two flags with MainActivity and BarAnimationEndRunnable: barsShown
 * records the target state, and barAnimationRunning blocks new moves until the top bar's end
 * action clears it. A hide slides the bars out over 200 ms and then sets them GONE through end
 * actions 0 and 1; a show makes them VISIBLE again and slides them back with end action 2.
 */
package app.browser;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityMainBinding;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {

    public final MainActivity activity;

    public ScrollVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Slides the bars out when scrolling down past 100px and back in when
     * scrolling up or near the top; ignores small moves and running animations.
     */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // barAnimationRunning stays true while a bar animation runs, so scroll events during it are dropped;
        // moves under 5px are ignored as jitter.
        if (mainActivity.barAnimationRunning || Math.abs(scrollY - oldScrollY) < 5) {
            return;
        }
        // Hide only on a downward scroll beyond 100px; barsShown true means the bars are
        // currently shown.
        if (scrollY > oldScrollY && scrollY > 100) {
            if (mainActivity.barsShown) {
                mainActivity.barsShown = false;
                // Both flags are set before any animation starts, so scroll events that arrive
                // during the 200 ms slide are dropped by the check above.
                mainActivity.barAnimationRunning = true;
                ActivityMainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPropertyAnimator topAnimator = binding.topBar.animate();
                ActivityMainBinding binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The top bar moves up by its own height, so a 56 px bar ends at -56 px, fully out
                // of its place and fully faded.
                topAnimator.translationY(-((float) binding2.topBar.getHeight())).alpha(0.0f).setDuration(200L).withEndAction(new BarAnimationEndRunnable(mainActivity, 0)).start();
                ActivityMainBinding binding3 = mainActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPropertyAnimator bottomAnimator = binding3.bottomBar.animate();
                ActivityMainBinding binding4 = mainActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The bottom bar moves down by its own height, the mirror of the top bar's move.
                bottomAnimator.translationY(binding4.bottomBar.getHeight()).alpha(0.0f).setDuration(200L).withEndAction(new BarAnimationEndRunnable(mainActivity, 1)).start();
                return;
            }
            // Bars that are already hidden stay as they are on further downward scrolls.
            return;
        }
        // Downward moves that stay at or below 100 px fall through to here. A move from 0 to 7 px
        // is 7 px, so it passes the jitter check, and it shows hidden bars because 7 < 10; a move
        // from 20 to 60 does nothing.
        if ((scrollY < oldScrollY || scrollY < 10) && !mainActivity.barsShown) {
            mainActivity.barsShown = true;
            mainActivity.barAnimationRunning = true;
            ActivityMainBinding binding5 = mainActivity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The bars are set VISIBLE first because the hide's end actions left them GONE, and an
            // animation on a GONE view would not be seen.
            binding5.topBar.setVisibility(View.VISIBLE);
            ActivityMainBinding binding6 = mainActivity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.topBar.animate().translationY(0.0f).alpha(1.0f).setDuration(200L).withEndAction(new BarAnimationEndRunnable(mainActivity, 2)).start();
            ActivityMainBinding binding7 = mainActivity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.bottomBar.setVisibility(View.VISIBLE);
            ActivityMainBinding binding8 = mainActivity.binding;
            if (binding8 != null) {
                // Only the top bar's animation carries the end action that clears barAnimationRunning.
                binding8.bottomBar.animate().translationY(0.0f).alpha(1.0f).setDuration(200L).start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
