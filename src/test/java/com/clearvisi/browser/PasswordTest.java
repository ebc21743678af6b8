/*
 * Robolectric tests that drive the password flow through the real dialogs, as a user would: open
 * the main menu, pick the filter settings item, click views by their visible text and type into
 * edit fields. Each test then checks the activity's settings, the settings read back through
 * SettingsStore, the latest toast and which dialog is showing. Every test starts from
 * TestApp.browse(), so it begins on the browser screen. The helpers find views by walking a
 * dialog's decor view tree, parent before children. Each click is followed by TestApp.idle(), so
 * work posted to the main looper runs before the next assertion.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.browser.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void settingAPasswordTurnsProtectionOnAndStoresOnlyAHash() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        setPassword(activity, "s3cret");

        assertTrue(activity.settings.protectionEnabled);
        // Reading through a new SettingsStore shows that the hash reached storage, not only the
        // in-memory settings object.
        String hash = new SettingsStore(activity, 0).loadSettings().passwordHash;
        assertEquals(activity.settings.passwordHash, hash);
        // If the stored value contained the plain text, the password would be readable from
        // storage.
        assertFalse(hash.contains("s3cret"));
        // A restarted app knows the password from the stored hash.
        assertTrue(TestApp.start().passwordManager.checkPassword("s3cret"));
        // A trailing space gives a different password, so the check compares the input as typed,
        // without trimming.
        assertFalse(activity.passwordManager.checkPassword("s3cret "));
    }

    @Test
    public void mismatchedOrBlankPasswordsAreRefused() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        click(activity.settingsDialog, "Change Password");
        // latest() must be called straight after the click, while the prompt is still the most
        // recently shown dialog.
        AlertDialog prompt = latest();
        // Fields are filled in tree order: the first EditText gets "one" and the second gets
        // "two".
        type(prompt, "one", "two");
        ok(prompt);
        assertEquals("Passwords must match and not be empty", ShadowToast.getTextOfLatestToast());
        // The same prompt object is used again; whitespace-only entries must count as blank.
        type(prompt, "  ", "  ");
        ok(prompt);
        // A count of two means both the mismatch and the blank pair were each refused with a
        // toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.settings.protectionEnabled);
        // No hash exists because no entry was accepted.
        assertNull(activity.settings.passwordHash);
    }

    @Test
    public void filterSettingsOpenOnlyAfterTheRightPassword() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        setPassword(activity, "s3cret");
        // Closing the dialog and nulling the field lets the later assertNull calls tell whether a
        // fresh settings dialog was opened.
        activity.settingsDialog.dismiss();
        activity.settingsDialog = null;

        openFilterSettings(activity);
        // With protection on, the menu item opens a password question instead of the settings
        // dialog.
        AlertDialog ask = latest();
        assertNull(activity.settingsDialog);
        type(ask, "wrong");
        ok(ask);
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the settings dialog unopened.
        assertNull(activity.settingsDialog);

        openFilterSettings(activity);
        ask = latest();
        type(ask, "s3cret");
        ok(ask);
        assertTrue(activity.settingsDialog.isShowing());
    }

    @Test
    public void savingWithProtectionTickedAndNoPasswordAsksToSetOneFirst() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        AlertDialog settings = activity.settingsDialog;
        ((CheckBox) find(settings, "Password protection")).setChecked(true);
        ((CheckBox) find(settings, "Daily time limit")).setChecked(true);
        // Saving with protection ticked but no hash stored opens the setup prompt instead of
        // applying the changes.
        ok(settings);

        // Deferred: nothing applied until a password is set.
        assertFalse(activity.settings.protectionEnabled);
        assertFalse(activity.settings.timeLimitEnabled);
        // The prompt is the two-field setup dialog, and both fields get the same password.
        AlertDialog prompt = latest();
        type(prompt, "s3cret", "s3cret");
        ok(prompt);

        assertTrue(activity.settings.protectionEnabled);
        assertTrue(activity.settings.timeLimitEnabled);
        assertTrue(activity.passwordManager.checkPassword("s3cret"));
        // The deferred save also reaches storage, not only the in-memory settings.
        assertTrue(new SettingsStore(activity, 0).loadSettings().timeLimitEnabled);
    }

    @Test
    public void refreshingTheBlockListAsksForThePassword() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        setPassword(activity, "s3cret");
        AlertDialog ask;
        click(activity.settingsDialog, "Refresh Block List");
        ask = latest();
        // The refresh question has a single password field, unlike the two-field setup prompt.
        assertEquals(1, inputs(ask).size());
        type(ask, "s3cret");
        ok(ask);
        // The toast appears only after the correct password, so the refresh waits for the check.
        assertEquals("Refreshing...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingThePasswordAsksForTheCurrentOneFirst() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        setPassword(activity, "old");

        click(activity.settingsDialog, "Change Password");
        AlertDialog current = latest();
        type(current, "wrong");
        ok(current);
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        // The same dialog is still the latest one, so a wrong current password opens no next step.
        assertSame(current, latest());

        type(current, "old");
        ok(current);
        // Only the correct current password leads on to the two-field prompt for the new password.
        AlertDialog prompt = latest();
        type(prompt, "new", "new");
        ok(prompt);
        assertTrue(activity.passwordManager.checkPassword("new"));
        // The old password stops working once the new hash replaces it.
        assertFalse(activity.passwordManager.checkPassword("old"));
    }

    @Test
    public void removingProtectionNeedsThePasswordThenClearsItAndReopensTheSettings() {
        MainActivity activity = TestApp.browse();
        openFilterSettings(activity);
        setPassword(activity, "s3cret");
        // Keeps the original dialog so the test can check later that it was closed and replaced.
        AlertDialog before = activity.settingsDialog;

        click(before, "Remove Protection");
        AlertDialog remove = latest();
        type(remove, "wrong");
        ok(remove);
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        // The wrong password leaves protection on.
        assertTrue(activity.settings.protectionEnabled);

        click(before, "Remove Protection");
        remove = latest();
        type(remove, "s3cret");
        ok(remove);
        assertFalse(activity.settings.protectionEnabled);
        assertNull(new SettingsStore(activity, 0).loadSettings().passwordHash);
        // The old settings dialog closes and a new one opens in its place, built from the now
        // unprotected settings.
        assertFalse(before.isShowing());
        assertTrue(activity.settingsDialog.isShowing());
        // The reopened dialog shows the protection box unticked, matching the cleared settings.
        assertFalse(((CheckBox) find(activity.settingsDialog, "Password protection")).isChecked());
        // Unprotected again: the settings open without a password.
        activity.settingsDialog = null;
        openFilterSettings(activity);
        assertNotNull(activity.settingsDialog);
    }

    // The main menu's "ClearVisi Settings" button (MenuClickListener 11).
    private static void openFilterSettings(MainActivity activity) {
        // After the menu opens, it is the latest dialog, and its filter settings item is clicked
        // by label.
        activity.binding.menuButton.performClick();
        click(latest(), "ClearVisi Settings");
    }

    // The settings dialog's "Change Password" with no password set: the setup prompt.
    private static void setPassword(MainActivity activity, String password) {
        click(activity.settingsDialog, "Change Password");
        AlertDialog prompt = latest();
        type(prompt, password, password);
        ok(prompt);
    }

    /**
     * ShadowAlertDialog returns the most recently shown AlertDialog, so callers use it right after
     * the action that opened the dialog.
     */
    private static AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void ok(AlertDialog dialog) {
        // Clicks the positive button, then runs the main looper's queued work so the dialog's
        // result is applied before any assertion.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    private static void click(AlertDialog dialog, String text) {
        // find throws an AssertionError when no view shows that text, so a missing label fails the
        // test at this point.
        find(dialog, text).performClick();
        TestApp.idle();
    }

    /**
     * The texts fill the dialog's fields in tree order. Passing fewer texts than fields leaves the
     * rest as they are, and passing more throws IndexOutOfBoundsException.
     */
    private static void type(AlertDialog dialog, String... texts) {
        List<EditText> inputs = inputs(dialog);
        for (int i = 0; i < texts.length; i++) {
            inputs.get(i).setText(texts[i]);
        }
    }

    /**
     * Collects the EditTexts in the order collect visits them, parent first and then each child
     * from left to right.
     */
    private static List<EditText> inputs(AlertDialog dialog) {
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        List<EditText> inputs = new ArrayList<>();
        for (View view : all) {
            if (view instanceof EditText) {
                inputs.add((EditText) view);
            }
        }
        return inputs;
    }

    /**
     * Returns the first TextView whose text equals the given string exactly; Buttons and
     * CheckBoxes match too, because both extend TextView.
     */
    private static View find(AlertDialog dialog, String text) {
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        for (View view : all) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no view showing " + text);
    }

    /**
     * Adds the view before its children, so the list follows a depth-first order that starts at
     * the decor view.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
