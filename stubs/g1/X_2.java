// Stand-in for AndroidX Core's ViewPropertyAnimatorListener (androidx.core is published only on Google's
// Maven repository); only library code merged into UsageTracker reaches it.
package g1;

import android.view.View;

public interface X_2 {
    void onAnimationEnd(View view);
}
