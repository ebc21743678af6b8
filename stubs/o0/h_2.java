// Stand-in for the ComposeUiNode setter lambdas of Jetpack Compose UI (Google Maven only). Nodes
// are LinearLayouts here, so only the measure policy is looked at (I.r_2.L).
package o0;

public class h_2 {
    public final String property;

    public h_2(String property) {
        this.property = property;
    }
}
