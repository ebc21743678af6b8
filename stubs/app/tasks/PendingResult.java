// Stand-in for a pending Google Play services call result (play-services-base is published only on Google's
// Maven repository); only library code merged into app.tasks.RemoteCallAdapter reaches it.
package app.tasks;

public class PendingResult {
}
