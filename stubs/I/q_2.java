// Stand-in for Jetpack Compose's Composer (androidx.compose.runtime.ComposerImpl; Google Maven only).
// It keeps no slot table and no layout tree of its own. It runs the composable functions in call
// order and adds what they emit as Android views to the current parent view. Groups (V/U, closed by
// v()/t(false)) only name the places where remember{} keeps its values (K/g0), so those values stay
// across passes; a node (X, closed by t(true)) is a LinearLayout. B() is false, so nothing is skipped.
package I;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class q_2 {
    /** The composer of the pass that is running; mutableStateOf reads it to know whom to tell. */
    static q_2 current;

    /** The applier. */
    public final c_2 a = new c_2();
    /** Inserting: every pass builds its views anew. */
    public boolean O = true;
    /** Hash of the current group path. */
    public int P;

    final Runnable invalidate;
    private final Context context;
    private final Map<String, Object> remembered;
    private final Map<G_2, Object> locals = new HashMap<>();
    private final ArrayDeque<ViewGroup> nodes = new ArrayDeque<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private String lastSlot = "";

    private static final class Group {
        final String path;
        final Map<Integer, Integer> seen = new HashMap<>();
        int slot;

        Group(String path) {
            this.path = path;
        }
    }

    /**
     * @param root where the views go
     * @param remembered the remembered values, kept by the host from one pass to the next
     * @param invalidate run when a state read by the content changes
     */
    public q_2(Context context, ViewGroup root, Map<String, Object> remembered, Runnable invalidate) {
        this.context = context;
        this.remembered = remembered;
        this.invalidate = invalidate;
        nodes.push(root);
        groups.push(new Group(""));
    }

    /** Runs one pass of the content. */
    public void compose(Function2 content) {
        q_2 previous = current;
        current = this;
        try {
            content.invoke(this, 0);
        } finally {
            current = previous;
        }
    }

    public Context getContext() {
        return context;
    }

    /** Adds a view to the current parent. */
    public void emit(View view) {
        nodes.peek().addView(view);
    }

    /** Adds a view group and makes it the parent of what follows, until endNode(). */
    public void startNode(ViewGroup node) {
        emit(node);
        nodes.push(node);
    }

    public void endNode() {
        nodes.pop();
    }

    public ViewGroup currentNode() {
        return nodes.peek();
    }

    /** Provides a composition local; returns the value it had, to be provided again afterwards. */
    public Object provide(G_2 local, Object value) {
        return value == null ? locals.remove(local) : locals.put(local, value);
    }

    private void startGroup(int key) {
        Group parent = groups.peek();
        int occurrence = parent.seen.merge(key, 1, Integer::sum) - 1;
        Group group = new Group(parent.path + "/" + key + "." + occurrence);
        groups.push(group);
        P = group.path.hashCode();
    }

    private void endGroup() {
        groups.pop();
        P = groups.peek().path.hashCode();
    }

    /** startRestartGroup */
    public q_2 V(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup */
    public m0_2 v() {
        endGroup();
        return new m0_2();
    }

    /** startReplaceableGroup */
    public void U(int key) {
        startGroup(key);
    }

    /** end: of a node when true, else of a group */
    public void t(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** rememberedValue: the value kept at this place, or Composer.Empty */
    public Object K() {
        Group group = groups.peek();
        lastSlot = group.path + "#" + group.slot++;
        return remembered.containsKey(lastSlot) ? remembered.get(lastSlot) : k_2.a;
    }

    /** updateRememberedValue: keeps the value at the place K() just read */
    public void g0(Object value) {
        remembered.put(lastSlot, value);
    }

    /** changed(Object) */
    public boolean g(Object value) {
        Object old = K();
        if (old != k_2.a && Objects.equals(old, value)) {
            return false;
        }
        g0(value);
        return true;
    }

    /** changed(Int) */
    public boolean e(int value) {
        return g(value);
    }

    /** changedInstance */
    public boolean i(Object value) {
        Object old = K();
        if (old == value) {
            return false;
        }
        g0(value);
        return true;
    }

    /** getSkipping: never, so every composable draws. */
    public boolean B() {
        return false;
    }

    /** skipToGroupEnd */
    public void P() {
    }

    /** startReusableNode: a LinearLayout, vertical until a row measure policy is set */
    public void X() {
        LinearLayout node = new LinearLayout(context);
        node.setOrientation(LinearLayout.VERTICAL);
        startNode(node);
    }

    /** createNode */
    public void o(Object factory) {
    }

    /** useNode */
    public void j0() {
    }

    /** currentCompositionLocalMap */
    public i0_2 p() {
        return new i0_2();
    }

    /** consume(CompositionLocal) */
    public Object m(G_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.b;
    }
}
