// Stand-in for Jetpack Compose UI's AndroidComposeViewAccessibilityDelegateCompat (Google Maven
// only); reached only by Compose internals merged into PermissionActionHandler.
package p0;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;
import java.util.Map;

public class D_2 {
    /** accessibility-focused virtual view id */
    public int z;
    /** currently focused node info */
    public AccessibilityNodeInfo A;
    /** pending horizontal scroll events */
    public final Map C = new HashMap();
    /** pending vertical scroll events */
    public final Map D = new HashMap();
    /** the view */
    public View q;
    private final Map nodes = new HashMap();

    /** semanticsNodeIdToAccessibilityVirtualNodeId */
    public int J(int id) {
        return id;
    }

    /** currentSemanticsNodes */
    public Map v() {
        return nodes;
    }

    /** boundsInScreen */
    public Rect m(z0_2 node) {
        return new Rect();
    }

    /** notifySubtreeAccessibilityStateChangedIfNeeded */
    public void F(androidx.compose.ui.node.a_2 layoutNode) {
    }
}
