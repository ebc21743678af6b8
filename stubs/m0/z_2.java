// Stand-in for Jetpack Compose UI's MeasurePolicy (Google Maven only): only the orientation a Row or
// Column node takes.
package m0;

public class z_2 {
    /** android.widget.LinearLayout.HORIZONTAL or VERTICAL */
    public final int orientation;

    public z_2(int orientation) {
        this.orientation = orientation;
    }
}
