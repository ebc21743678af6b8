// Stand-in for AndroidX Core's ContextCompat (androidx.core is published only on Google's Maven repository).
package V0;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** getColor(context, id) */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
