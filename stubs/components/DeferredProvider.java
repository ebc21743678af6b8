// Stand-in for Firebase components' OptionalProvider (firebase-components is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package components;

import inject.Pending;
import inject.Provider;

public class DeferredProvider {
    /** The provider held before one is given. */
    public static final Provider UNSET = () -> null;

    public Provider provided = UNSET;
    public Pending pending;
}
