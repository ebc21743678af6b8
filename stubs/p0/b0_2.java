// Stand-in for Jetpack Compose UI's AbstractComposeView (Google Maven only); reached only by
// Compose internals merged into PermissionComposeRecompose.
package p0;

public abstract class b0_2 {
    /** Content(composer, changed) */
    public abstract void a(int changed, I.q_2 composer);
}
