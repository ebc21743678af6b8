// Stand-in for Jetpack Compose's SkippableUpdater (androidx.compose.runtime; Google Maven only).
package I;

public class w0_2 {
    public final q_2 a;

    public w0_2(q_2 composer) {
        this.a = composer;
    }
}
