/*
 * Runs one of thirteen small actions chosen by the integer kind fixed at construction, using two
 * untyped objects whose meaning depends on that kind. The kinds include storing a tapped setup
 * item in a holder, opening its system settings screen, moving a site back to the custom block
 * list, turning protection on, refreshing a remote list, walking a node chain, placing a layout,
 * and updating accessibility scroll state. Each branch of invoke casts first and second to the
 * types that kind expects. Every branch returns Unit except the default one, which returns bounds
 * or null.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.Toast;

import com.clearvisi.browser.MainActivity;

import java.util.ArrayList;

import p0.y0_2;
import p0.z0_2;

import app.ui.safety.A2_2;
import app.ui.safety.M3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PermissionActionHandler extends Lambda implements Function0 {
    /**
     * The meaning of first and second depends on kind: for kind 1 second is a Context and first a
     * SetupItem; for kind 2 first is the MainActivity and second is the site string.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Builds kind 1 (open settings for an item); note that the Context goes into second and the
     * SetupItem into first.
     */
    public PermissionActionHandler(Context context, SetupItem setupItem) {
        super(0);
        this.kind = 1;
        this.second = context;
        this.first = setupItem;
    }

    /**
     * Builds kind 3; the boolean is never read and only gives this constructor a different
     * signature from the general one.
     */
    public PermissionActionHandler(MainActivity mainActivity, BrowserSettings settings, boolean ignored) {
        super(0);
        this.kind = 3;
        this.first = mainActivity;
        this.second = settings;
    }

    /**
     * The caller must pass objects that match the casts of the chosen kind, otherwise invoke fails
     * with a ClassCastException when it runs.
     */
    public PermissionActionHandler(Object first, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // The kind chosen at construction selects which action runs.
        switch (this.kind) {
            // PermissionItemContent builds this kind with the row's SetupItem as first and the
            // onOpenItem holder as second, so tapping a row stores that item in the holder.
            case 0:
                ((I.X_2) second).setValue((SetupItem) first);
                return unit;
            case 1:
                // If the item's intent cannot be started (ActivityNotFoundException is an
                // Exception), the general settings screen opens instead; that fallback call has no
                // guard of its own.
                try {
                    ((Context) second).startActivity(((SetupItem) first).settingsIntent);
                } catch (Exception e) {
                    ((Context) second).startActivity(new Intent("android.settings.SETTINGS"));
                }
                return unit;
            case 2:
                MainActivity mainActivity = (MainActivity) first;
                // Both lists are copied so that new lists, not the live ones, go into copy;
                // remove(Object) drops only the first matching entry.
                ArrayList sites = new ArrayList(mainActivity.settings.customUnblockedSites);
                sites.remove((String) second);
                // Blocked again: the site goes back to the custom block list it was unblocked from.
                ArrayList blockedSites = new ArrayList(mainActivity.settings.customBlockedSites);
                // The contains check stops this path from adding the same site to the block list
                // twice.
                if (!blockedSites.contains(second)) {
                    blockedSites.add((String) second);
                }
                // -98305 is ~0x18000: every mask bit is set except those of the two site lists.
                mainActivity.settings = BrowserSettings.copy(mainActivity.settings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, blockedSites, sites, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -98305, 7);
                SettingsStore settingsStore = mainActivity.settingsStore;
                // settingsStore is a lateinit property: if it was never set this throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached. mainActivity.settings has already been replaced at this point, so the
                // in-memory change stays even when the save cannot run.
                if (settingsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                    throw null;
                }
                settingsStore.saveSettings(mainActivity.settings);
                // The open dialog is dismissed before showCustomLists runs, so the lists are shown
                // again with the updated entries.
                h.f_2 customListsDialog = mainActivity.customListsDialog;
                if (customListsDialog != null) {
                    customListsDialog.dismiss();
                }
                mainActivity.showCustomLists();
                return unit;
            case 3:
                // Mask ~0x3000: protection on, with the hash the password prompt has just stored.
                BrowserSettings updatedSettings = BrowserSettings.copy((BrowserSettings) second, 0, 0, 0, null, null, false, false, false, 0, 0, true, ((MainActivity) first).settings.passwordHash, false, null, null, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -12289, 7);
                // The new settings are stored and then applied with their own desktopMode value.
                // Unlike kind 2, this branch makes no saveSettings call.
                MainActivity mainActivity2 = (MainActivity) first;
                mainActivity2.settings = updatedSettings;
                mainActivity2.applySettings(updatedSettings.desktopMode);
                return unit;
            case 4:
                // blockerManager is lateinit as well; the refresh is requested with true, and the
                // toast uses the clicked button's Context.
                BlockerManager blockerManager = ((MainActivity) first).blockerManager;
                if (blockerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockerManager");
                    throw null;
                }
                blockerManager.refreshRemoteList(true);
                Toast.makeText(((Button) second).getContext(), "Refreshing...", Toast.LENGTH_SHORT).show();
                return unit;
            case 5:
                // The result is written into a Ref holder so that the caller can read it after
                // invoke returns.
                Y.f_2 focusState = ((Y.k_2) second).q0();
                ((Ref.ObjectRef) first).element = focusState;
                return unit;
            case 6:
                // The check on rootNode.q lets the whole walk be skipped when bit 8 is clear in
                // it. Otherwise nodes are visited from firstNode along their r links, and only
                // nodes with bit 8 set in p are searched.
                androidx.compose.ui.node.NodeChain nodes = ((androidx.compose.ui.node.a_2) first).I_3;
                int i = 8;
                if ((nodes.rootNode.q & 8) != 0) {
                    U.k_2 node = (o0.h0_2) nodes.firstNode;
                    while (node != null) {
                        if ((node.p & i) != 0) {
                            K.g_2 pending = null;
                            U.k_2 current = node;
                            while (current != null) {
                                // Each o0.g0_2 found receives the config held in second's Ref.
                                // When I() returns true, a fresh t0.i with p set replaces that
                                // config; when J() returns true, o is set on the current config. A
                                // config created here stays in the Ref for the later modifiers
                                // until another I() returns true.
                                if (current instanceof o0.g0_2) {
                                    o0.g0_2 remeasurementModifier = (o0.g0_2) current;
                                    boolean createsNew = remeasurementModifier.I();
                                    Object obj = this.second;
                                    if (createsNew) {
                                        t0.i config = new t0.i();
                                        ((Ref.ObjectRef) obj).element = config;
                                        config.p = true;
                                    }
                                    if (remeasurementModifier.J()) {
                                        ((t0.i) ((Ref.ObjectRef) obj).element).o = true;
                                    }
                                    remeasurementModifier.F((t0.i) ((Ref.ObjectRef) obj).element);
                                } else if ((current.p & 8) != 0 && (current instanceof o0.m_2)) {
                                    // Children linked by s are scanned. With exactly one matching
                                    // child the loop continues straight into it without a stack.
                                    // For children A (bit 8), B (no bit 8) and C (bit 8): A
                                    // becomes current, then at C both A and C are pushed onto
                                    // pending, and the next node is popped from pending.
                                    U.k_2 child = ((o0.m_2) current).B;
                                    int count = 0;
                                    while (child != null) {
                                        if ((child.p & i) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new K.g_2(new U.k_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(child);
                                            }
                                        }
                                        child = child.s;
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = o0.f_2.f(pending);
                            }
                        }
                        node = node.r;
                        i = 8;
                    }
                }
                return unit;
            case 7:
                // The placement scope comes from the layout's u and falls back to the owner's
                // scope when the layout or its u is null. Branch d is used when the placeable has
                // no layer block, and branch i passes the block; both use the placeable's offset O
                // and z-index P.
                o0.J_2 layoutNodeWrapper = (o0.J_2) first;
                o0.L_2 layout = layoutNodeWrapper.a().x;
                m0.F_2 placementScope = layout != null ? layout.u : null;
                if (placementScope == null) {
                    placementScope = ((p0.r_2) o0.f_2.z(layoutNodeWrapper.a)).getPlacementScope();
                }
                o0.H_2 placeable = (o0.H_2) second;
                Function1 layerBlock = placeable.N;
                if (layerBlock == null) {
                    o0.V_2 coordinator = layoutNodeWrapper.a();
                    long offset = placeable.O;
                    float zIndex = placeable.P;
                    placementScope.getClass();
                    m0.F_2.d(coordinator, offset, zIndex);
                } else {
                    o0.V_2 coordinator = layoutNodeWrapper.a();
                    long offset = placeable.O;
                    float zIndex = placeable.P;
                    placementScope.getClass();
                    m0.F_2.i(coordinator, offset, zIndex, layerBlock);
                }
                return unit;
            case 8:
                a0.A_2 modifierKey = o0.V_2.O;
                ((o0.V_2) first).m0((a0.n_2) second);
                return unit;
            case 9:
                // Scroll deltas are the current range values minus the values recorded at the last
                // call. For example, an old horizontal value of 10 and a current one of 25 give
                // deltaX 15, which triggers the update below. If a range or its old value is null
                // the delta is 0, so the first call only records values.
                y0_2 scrollable = (y0_2) first;
                t0.g_2 horizontalRange = scrollable.r;
                t0.g_2 verticalRange = scrollable.s;
                Float oldHorizontal = scrollable.p;
                Float oldVertical = scrollable.q;
                float deltaX = horizontalRange == null || oldHorizontal == null ? 0.0f : ((Number) horizontalRange.a.d()).floatValue() - oldHorizontal.floatValue();
                float deltaY = verticalRange == null || oldVertical == null ? 0.0f : ((Number) verticalRange.a.d()).floatValue() - oldVertical.floatValue();
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    p0.D_2 delegate = (p0.D_2) second;
                    int virtualId = delegate.J(scrollable.n);
                    z0_2 focusedNode = (z0_2) delegate.v().get(delegate.z);
                    if (focusedNode != null) {
                        // AccessibilityNodeInfo setters throw IllegalStateException once the node
                        // is sealed; that case is ignored and the view is still invalidated.
                        try {
                            AccessibilityNodeInfo accessibilityNodeInfo = delegate.A;
                            if (accessibilityNodeInfo != null) {
                                accessibilityNodeInfo.setBoundsInScreen(delegate.m(focusedNode));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.q.invalidate();
                    z0_2 changedNode = (z0_2) delegate.v().get(virtualId);
                    if (changedNode != null) {
                        t0.m_2 semanticsNode = changedNode.a;
                        if (semanticsNode != null) {
                            androidx.compose.ui.node.a_2 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // The ranges are stored per virtual id in C and D before F runs
                                // with the changed node's layout node, but only when that node,
                                // its semantics node and its layout node all exist.
                                if (horizontalRange != null) {
                                    delegate.C.put(virtualId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    delegate.D.put(virtualId, verticalRange);
                                }
                                delegate.F(layoutNode);
                            }
                        }
                    }
                }
                // The recorded values are refreshed whether or not a change was reported, so the
                // next call measures only movement after this one.
                if (horizontalRange != null) {
                    scrollable.p = (Float) horizontalRange.a.d();
                }
                if (verticalRange != null) {
                    scrollable.q = (Float) verticalRange.a.d();
                }
                return unit;
            case 10:
                ((X4.f_2) first).j(second);
                return unit;
            case 11:
                I.G_2 key = m0.E.a;
                // The key from m0.E.a is looked up through o0.f_2.p on second, and whatever comes
                // back, including null, is stored in first's Ref.
                Object value = o0.f_2.p((t.G_2) second, key);
                ((Ref.ObjectRef) first).element = value;
                return unit;
            default:
                // A non-null first is returned as is. Otherwise a value is built from the
                // coordinates returned by q0() (via z(), A2_2.b and M3_2.a), and null is returned
                // when q0() gives no coordinates.
                Z.d_2 bounds = (Z.d_2) first;
                if (bounds != null) {
                    return bounds;
                }
                m0.k_2 coordinates = ((z.g_2) second).q0();
                if (coordinates != null) {
                    long size = A2_2.b(coordinates.z());
                    return M3_2.a(Z.c_2.b, size);
                }
                return null;
        }
    }
}
