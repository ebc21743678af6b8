// Stand-in for Firebase components' LazySet (firebase-components is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package components;

import inject.Provider;

import java.util.HashSet;
import java.util.Set;

public class ProviderQueue {
    /** The values, or null while they are not yet asked for. */
    public Set<Object> provided;
    /** Providers whose values are taken on first use. */
    public final Set<Provider> pending = new HashSet<>();
}
