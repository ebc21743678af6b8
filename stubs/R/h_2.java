// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl (Google Maven only); reached only
// by Compose internals merged into ActionDispatcher.
package R;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    /** saved states */
    public final Map a = new HashMap();
    /** registries */
    public final Map b = new HashMap();
}
