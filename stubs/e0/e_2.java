// Stand-in for Jetpack Compose UI's ImageVector (Google Maven only). Nothing is drawn; an icon is
// shown as an ImageView with its content description.
package e0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final String name;
    public final List<Object> paths;

    public e_2(String name, List<Object> paths) {
        this.name = name;
        this.paths = new ArrayList<>(paths);
    }
}
