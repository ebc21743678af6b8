/*
 * Compose screens for safety guidance: an item list that switches to a detail view, clickable item
 * rows, an info card and two text sections. Each function opens with composer.V, and the longer
 * ones bracket their inner parts with U and X calls that t calls close in reverse order. Most of
 * them skip their body through composer.P() when their change bits allow it. Before returning,
 * every one asks composer.v() for a scope and, when one exists, stores in its d field an object
 * built from its own arguments. ItemDetailScreen keeps the selected SetupItem in a value
 * remembered through composer.K() and g0, and both of its branches use that holder.
 */
package app.ui.safety;

import app.browser.GuidanceButtonContent;
import app.browser.GuidanceComposables;
import app.browser.IconRowContent;
import app.browser.ItemDetailBody;
import app.browser.ItemRecompose;
import app.browser.PermissionComposeRecompose;
import app.browser.SetupItem;
import app.browser.PermissionComposeFactory;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import app.browser.ItemRowContent;
import app.browser.PermissionActionHandler;
import kotlin.jvm.functions.Function0;

public abstract class SafetyScreens {

    /** Shows the selected item's detail, or the item list while nothing is selected. */
    public static final void ItemDetailScreen(Function0 onBack, I.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.V(-1193009376);
        // dirty takes 4 or 2 from composer.i(onBack) only when bits 14 of changed are clear. With
        // changed 0, a false answer gives 2, and 2 & 11 == 2 lets composer.B() skip the body; a
        // true answer gives 4, and 4 & 11 == 0 forces the body to run.
        int dirty = (changed & 14) == 0 ? (composer.i(onBack) ? 4 : 2) | changed : changed;
        if ((dirty & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(1871274770);
            Object cached = composer.K();
            I.T_2 empty = I.k_2.a;
            // The first pass finds the empty marker and creates the holder with I.r_2.F(null,
            // ...), so nothing is selected at first; later passes reuse whatever composer.K()
            // returns instead of creating a new holder.
            if (cached == empty) {
                cached = I.r_2.F(null, I.T_2.r);
                composer.g0(cached);
            }
            I.J0 selectedItem = (I.X_2) cached;
            composer.t(false);
            // A non-null value picks the detail branch; the value is read again inside it, and
            // checkNotNull guards that second read.
            if (((SetupItem) selectedItem.getValue()) != null) {
                composer.U(-2119946493);
                SetupItem setupItem = (SetupItem) selectedItem.getValue();
                Intrinsics.checkNotNull(setupItem);
                composer.U(1871279132);
                Object clearSelection = composer.K();
                // The back handler follows the same create-once pattern and is built around
                // selectedItem, so the detail view is handed the same holder the list branch uses.
                if (clearSelection == empty) {
                    clearSelection = new PermissionActionHandler(null, 0, selectedItem);
                    composer.g0(clearSelection);
                }
                Function0 onItemBack = (Function0) clearSelection;
                composer.t(false);
                ItemDetailContent(setupItem, onItemBack, composer, 56);
                composer.t(false);
            } else {
                composer.U(-2119795120);
                // The list branch passes the caller's onBack to the top content through
                // GuidanceButtonContent and passes selectedItem to the body through
                // PermissionComposeFactory.
                G.Z_2.b(null, Q.g_2.b(composer, 107928712, new GuidanceButtonContent(onBack, 1)), null, null, null, 0,
                        0L, 0L, null, Q.g_2.b(composer, 25698451, new PermissionComposeFactory(0, selectedItem)), composer,
                        805306416, 509);
                composer.t(false);
            }
        }
        I.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PermissionComposeRecompose(onBack, changed, 0);
        }
    }

    public static final void ItemRow(SetupItem setupItem, Function0 onClick, I.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(setupItem, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.V(1256980041);
        // onClick goes both to the clickable wrapper around the card and into ItemRowContent, so
        // the row and its content share one handler. No changed check happens here, so the body is
        // emitted on every call.
        t.n_2 clickableElement = new t.n_2(true, null, null, onClick);
        U.g_2 clickable = new U.g_2(clickableElement);
        G.C_2.b(androidx.compose.foundation.layout.a_2.a.d(clickable), null,
                G.C_2.g(a0.p_2.b(((G.u_2) composer.m(G.w_2.a)).r, 0.5f), composer), null,
                Q.g_2.b(composer, -925275369, new ItemRowContent(onClick, 1, setupItem)), composer, 196608, 26);
        I.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemRecompose(setupItem, onClick, changed, 0);
        }
    }

    public static final void ItemDetailContent(SetupItem setupItem, Function0 onBack, I.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(setupItem, "item");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.V(1929487246);
        // Always emits, with no changed check: the same G.Z_2.b layout as the list branch of
        // ItemDetailScreen, but with GuidanceButtonContent built from onBack and 3 instead of 1,
        // and ItemDetailBody showing setupItem.
        G.Z_2.b(null, Q.g_2.b(composer, -1953494958, new GuidanceButtonContent(onBack, 3)), null, null, null, 0, 0L,
                0L, null, Q.g_2.b(composer, 196137757, new ItemDetailBody(setupItem, 1)), composer, 805306416, 509);
        I.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemRecompose(setupItem, onBack, changed, 1);
        }
    }

    public static final void InfoCard(int changed, I.q_2 composer) {
        composer.V(451977168);
        // Only changed is tested because there is no parameter to compare: changed 0 with
        // composer.B() true falls through to composer.P(), while any non-zero changed draws the
        // card with trustedPersonCardContent.
        if (changed != 0 || !composer.B()) {
            G.C_2.b(null, null, G.C_2.g(a0.p_2.b(((G.u_2) composer.m(G.w_2.a)).c, 0.3f), composer), null,
                    GuidanceComposables.trustedPersonCardContent, composer, 196608, 27);
        } else {
            composer.P();
        }
        I.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconRowContent(changed, 2);
        }
    }

    public static final void RecommendedProtectionScreen(int changed, I.q_2 composer) {
        composer.V(-1757713012);
        // Same skip rule as InfoCard.
        if (changed != 0 || !composer.B()) {
            composer.U(-483455358);
            U.i modifier = U.i.b;
            w.d_2 arrangement = w.i.a;
            m0.z_2 measurePolicy = w.p_2.a(composer);
            composer.U(-1323940314);
            int keyHash = composer.P;
            I.i0_2 localMap = composer.p();
            o0.j.l.getClass();
            o0.n_2 constructor = o0.i.b;
            Q.b_2 content = m0.N_2.h(modifier);
            if (!(composer.a instanceof I.c_2)) {
                I.r_2.B();
                throw null;
            } else {
                composer.X();
                // composer.O chooses between creating the node with o(constructor) and calling
                // j0(); the same flag also forces the key hash update below.
                if (composer.O) {
                    composer.o(constructor);
                } else {
                    composer.j0();
                }
                // The measure policy and local map are written through I.r_2.L on every pass,
                // while the key hash goes through L_2.h only when composer.O is set or
                // composer.K() holds a different value.
                I.r_2.L(composer, o0.i.e, measurePolicy);
                I.r_2.L(composer, o0.i.d, localMap);
                o0.h_2 setKeyHash = o0.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    L_2.h(keyHash, composer, keyHash, setKeyHash);
                }
                content.l(new I.w0_2(composer), composer, 0);
                composer.U(2058660585);
                I.K0_2 typography = G.n0_2.a;
                v0.t_2 textStyle = ((G.m0_2) composer.m(typography)).g;
                G.k0_2.b("Recommended Full Protection",
                        null, 0L, 0L, null,
                        A0.l_2.r, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null,
                        textStyle, composer, 196614, 0, 65502);
                // spacing 8 sets both the spacer after the title and one of the padding values on
                // the last paragraph, so changing it moves both gaps together.
                float spacing = 8;
                w2.v3_2.a(composer, androidx.compose.foundation.layout.a_2.b(spacing));
                G.k0_2.b("True digital safety isn't about a single 'magic' app—it's about building a series of layers that work together. By combining Brightwall's active filtering with system-level parental controls and external accountability, you create a robust environment where bypasses are difficult and intentionality is encouraged.",
                        null, 0L, 0L, null, null,
                        null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        null, ((G.m0_2) composer.m(typography)).k, composer, 6, 0, 65534);
                v0.t_2 bodyStyle = ((G.m0_2) composer.m(typography)).k;
                G.k0_2.b("Layered protection means if one barrier is tested, others remain in place, giving you the time and space to stay aligned with your values.",
                        androidx.compose.foundation.layout.a_2.f(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 54, 0, 65532);
                // These four t calls close, in reverse, the U(2058660585), X, U(-1323940314) and
                // U(-483455358) calls above, with true at the position of X; any opening call that
                // is added or removed needs a matching change here.
                composer.t(false);
                composer.t(true);
                composer.t(false);
                composer.t(false);
            }
        } else {
            composer.P();
        }
        I.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconRowContent(changed, 1);
        }
    }

    /** Row with an info icon next to the safety and transparency note. */
    public static final void SafetyInfoScreen(int changed, I.q_2 composer) {
        composer.V(564260119);
        if (changed != 0 || !composer.B()) {
            U.c_2 alignment = U.a_2.p;
            composer.U(693286680);
            U.i modifier = U.i.b;
            // A row aligned by U.a_2.p holds the icon, an 8 spacer and a column of two texts; the
            // column repeats the row's node steps with its own policy, key hash and local map.
            m0.z_2 rowPolicy = w.H_2.a(w.i.a, alignment, composer);
            composer.U(-1323940314);
            int keyHash = composer.P;
            I.i0_2 localMap = composer.p();
            o0.j.l.getClass();
            o0.n_2 constructor = o0.i.b;
            Q.b_2 rowContent = m0.N_2.h(modifier);
            // The applier check runs once, and its result is reused for the nested column together
            // with constructor and the three setters.
            boolean validApplier = composer.a instanceof I.c_2;
            if (!validApplier) {
                I.r_2.B();
                throw null;
            } else {
                composer.X();
                if (composer.O) {
                    composer.o(constructor);
                } else {
                    composer.j0();
                }
                o0.h_2 setMeasurePolicy = o0.i.e;
                I.r_2.L(composer, setMeasurePolicy, rowPolicy);
                o0.h_2 setLocalMap = o0.i.d;
                I.r_2.L(composer, setLocalMap, localMap);
                o0.h_2 setKeyHash = o0.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    L_2.h(keyHash, composer, keyHash, setKeyHash);
                }
                rowContent.l(new I.w0_2(composer), composer, 0);
                composer.U(2058660585);
                e0.e_2 infoIcon = p_2.a;
                // Builds the "Filled.Info" vector once and caches it
                if (infoIcon == null) {
                    e0.d_2 builder = new e0.d_2("Filled.Info");
                    int fillType = e0.w_2.a;
                    a0.E fill = new a0.E(a0.p_2.b);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new e0.l_2(12.0f, 2.0f));
                    list.add(new e0.i());
                    list.add(new e0.p_2(4.48f, 10.0f, 10.0f));
                    list.add(new e0.p_2(10.0f, -4.48f, -10.0f));
                    list.add(new e0.m_2());
                    e0.h_2 closePath = e0.h_2.b;
                    list.add(closePath);
                    list.add(new e0.l_2(13.0f, 17.0f));
                    list.add(new e0.n_2(-2.0f));
                    list.add(new e0.q_2(-6.0f));
                    list.add(new e0.n_2(2.0f));
                    list.add(new e0.q_2(6.0f));
                    list.add(closePath);
                    list.add(new e0.l_2(13.0f, 9.0f));
                    list.add(new e0.n_2(-2.0f));
                    list.add(new e0.k_2(11.0f, 7.0f));
                    list.add(new e0.n_2(2.0f));
                    list.add(new e0.q_2(2.0f));
                    list.add(closePath);
                    e0.d_2.a(builder, list, fill);
                    infoIcon = builder.b();
                    p_2.a = infoIcon;
                }
                long colorPrimary = ((G.u_2) composer.m(G.w_2.a)).a;
                G.I_2.a(infoIcon, null, androidx.compose.foundation.layout.a_2.g(modifier, 20), colorPrimary, composer,
                        432, 0);
                w2.v3_2.a(composer, androidx.compose.foundation.layout.a_2.h(8));
                composer.U(-483455358);
                m0.z_2 columnPolicy = w.p_2.a(composer);
                composer.U(-1323940314);
                int columnKeyHash = composer.P;
                I.i0_2 columnLocalMap = composer.p();
                Q.b_2 columnContent = m0.N_2.h(modifier);
                if (!validApplier) {
                    I.r_2.B();
                    throw null;
                } else {
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    I.r_2.L(composer, setMeasurePolicy, columnPolicy);
                    I.r_2.L(composer, setLocalMap, columnLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        L_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    columnContent.l(new I.w0_2(composer), composer, 0);
                    composer.U(2058660585);
                    I.K0_2 typography = G.n0_2.a;
                    v0.t_2 textStyle = ((G.m0_2) composer.m(typography)).m;
                    G.k0_2.b("Safety & Transparency",
                            null, 0L, 0L, null,
                            A0.l_2.r, null, 0L,
                            null, null, 0L, 0,
                            false, 0, 0, null,
                            textStyle, composer, 196614, 0, 65502);
                    G.k0_2.b("While these settings significantly increase protection, no setup is entirely impossible to bypass. We believe in informed consent; only enable monitoring features you are comfortable with. Your privacy and safety are our priority.",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((G.m0_2) composer.m(typography)).o, composer, 6, 0, 65534);
                    // The first four t calls close the column's groups and the next four close the
                    // row's, each set in the reverse of its opening order.
                    composer.t(false);
                    composer.t(true);
                    composer.t(false);
                    composer.t(false);
                    composer.t(false);
                    composer.t(true);
                    composer.t(false);
                    composer.t(false);
                }
            }
        } else {
            composer.P();
        }

        I.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconRowContent(changed, 0);
        }
    }
}
