// Stand-in for a scope guard of firebase-common (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package guard;

public class ScopeGuard {
    public void release() {
    }
}
