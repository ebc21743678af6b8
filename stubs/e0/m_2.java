// Stand-in for Jetpack Compose UI's PathNode.ReflectiveCurveTo (Google Maven only); its points were
// folded into the constructor.
package e0;

public class m_2 {
}
