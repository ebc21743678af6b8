// Stand-in for a timed request of firebase-common (firebase-common is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package concurrency;

public class ApiRequest {
    public long lastRunMillis;
}
