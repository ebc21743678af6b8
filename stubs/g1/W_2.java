// Stand-in for AndroidX Core's ViewPropertyAnimatorCompat (androidx.core is published only on Google's
// Maven repository): drives the view's own ViewPropertyAnimator. Only library code merged into
// UsageTracker reaches it.
package g1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public final class W_2 {
    /** The animated view. */
    public final WeakReference<View> a;

    public W_2(View view) {
        this.a = new WeakReference<>(view);
    }

    /** cancel() */
    public void b() {
        View view = a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** setDuration(long) */
    public void c(long duration) {
        View view = a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /** setListener(listener) */
    public void d(X_2 listener) {
        View view = a.get();
        if (view == null) {
            return;
        }
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
    }
}
