package app.browser;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.clearvisi.browser.MainActivity;

import M4.h_2;
import M4.r_2;

/**
 * Enables both time inputs together when checked and disables both when unchecked; field o of each
 * holds its EditText.
 */
public final class TimeInputToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final r_2 idealTimeInput;
    public final r_2 maxTimeInput;

    public TimeInputToggleListener(r_2 idealTimeInput, r_2 maxTimeInput) {
        this.idealTimeInput = idealTimeInput;
        this.maxTimeInput = maxTimeInput;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int initialIndex = MainActivity.INITIAL_INDEX;
        r_2 idealTimeInput = this.idealTimeInput;
        h_2.e(idealTimeInput, "$idealTimeInput");
        r_2 maxTimeInput = this.maxTimeInput;
        h_2.e(maxTimeInput, "$maxTimeInput");
        ((EditText) idealTimeInput.o).setEnabled(isChecked);
        ((EditText) maxTimeInput.o).setEnabled(isChecked);
    }
}
