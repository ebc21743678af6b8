// Stand-in for Jetpack Compose UI's ImageVector.Builder (Google Maven only).
package e0;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final String name;
    private final List<Object> paths = new ArrayList<>();

    public d_2(String name) {
        this.name = name;
    }

    /** addPath(pathNodes, fill) */
    public static void a(d_2 builder, List pathNodes, a0.E fill) {
        builder.paths.add(new ArrayList<Object>(pathNodes));
    }

    /** build() */
    public e_2 b() {
        return new e_2(name, paths);
    }
}
