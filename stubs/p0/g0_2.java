// Stand-in for Jetpack Compose UI's AndroidDragAndDropManager (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package p0;

import java.util.HashSet;
import java.util.Set;

public class g0_2 {
    /** interested nodes */
    public final Set b = new HashSet();
}
