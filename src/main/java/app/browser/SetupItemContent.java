/*
 * Supplies four shared three-argument content lambdas, exposed as static singletons and chosen by
 * index: two opening texts, a stack of three SafetyScreens, a single button label and a card body
 * with a heading and two paragraphs. GuidanceComposables wraps each singleton in a Q.b_2. Each
 * branch first checks its receiver for null, then tests the changed value masked with 81 against
 * 16 together with composer.B(), calling only composer.P() when both hold.
 */
package app.browser;

import I.w0_2;

import androidx.compose.foundation.layout.a_2;

import app.ui.safety.SafetyScreens;

import w2.v3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetupItemContent extends Lambda implements Function3 {
    /**
     * All four singletons use arity 3 to match Function3; the second argument picks the branch: 0
     * the opening texts, 1 the screen stack, 2 the button label, any other value the card body.
     */
    public static final SetupItemContent fortressHeader = new SetupItemContent(3, 0);
    public static final SetupItemContent stepIcons = new SetupItemContent(3, 1);
    public static final SetupItemContent openSettingsButton = new SetupItemContent(3, 2);
    public static final SetupItemContent trustedPersonCard = new SetupItemContent(3, 3);
    public final int index;

    public SetupItemContent(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // The receiver type differs per branch: x.b_2 for 0 and 1, w.I_2 for 2 and w.q_2
                // otherwise, matching the names given to the null checks.
                x.b_2 scope = (x.b_2) receiver;
                I.q_2 composer = (I.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Throws before any composer call when the receiver is null.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Example: changed 16 gives 16 & 81 = 16, so only composer.P() runs when
                // composer.B() is true; changed 17 gives 17 and emits the texts.
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The two texts differ in style: this one passes A0.l_2.r and field e of the
                    // value read for G.n0_2.a, the next a modifier from a_2.f and field k.
                    G.k0_2.b("Build Your Fortress", null, 0L, 0L, null, A0.l_2.r, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            ((G.m0_2) composer.m(G.n0_2.a)).e, composer, 196614, 0, 65502);
                    G.k0_2.b("Follow this checklist to create a multi-layered environment that supports your digital well-being goals.",
                            a_2.f(U.i.b, 0.0F, 8, 0.0F, 16, 5), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            ((G.m0_2) composer.m(G.n0_2.a)).k, composer, 54, 0, 65532);
                }
                return unit;
            }
            case 1: {
                x.b_2 scope = (x.b_2) receiver;
                I.q_2 composer = (I.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Three screens in this order: recommended protection, info card, info. Gaps are
                    // 24 between them, and the last gap is 32 rather than 24.
                    v3_2.a(composer, a_2.b(24));
                    // Each screen gets 0 as its first argument, whereas IconRowContent passes a
                    // value derived from its captured changed.
                    SafetyScreens.RecommendedProtectionScreen(0, composer);
                    v3_2.a(composer, a_2.b(24));
                    SafetyScreens.InfoCard(0, composer);
                    v3_2.a(composer, a_2.b(24));
                    SafetyScreens.SafetyInfoScreen(0, composer);
                    v3_2.a(composer, a_2.b(32));
                }
                return unit;
            }
            case 2: {
                w.I_2 rowScope = (w.I_2) receiver;
                I.q_2 composer = (I.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike the other texts, this call reads no style from the composer and
                    // passes 131070 as its last flag.
                    G.k0_2.b("Open System Settings", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            6, 0, 131070);
                }
                return unit;
            }
            default: {
                w.q_2 cardScope = (w.q_2) receiver;
                I.q_2 composer = (I.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Padded column holding the card's texts, emitted inline
                    U.i base = U.i.b;
                    // The column's modifier comes from base and 16; base is reused below for the
                    // last paragraph.
                    U.l_2 modifier = a_2.d(base, 16);
                    composer.U(-483455358);
                    w.d_2 arrangement = w.i.a;
                    m0.z_2 measurePolicy = w.p_2.a(composer);
                    composer.U(-1323940314);
                    // keyHash is read from composer.P before the node is set up and compared with
                    // composer.K() below to decide whether app.ui.safety.L_2.h runs.
                    int keyHash = composer.P;
                    I.i0_2 localMap = composer.p();
                    o0.j.l.getClass();
                    o0.n_2 factory = o0.i.b;
                    Q.b_2 content = m0.N_2.h(modifier);
                    // When composer.a is not an I.c_2, I.r_2.B() is called and then throw null
                    // raises a NullPointerException, so the code below runs only for that type.
                    if (!(composer.a instanceof I.c_2)) {
                        I.r_2.B();
                        throw null;
                    }
                    composer.X();
                    // composer.O picks composer.o(factory) or composer.j0(); the same flag later
                    // forces the hash update.
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.j0();
                    }
                    I.r_2.L(composer, o0.i.e, measurePolicy);
                    I.r_2.L(composer, o0.i.d, localMap);
                    o0.h_2 setHash = o0.i.f;
                    // Skipped only when composer.O is false and the stored value already equals
                    // Integer keyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        app.ui.safety.L_2.h(keyHash, composer, keyHash, setHash);
                    }
                    // The content built by m0.N_2.h from the padded modifier is invoked with a new
                    // w0_2 around the composer before the texts.
                    content.l(new w0_2(composer), composer, 0);
                    composer.U(2058660585);
                    G.k0_2.b("Have a Trusted Person Help", null, 0L, 0L, null, A0.l_2.r, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            ((G.m0_2) composer.m(G.n0_2.a)).h, composer, 196614, 0, 65502);
                    // A gap of 8 separates the heading from the first paragraph.
                    v3_2.a(composer, a_2.b(8));
                    G.k0_2.b("For the strongest configuration, consider asking a friend or family member to set a password for your system's parental controls. They can help approve new app installs, review weekly usage reports, and provide a supportive check-in if you encounter challenges.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((G.m0_2) composer.m(G.n0_2.a)).k, composer, 6, 0, 65534);
                    G.k0_2.b("This partnership is a powerful way to reinforce your commitment while keeping the process supportive and transparent.",
                            a_2.f(base, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((G.m0_2) composer.m(G.n0_2.a)).l, composer, 54, 0, 65532);
                    // Three composer.U calls and composer.X above are matched in number by these
                    // four composer.t calls; adding or removing a call on one side without the
                    // other breaks that count.
                    composer.t(false);
                    composer.t(true);
                    composer.t(false);
                    composer.t(false);
                }
                return unit;
            }
        }
    }
}
