/*
 * Runs the app outside a device: main starts the StandInServer servers, hands them to the app
 * through useAsAppServers, runs the show test through JUnitCore, then closes the servers and exits
 * with 0 on success and 1 otherwise. show builds MainActivity and print walks its content view
 * depth first. print writes one line per view with the class name, the resource id, the text and a
 * hidden mark, and indents children two spaces deeper than their parent.
 */
package com.clearvisi.browser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The start: launches MainActivity under Robolectric (the app's host here), prints what the screen holds
 * (the view tree with ids and texts) and exits. Run with `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) throws Exception {
        StandInServer servers = StandInServer.start();
        servers.useAsAppServers();
        // JUnitCore honours the @RunWith annotation, so show runs inside Robolectric's Android
        // environment rather than on the bare JVM.
        boolean ok = new JUnitCore().run(AppStart.class).wasSuccessful();
        servers.close();
        // Robolectric leaves a non-daemon looper thread behind.
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void show() {
        // setup() takes the activity through create, start and resume, so its layout exists before
        // the tree is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws when the id has no resource entry, for example an id set
            // in code; the raw number is printed instead.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
