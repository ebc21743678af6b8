// Stand-in for AndroidX AppCompat's AlertDialog.Builder (appcompat is published only on Google's Maven
// repository). It hands on to android.app.AlertDialog: title, message and view from the params p (h.b_2),
// a positive button with its listener, a negative button that only closes, shown by h().
package D3;

import android.content.Context;
import android.content.DialogInterface;

public class l_2 {
    /** The collected params (h.b_2): title d, message f, view n. */
    public final h.b_2 p = new h.b_2();
    private final Context context;
    private final int themeResId;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;

    public l_2(Context context) {
        this(context, 0);
    }

    public l_2(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    /** setPositiveButton(text, listener). */
    public l_2 g(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /** setNegativeButton(text, null): the button closes the dialog. */
    public l_2 f(CharSequence text) {
        this.negativeText = text;
        return this;
    }

    /** Builds the dialog and shows it (show()). */
    public h.f_2 h() {
        h.b_2 params = p;
        h.f_2 dialog = new h.f_2(context, themeResId);
        if (params.d != null) {
            dialog.setTitle(params.d);
        }
        if (params.f != null) {
            dialog.setMessage(params.f);
        }
        if (params.n != null) {
            dialog.setView(params.n);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (DialogInterface.OnClickListener) null);
        }
        dialog.show();
        return dialog;
    }
}
