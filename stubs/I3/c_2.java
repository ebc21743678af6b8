// Stand-in for Jetpack Compose UI's DragAndDropEvent (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package I3;

public class c_2 {
    /** the android.view.DragEvent */
    public Object o;
}
