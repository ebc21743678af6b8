// Stand-in for Material Components' Chip (material is published only on Google's Maven repository): a
// platform CheckBox; v is the check listener the app reads from it.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The check listener set by the app. */
    public CompoundButton.OnCheckedChangeListener v;

    public Chip(Context context) {
        super(context);
    }
}
