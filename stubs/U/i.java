// Stand-in for Jetpack Compose's Modifier.Companion (androidx.compose.ui; Google Maven only): the
// empty modifier.
package U;

public class i implements l_2 {
    public static final i b = new i();
}
