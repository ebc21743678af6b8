// Stand-in for AndroidX AppCompat's AlertDialog (appcompat is published only on Google's Maven repository):
// a platform android.app.AlertDialog, built and shown by the builder D3.l_2.
package h;

import android.app.AlertDialog;
import android.content.Context;

public class f_2 extends AlertDialog {
    public f_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
