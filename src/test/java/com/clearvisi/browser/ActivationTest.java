/*
 * Robolectric tests of the activation screen, the licence check run at start-up and the update
 * prompt. Views of a screen are reached by their position in the top layout of the content view,
 * and the licence message screen is recognised by its "Subscription" title. Some tests hand
 * answers straight to the app's handlers, ActionDispatcher.invoke and DispatchTask.run, using
 * Kotlin Result failures from ResultKt.createFailure, so each message is checked without the
 * server having to produce it. The rest go through TestApp's servers and poll with TestApp.waitFor
 * because answers arrive off the main thread.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.browser.ActionDispatcher;
import app.browser.BrowserSettings;
import app.browser.SettingsStore;
import font.loader.DispatchTask;
import kotlin.ResultKt;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    @Test
    public void emptyCodeDoesNothing() {
        MainActivity activity = TestApp.start();
        int posted = TestApp.servers().activations.size();
        // Positions 2, 3 and 4 of the top layout are the code field, the Activate button and the
        // error text; reordering that layout breaks these lookups.
        screen(activity, EditText.class, 2).setText("   ");
        Button activate = screen(activity, Button.class, 3);
        activate.performClick();
        TestApp.idle();
        // A code made only of spaces leaves the button enabled and labelled, the error hidden and
        // the server's activation count unchanged.
        assertTrue(activate.isEnabled());
        assertEquals("Activate", activate.getText().toString());
        assertEquals(View.GONE, screen(activity, TextView.class, 4).getVisibility());
        assertEquals(posted, TestApp.servers().activations.size());
    }

    @Test
    public void typedCodeIsPostedWithTheDeviceAndRefused() throws Exception {
        // The manufacturer is set in lower case; the posted device_name below shows it capitalised
        // before the model.
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("Pixel 7");
        MainActivity activity = TestApp.start();
        int posted = TestApp.servers().activations.size();
        screen(activity, EditText.class, 2).setText(" ABC-123 ");
        Button activate = screen(activity, Button.class, 3);
        TextView error = screen(activity, TextView.class, 4);
        activate.performClick();
        // Checked straight after the click, before the answer arrives, to see the busy state.
        assertFalse(activate.isEnabled());
        assertEquals("Activating...", activate.getText().toString());
        TestApp.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Invalid activation code.", error.getText().toString());
        assertTrue(activate.isEnabled());
        assertEquals("Activate", activate.getText().toString());
        // A refused code must not mark the device as activated in the stored settings.
        assertFalse(new SettingsStore(activity, 0).loadSettings().activated);
        JSONObject body = new JSONObject(TestApp.servers().activations.get(posted));
        // The spaces typed around the code are trimmed before it is posted.
        assertEquals("ABC-123", body.getString("activation_code"));
        assertFalse(body.getString("device_id").isEmpty());
        assertEquals("Google Pixel 7", body.getString("device_name"));
    }

    @Test
    public void eachRefusalShowsItsMessage() {
        MainActivity activity = TestApp.start();
        Button activate = screen(activity, Button.class, 3);
        TextView error = screen(activity, TextView.class, 4);
        // The dispatcher is bound to the live button and error view, so each invoke changes what
        // the screen shows.
        ActionDispatcher dispatcher = new ActionDispatcher(activity, activate, error, 0);
        // Each failure message maps to a text; an unlisted status such as 500 and a null message
        // both fall to the generic retry text.
        String[][] cases = {
                {"HTTP 403", "This subscription is not active."},
                {"HTTP 409", "This activation code has already been used or revoked."},
                {"HTTP 500", "Could not activate this device. Please try again."},
                {null, "Could not activate this device. Please try again."}};
        for (String[] c : cases) {
            // Disabled before each case so the next assertion proves the handler enabled it again.
            activate.setEnabled(false);
            dispatcher.invoke(new z4.g_2(ResultKt.createFailure(new IOException(c[0]))));
            assertEquals(c[1], error.getText().toString());
            assertTrue(activate.isEnabled());
        }
    }

    @Test
    public void activatedDeviceIsRefusedByTheLicenceCheck() {
        // Stored before the activity starts, so start-up takes the path that runs the licence
        // check.
        storeActivated();
        MainActivity activity = TestApp.start();
        // The check's answer comes back off the main thread, so the message screen is polled for.
        TestApp.waitFor(() -> licenceMessage(activity) != null);
        assertEquals("This device has been removed from the Lumora account. Ask your administrator for a new activation code.",
                licenceMessage(activity));
    }

    @Test
    public void licenceServerDownOpensTheBrowserAfterTheToast() {
        storeActivated();
        TestApp.servers();
        // Port 1 on loopback is expected to refuse the connection, so the check fails as a network
        // error.
        System.setProperty("browser.backendBaseUrl", "http://127.0.0.1:1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not verify your Lumora subscription. Check your internet connection and try again.",
                ShadowToast.getTextOfLatestToast());
        // After the toast the browser's own root view is shown with one tab open, not the licence
        // message screen.
        assertSame(activity.binding.rootView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, activity.tabs.size());
    }

    @Test
    public void eachLicenceAnswerKeepsBrowsingClosedWithItsMessage() throws Exception {
        // The other answers of the licence check, handed to its handler as the check's thread hands them on.
        MainActivity activity = TestApp.start();
        Object[][] cases = {
                {new JSONObject("{\"active\":false,\"device_active\":true,\"reason\":\"subscription_not_active\"}"),
                        "This Lumora subscription is not active. Ask your account administrator to check the subscription."},
                {new JSONObject("{\"active\":true,\"device_active\":false,\"reason\":\"too_many_devices\"}"),
                        "License check failed: too_many_devices"},
                {ResultKt.createFailure(new IllegalStateException("HTTP 500")),
                        "Could not verify your Lumora subscription. Check your internet connection and try again."}};
        for (Object[] c : cases) {
            // Run on the test thread, so the screen is updated before the assertion reads it.
            new DispatchTask(c[0], 10, activity).run();
            assertEquals(c[1], licenceMessage(activity));
        }
        // None of the refusing answers opened a tab.
        assertTrue(activity.tabs.isEmpty());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseButtonOpensTheUrl() {
        MainActivity activity = TestApp.start();
        MainActivity.setupUi(activity);
        // The version answer arrives from the server off the main thread, so the dialog is polled
        // for.
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version of Lumora (0.2.0) is available.\n\nFaster image filtering and bug fixes.",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Robolectric records the started intent instead of launching it, so its action and data
        // can be read back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(TestApp.servers().baseUrl() + "/download/browser-0.2.0.apk", intent.getDataString());
    }

    /** Stores activated=true through the app's SettingsStore, before the activity starts. */
    static void storeActivated() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication(), 0);
        store.saveSettings(BrowserSettings.copy(store.loadSettings(), 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, null, null, 0L, null, false, null, false, null, null, null, null, null, null, null, true, null, null, null, 0, ~0x40000000, 7));
    }

    /** The text under the "Subscription" title of the licence message screen, or null when not shown. */
    static String licenceMessage(MainActivity activity) {
        // The licence message screen is taken to be the first child of the content view, with its
        // title and message as its first two children.
        View top = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (!(top instanceof ViewGroup) || !"Subscription".equals(String.valueOf(((TextView) ((ViewGroup) top).getChildAt(0)).getText()))) {
            return null;
        }
        return ((TextView) ((ViewGroup) top).getChildAt(1)).getText().toString();
    }

    /** The index-th view of the screen's top layout. */
    static <T extends View> T screen(MainActivity activity, Class<T> type, int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Class.cast makes a view of the wrong type fail with ClassCastException at the lookup
        // itself rather than later.
        return type.cast(((ViewGroup) content.getChildAt(0)).getChildAt(index));
    }
}
