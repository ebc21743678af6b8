package com.clearvisi.browser;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts the app for a test, with the stand-in servers of stubs/ on this machine. */
final class TestApp {
    static StandInServer servers;

    static StandInServer servers() {
        if (servers == null) {
            try {
                servers = StandInServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        servers.useAsAppServers();
        return servers;
    }

    /** The app as it starts on a fresh install: the activation screen. */
    static MainActivity start() {
        servers();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Begins behind the licence check: the browser screen that a passed check leads to. */
    static MainActivity browse() {
        MainActivity activity = start();
        // No newer version on offer, so the Update dialog does not come between a test and its dialogs.
        System.setProperty("browser.updateUrl", servers.baseUrl() + "/no-update");
        MainActivity.setupUi(activity);
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on background threads), for at most about 10 s. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
