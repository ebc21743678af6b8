// Stand-in for Material Components' Chip (material is published only on Google's Maven repository): a
// platform CheckBox; the listener the app sets is kept in v and called on each change.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The listener set by the app. */
    public CompoundButton.OnCheckedChangeListener v;

    public Chip(Context context) {
        super(context);
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (v != null) {
                v.onCheckedChanged(button, isChecked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        v = listener;
    }
}
