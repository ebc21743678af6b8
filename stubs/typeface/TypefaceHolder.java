// Stand-in for AndroidX Core's font callback target (androidx.core is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package typeface;

import android.graphics.Typeface;

public interface TypefaceHolder {
    void applyTypeface(Typeface typeface);
}
