// Stand-in for Firebase components' Deferred.DeferredHandler (firebase-components is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package inject;

public interface Pending {
    void onProvided(Provider provider);
}
