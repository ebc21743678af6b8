/*
 * Checks that a fresh activity, built without TestApp, shows the activation screen. The direct
 * children of the content's first child are scanned for a code field, an Activate button and a
 * hidden error line.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallOpensOnTheActivationScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the direct children of the screen layout are scanned, not any deeper views.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        EditText code = null;
        Button activate = null;
        TextView error = null;
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child instanceof EditText) {
                code = (EditText) child;
            } else if (child instanceof Button) {
                activate = (Button) child;
            } else if (child instanceof TextView && child.getVisibility() != View.VISIBLE) {
                error = (TextView) child;
            }
        }
        assertTrue(code != null && error != null);
        assertEquals("Activate", activate.getText().toString());
        // The Activate button is enabled even before a code is typed.
        assertTrue(activate.isEnabled());
    }
}
