package app.browser;

/**
 * What a password prompt is for. SETUP asks for a new password, typed twice.
 */
public enum PasswordPrompt {
    SETUP
}
