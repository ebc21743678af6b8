// Stand-in for a Jetpack Compose foundation fling type (Google Maven only);
// reached only by Compose internals merged into SettingsContinuation.
package ui;

public class FlingBehavior {
}
