// Stand-in for the ComposeUiNode constructor lambda of Jetpack Compose UI (Google Maven only); the
// composer makes the node itself (I.q_2.X).
package o0;

public class n_2 {
}
