/*
 * Guards protected actions with one password, which BrowserSettings holds only as a
 * PBKDF2-HMAC-SHA256 hash string. hashPassword builds that string with a random salt.
 * checkPassword splits it, derives again with the stored salt and iteration count, and compares
 * with MessageDigest.isEqual. Every read of the hash goes through settingsSupplier, so a hash
 * saved through settingsStore takes effect on the next call. The dialog methods build AlertDialogs
 * on context and pass the inputs and the action to listener classes.
 */
package app.security;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.browser.DetectorSupplier;
import app.browser.PasswordDialogListener;
import app.browser.PasswordPrompt;
import app.browser.BrowserSettings;
import app.browser.SubmitDialogListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The protection password. Only a salted one-way hash is stored (BrowserSettings.passwordHash).
 * settingsSupplier reads the activity's settings and settingsStore stores new ones.
 */
public final class PasswordManager {
    /**
     * Written into each new hash string. checkPassword reads the count back from the string, so
     * changing this affects only passwords hashed afterwards.
     */
    private static final int ITERATIONS = 10000;

    public final Context context;
    public final Function0 settingsSupplier;
    public final Function1 settingsStore;

    public PasswordManager(Context context, Function0 settingsSupplier, Function1 settingsStore) {
        this.context = context;
        this.settingsSupplier = settingsSupplier;
        this.settingsStore = settingsStore;
    }

    /** "pbkdf2$<iterations>$<salt hex>$<hash hex>", with a new random salt each time. */
    public static String hashPassword(String password) {
        // A fresh 16-byte salt for each hash means two equal passwords still give different
        // strings.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // Sizes: 16 salt bytes give 32 hex chars and the 256-bit key gives 64, so the result is
        // "pbkdf2$10000$", then 32 chars, "$", and 64 chars.
        return "pbkdf2$" + ITERATIONS + "$" + hex(salt) + "$" + hex(derive(password, salt, ITERATIONS));
    }

    public boolean checkPassword(String password) {
        String stored = settings().passwordHash;
        // With no stored hash, every input is refused, including one typed before any password
        // exists.
        if (stored == null || password == null) {
            return false;
        }
        // The regex escapes the dollar sign so it splits on the literal character. The four parts
        // are, in order: the tag, the iteration count, the salt and the hash.
        String[] parts = stored.split("\\$");
        if (parts.length != 4 || !parts[0].equals("pbkdf2")) {
            return false;
        }
        try {
            byte[] expected = unhex(parts[3]);
            byte[] actual = derive(password, unhex(parts[2]), Integer.parseInt(parts[1]));
            return MessageDigest.isEqual(expected, actual);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public boolean isPasswordSet() {
        String hash = settings().passwordHash;
        // An empty string counts the same as no password.
        return hash != null && hash.length() != 0;
    }

    /** A password exists, so protected settings can be saved without setting one first. */
    public boolean isUnlocked() {
        return isPasswordSet();
    }

    /** Runs action at once when protection is off or no password is set, else after the password. */
    public void requestPasswordThen(Function0 action) {
        // The action waits for the dialog only when protection is enabled and a hash is set as
        // well. Otherwise it runs immediately, on the caller's thread.
        if (!settings().protectionEnabled || !isPasswordSet()) {
            action.invoke();
            return;
        }
        EditText input = passwordInput("Password");
        // show() returns at once, so the action runs later and only through PasswordDialogListener
        // (kind 0). Cancel drops it.
        new AlertDialog.Builder(this.context)
                .setTitle("Enter password")
                .setView(padded(input))
                .setPositiveButton("OK", new PasswordDialogListener(this, input, action, 0))
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void requireAuth(Function0 action) {
        requestPasswordThen(action);
    }

    /** Asks for a new password (typed twice); on success protection is on and onSuccess runs. */
    public void requestPassword(Function0 onSuccess) {
        EditText first = passwordInput("New password");
        EditText second = passwordInput("Repeat password");
        LinearLayout layout = padded(first);
        layout.addView(second);
        new AlertDialog.Builder(this.context)
                .setTitle("Set password")
                .setView(layout)
                .setPositiveButton("Save", new SubmitDialogListener(first, second, this, onSuccess))
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void promptPassword(PasswordPrompt prompt) {
        if (prompt == PasswordPrompt.SETUP) {
            // Only SETUP has an effect, and DetectorSupplier.noneProvider is passed as the success
            // callback.
            requestPassword(DetectorSupplier.noneProvider);
        }
    }

    private BrowserSettings settings() {
        return (BrowserSettings) this.settingsSupplier.invoke();
    }

    private EditText passwordInput(String hint) {
        EditText input = new EditText(this.context);
        // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, so the input is masked.
        input.setInputType(129);
        input.setHint(hint);
        return input;
    }

    private LinearLayout padded(EditText input) {
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so the margin around the inputs varies with screen density.
        layout.setPadding(48, 16, 48, 0);
        layout.addView(input);
        return layout;
    }

    private static byte[] derive(String password, byte[] salt, int iterations) {
        try {
            // The 256-bit key length gives 32 bytes, which is the 64 hex chars stored in the hash.
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            // Wrapping turns the checked crypto exceptions into an unchecked one, which
            // checkPassword turns into false.
            throw new IllegalStateException("PBKDF2 is not available", e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits, high nibble first. The & 15 removes sign
            // extension: for byte -1, (-1 >> 4) & 15 = 15 and -1 & 15 = 15, which gives "ff".
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    private static byte[] unhex(String text) {
        if (text.length() % 2 != 0) {
            // Odd length cannot be whole bytes. The exception is a RuntimeException, which
            // checkPassword catches.
            throw new IllegalArgumentException("odd length");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt gives 0 to 255 for two hex digits, and the cast wraps the upper half: "ff"
            // is 255, which is stored as byte -1.
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
