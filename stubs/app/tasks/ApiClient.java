// Stand-in for a Google Play services API client (play-services-base is published only on Google's Maven
// repository); only library code merged into app.tasks.RemoteCallAdapter reaches it.
package app.tasks;

public class ApiClient {
}
