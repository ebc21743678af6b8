// Stand-in for Jetpack Compose's MutableVector (androidx.compose.runtime.collection; Google Maven
// only); reached only by Compose internals merged into PermissionActionHandler.
package K;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<Object> items = new ArrayList<>();

    public g_2(Object[] initial) {
        for (Object item : initial) {
            if (item != null) {
                items.add(item);
            }
        }
    }

    /** add */
    public boolean b(Object item) {
        return items.add(item);
    }
}
