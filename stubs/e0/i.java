// Stand-in for Jetpack Compose UI's PathNode.CurveTo (Google Maven only); its points were folded
// into the constructor.
package e0;

public class i {
}
