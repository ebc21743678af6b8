// Stand-in for an AndroidX Core sparse-array store (androidx.core is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package sparse;

import java.util.HashMap;
import java.util.Map;

public class SparseStore {
    public final Map<Long, Object> values = new HashMap<>();
}
