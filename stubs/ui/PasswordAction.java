// Stand-in for a Jetpack Compose foundation fling type (Google Maven only; not password-related);
// reached only by Compose internals merged into SettingsContinuation.
package ui;

public class PasswordAction {
}
