// Stand-in for AndroidX AppCompat's AlertController.AlertParams (appcompat is published only on Google's
// Maven repository): what a dialog builder collects, read by D3.l_2 when the dialog is shown.
package h;

import android.view.View;

public class b_2 {
    /** Title. */
    public CharSequence d;
    /** Message. */
    public CharSequence f;
    /** Custom content view. */
    public View n;
}
