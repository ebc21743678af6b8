package app.browser;

import android.widget.CompoundButton;
import android.widget.EditText;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Enables both time inputs when the switch is checked and disables them when it is not, so the
 * inputs can only be edited while the option is on. The inputs are read through Ref.ObjectRef
 * holders when the change happens, so they only need to be stored in the holders before the first
 * toggle, not before this listener is created.
 */
public final class TimeInputToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Ref.ObjectRef idealTimeInput;
    public final Ref.ObjectRef maxTimeInput;

    public TimeInputToggleListener(Ref.ObjectRef idealTimeInput, Ref.ObjectRef maxTimeInput) {
        this.idealTimeInput = idealTimeInput;
        this.maxTimeInput = maxTimeInput;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Ref.ObjectRef idealTimeInput = this.idealTimeInput;
        Intrinsics.checkNotNullParameter(idealTimeInput, "$idealTimeInput");
        Ref.ObjectRef maxTimeInput = this.maxTimeInput;
        Intrinsics.checkNotNullParameter(maxTimeInput, "$maxTimeInput");
        ((EditText) idealTimeInput.element).setEnabled(isChecked);
        ((EditText) maxTimeInput.element).setEnabled(isChecked);
    }
}
