/*
 * Acts as a three-argument composable callback whose kind picks the body. Kind 0 lays out the
 * setup screen's list inside the given padding. Kind 1 writes node state for a composite key.
 * Kinds 2 and 3 return a modifier that is cached in the composer and rebuilt only when its
 * argument changes. Kind 0 caches one PermissionListBuilder over the state holder in arg as the
 * list content.
 */
package app.browser;

import I.w0_2;

import app.ui.safety.j3_2;

import w2.K3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionComposeFactory extends Lambda implements Function3 {
    public final Object arg;
    public final int kind;

    public PermissionComposeFactory(int kind, Object arg) {
        super(3);
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        I.T_2 empty = I.k_2.a;
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                w.D_2 padding = (w.D_2) obj;
                I.q_2 composer = (I.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When the caller left the change bits for padding unset, they are computed from
                // composer.g(padding): 4 if it reports a change, else 2.
                if ((changed & 14) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // When the masked flags equal 18 and composer.B() returns true, the body is not
                // built and only composer.P() runs.
                if ((changed & 91) != 18 || !composer.B()) {
                    U.l_2 modifier = androidx.compose.foundation.layout.a_2.c(U.i.b, padding).d(androidx.compose.foundation.layout.a_2.b);
                    float f = 16;
                    w.D_2 contentPadding = new w.D_2(f, f, f, f);
                    w.d_2 horizontalAlignment = w.i.a;
                    w.f_2 verticalArrangement = new w.f_2(12);
                    composer.U(-308046477);
                    // A slot value equal to the sentinel I.k_2.a means nothing is stored yet, so a
                    // builder over the holder in arg is created and stored with g0. Later passes
                    // then reuse that same builder instance.
                    Object cached = composer.K();
                    if (cached == empty) {
                        cached = new PermissionListBuilder((I.X_2) arg, 0);
                        composer.g0(cached);
                    }
                    Function1 content = (Function1) cached;
                    composer.t(false);
                    // The list gets 16 units of padding on each side, a spacing of 12, and the
                    // cached builder as its content.
                    K3_2.a(modifier, null, contentPadding, false, verticalArrangement, null, null, false, content, composer, 100688256, 234);
                    return unit;
                }
                composer.P();
                return unit;
            case 1:
                I.q_2 composer2 = ((w0_2) obj).a;
                I.q_2 composer3 = (I.q_2) obj2;
                ((Number) obj3).intValue();
                int compositeKey = composer3.P;
                U.l_2 materialized = j3_2.a(composer3, (U.l_2) arg);
                composer2.U(509942095);
                o0.j nodeFactory = o0.j.l;
                nodeFactory.getClass();
                I.r_2.L(composer2, o0.i.c, materialized);
                o0.h_2 setter = o0.i.f;
                // The composite key is written only when composer2.O is set or the stored slot
                // value differs from it.
                if (composer2.O || !Intrinsics.areEqual(composer2.K(), compositeKey)) {
                    app.ui.safety.L_2.h(compositeKey, composer2, compositeKey, setter);
                }
                composer2.t(false);
                return unit;
            case 2:
                U.l_2 receiver = (U.l_2) obj;
                I.q_2 composer4 = (I.q_2) obj2;
                ((Number) obj3).intValue();
                composer4.U(-1608161351);
                composer4.U(1157296644);
                Function1 onPlaced = (Function1) arg;
                // A new w.r_2 is built when g reports that onPlaced changed or the slot is still
                // empty. Otherwise the cached instance is returned, so the modifier stays the same
                // object while its argument stays the same; the default branch caches w.y_2 the
                // same way.
                boolean changed2 = composer4.g(onPlaced);
                Object cached2 = composer4.K();
                if (changed2 || cached2 == empty) {
                    cached2 = new w.r_2(onPlaced);
                    composer4.g0(cached2);
                }
                composer4.t(false);
                w.r_2 placedModifier = (w.r_2) cached2;
                composer4.t(false);
                return placedModifier;
            default:
                U.l_2 receiver2 = (U.l_2) obj;
                I.q_2 composer5 = (I.q_2) obj2;
                ((Number) obj3).intValue();
                composer5.U(-1415685722);
                composer5.U(1157296644);
                w.N_2 screenSpec = (w.N_2) arg;
                boolean changed3 = composer5.g(screenSpec);
                Object cached3 = composer5.K();
                if (changed3 || cached3 == empty) {
                    cached3 = new w.y_2(screenSpec);
                    composer5.g0(cached3);
                }
                composer5.t(false);
                w.y_2 specModifier = (w.y_2) cached3;
                composer5.t(false);
                return specModifier;
        }
    }
}
