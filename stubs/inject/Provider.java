// Stand-in for Firebase components' Provider (firebase-components is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package inject;

public interface Provider {
    Object get();
}
