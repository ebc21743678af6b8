// Stand-in for Compose material-icons' InfoKt (Google Maven only): the cached Icons.Filled.Info.
package app.ui.safety;

public class p_2 {
    public static e0.e_2 a;
}
