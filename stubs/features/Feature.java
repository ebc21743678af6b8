// Stand-in for Google Play services' Feature (play-services-basement is published only on Google's Maven
// repository); only library code merged into app.tasks.RemoteCallAdapter reaches it.
package features;

public final class Feature {
}
