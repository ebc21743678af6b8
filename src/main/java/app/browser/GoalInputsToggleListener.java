/*
 * Checkbox listener that enables the three goal text fields when the box is checked and disables
 * them when it is unchecked. Each field sits in a Ref.ObjectRef and is read through element on
 * every change, so the listener uses whatever EditText the box holds at that moment; a box whose
 * element is still null makes the call fail with NullPointerException.
 */
package app.browser;

import android.widget.CompoundButton;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GoalInputsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.ObjectRef goal1Input;
    public final Ref.ObjectRef goal2Input;
    public final Ref.ObjectRef goal3Input;

    public GoalInputsToggleListener(Ref.ObjectRef goal1Input, Ref.ObjectRef goal2Input, Ref.ObjectRef goal3Input) {
        this.goal1Input = goal1Input;
        this.goal2Input = goal2Input;
        this.goal3Input = goal3Input;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Ref.ObjectRef goal1Input = this.goal1Input;
        Intrinsics.checkNotNullParameter(goal1Input, "$goal1Input");
        Ref.ObjectRef goal2Input = this.goal2Input;
        Intrinsics.checkNotNullParameter(goal2Input, "$goal2Input");
        Ref.ObjectRef goal3Input = this.goal3Input;
        Intrinsics.checkNotNullParameter(goal3Input, "$goal3Input");
        ((EditText) goal1Input.element).setEnabled(isChecked);
        ((EditText) goal2Input.element).setEnabled(isChecked);
        ((EditText) goal3Input.element).setEnabled(isChecked);
    }
}
