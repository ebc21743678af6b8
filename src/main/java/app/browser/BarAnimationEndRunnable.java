package app.browser;

import android.view.View;
import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityMainBinding;

/**
 * Runs when a bar animation ends: 0 hides the top bar, 1 hides the bottom bar,
 * anything else only clears the animation flag.
 */
public final class BarAnimationEndRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public BarAnimationEndRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Clearing barAnimationRunning lets the scroll listener react again once the top bar has
                // finished sliding out.
                mainActivity.barAnimationRunning = false;
                ActivityMainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE; the bar leaves the layout only after its slide-out animation
                // ends.
                binding.topBar.setVisibility(View.GONE);
                return;
            }
            // The bottom bar's end action leaves barAnimationRunning alone, because the top bar's end action
            // already clears it.
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomBar.setVisibility(View.GONE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Runs after the show animation, so scroll handling resumes only once the bars are
                // back.
                mainActivity.barAnimationRunning = false;
                return;
            }
        }
    }
}
