/*
 * Renders the detail page of one setup item in Compose, with one lambda class working in two
 * kinds. Kind 1 takes the scaffold padding as its first argument and builds a Column whose content
 * is a new instance of this class with kind 2. Kind 2 writes the item's text blocks in order and
 * ends with the button. In both kinds the composer comes as the second argument.
 */
package app.browser;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The detail of one setup item. Kind 1 is the Scaffold content (padding, composer, changed): a
 * padded column whose body is kind 2 (column scope, composer, changed): the item's title, what it
 * does, why it matters, its numbered steps, and the button that opens the item's system settings.
 */
public final class ItemDetailBody extends Lambda implements Function3 {
    public final SetupItem item;
    public final int kind;

    public ItemDetailBody(SetupItem item, int kind) {
        super(3);
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        I.q_2 composer = (I.q_2) obj2;
        ((Number) obj3).intValue();
        if (this.kind == 1) {
            U.l_2 modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.c(U.i.b, (w.D_2) obj), 16);
            // The column body is this same class again with kind 2, so both levels share one item
            // and one rendering path.
            ColumnKt.Column(modifier, Q.g_2.b(composer, 1519744025, new ItemDetailBody(this.item, 2)), composer, 0);
            return Unit.INSTANCE;
        }
        // Typography is read once from the composition, and its fields choose the style for each
        // heading and body block below.
        G.m0_2 typography = (G.m0_2) composer.m(G.n0_2.a);
        text(this.item.title, A0.l_2.r, typography.e, composer);
        text(this.item.description, null, typography.k, composer);
        w2.v3_2.a(composer, androidx.compose.foundation.layout.a_2.b(16));
        text("Why it matters", A0.l_2.r, typography.h, composer);
        text(this.item.importance, null, typography.k, composer);
        w2.v3_2.a(composer, androidx.compose.foundation.layout.a_2.b(16));
        text("Steps", A0.l_2.r, typography.h, composer);
        List steps = this.item.steps;
        // Steps are numbered from 1, so a list whose first entry is "Open settings" shows "1. Open
        // settings".
        for (int i = 0; i < steps.size(); i++) {
            text((i + 1) + ". " + steps.get(i), null, typography.k, composer);
        }
        w2.v3_2.a(composer, androidx.compose.foundation.layout.a_2.b(24));
        // The context comes from the composition, so the button's handler acts from whatever
        // screen hosts this composable.
        Context context = (Context) composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
        ButtonKt.Button(new PermissionActionHandler(context, this.item), null, GuidanceComposables.openSettingsButtonContent, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Keeps the text calls to the three values that differ between them: the text, the weight
     * (null for body text) and the style. Every other argument is passed as null, zero or false.
     */
    private static void text(String text, A0.l_2 fontWeight, v0.t_2 style, I.q_2 composer) {
        G.k0_2.b(text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 0);
    }
}
