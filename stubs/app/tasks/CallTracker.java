// Stand-in for the Google Play services type that tracks a running API call (play-services-base is published
// only on Google's Maven repository); the parameter type of ApiCallRunner.onComplete. Only library code
// merged into app.tasks.RemoteCallAdapter reaches it.
package app.tasks;

public class CallTracker {
}
