/*
 * Robolectric tests that reach the protection setup screen through the browser's menu and settings
 * dialog, then check its checklist text, one row's detail view, the settings intent that row
 * starts, and what back does. openGuidance clicks through MainActivity and builds a
 * GuidanceActivity from the intent it recorded. find and backButton search the view tree depth
 * first and return the first match in child order, or null. tap climbs to a clickable ancestor,
 * clicks it, then calls TestApp.idle before the next lookup.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GuidanceTest {
    @Test
    public void theScreenShowsTheChecklistAndItsNotes() {
        // The content root holds every view the activity set, so each lookup below searches the
        // whole screen.
        View screen = openGuidance().findViewById(android.R.id.content);
        for (String text : new String[] {"Full Protection Setup", "Build Your Fortress", "Accessibility Service",
                "Usage Data Access", "Display Over Other Apps", "Disable Battery Optimization",
                "Restrict Unknown Installs", "System Parental Controls", "Limit Extra Browsers",
                "Recommended Full Protection", "Safety & Transparency", "Have a Trusted Person Help"}) {
            // The label is the assertion message, so a failing run names the missing text.
            assertNotNull(text, find(screen, text));
        }
    }

    @Test
    public void aRowShowsItsDetailsOpensItsSettingsAndBackReturnsThenCloses() {
        GuidanceActivity guidance = openGuidance();
        View screen = guidance.findViewById(android.R.id.content);
        // The title is a plain TextView; tap climbs from it to the clickable row around it.
        tap(find(screen, "Usage Data Access"));
        assertNotNull(find(screen, "Why it matters"));
        assertNotNull(find(screen, "3. Toggle 'Permit usage access' to On."));

        tap(find(screen, "Open System Settings"));
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the oldest one recorded.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(guidance).getNextStartedActivity().getAction());

        // The first back only closes the detail view: its text is gone, the checklist title is
        // back and the activity stays open. The second back finishes it.
        tap(backButton(screen));
        assertNull(find(screen, "Why it matters"));
        assertNotNull(find(screen, "Build Your Fortress"));
        assertFalse(guidance.isFinishing());
        tap(backButton(screen));
        assertTrue(guidance.isFinishing());
    }

    @Test
    public void openSystemSettingsFallsBackToTheGeneralSettingsScreen() {
        GuidanceActivity guidance = openGuidance();
        // Only the general settings screen can be started here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        // Registers the general settings screen, the only intent left that can resolve.
        shadowOf(guidance.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.SETTINGS"), settings);
        View screen = guidance.findViewById(android.R.id.content);
        tap(find(screen, "Usage Data Access"));
        tap(find(screen, "Open System Settings"));
        // The recorded start is the fallback's action, not the usage access one.
        assertEquals("android.settings.SETTINGS", shadowOf(guidance).getNextStartedActivity().getAction());
    }

    /** Menu, ClearVisi Settings (no password set), Full Protection Setup: the screen it starts. */
    static GuidanceActivity openGuidance() {
        MainActivity activity = TestApp.browse();
        activity.binding.menuButton.performClick();
        // dialog() is read again before each click because each step may show a new alert dialog,
        // and only the latest one is searched.
        find(dialog(), "ClearVisi Settings").performClick();
        find(dialog(), "Full Protection Setup").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The intent must name GuidanceActivity, and the settings dialog must be dismissed once
        // the screen starts.
        assertEquals(GuidanceActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.settingsDialog.isShowing());
        // The recorded intent is never launched, so the screen is built from it here; setup takes
        // the activity through create, start and resume until visible.
        return Robolectric.buildActivity(GuidanceActivity.class, started).setup().get();
    }

    static View dialog() {
        // The latest dialog's decor view, so lookups see its buttons and list rows as well as its
        // content.
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    /** The top bar's back icon. */
    static View backButton(View view) {
        // The icon is matched by its content description, because it shows no text.
        if ("Back".equals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = backButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on a view reaches the clickable view around it, as a touch does. */
    static void tap(View view) {
        // Assumes some ancestor is clickable: without one the climb leaves the view tree and the
        // cast fails.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.idle();
    }

    static View find(View view, String text) {
        // Matches the whole text exactly and with case, so "Usage Data Access" does not match a
        // longer label that contains it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
