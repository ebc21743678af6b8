/*
 * Holds four preset two-argument callbacks, told apart by kind, each given a composer and a change
 * mask. Kinds 0 and 2 pass the titles "Full Protection Setup" and "Instructions" to G.k0_2.b. Kind
 * 1 and every other kind pass v2.o_2.a() and "Back" to G.I_2.a.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetupScreenLambda extends Lambda implements Function2 {
   public static final SetupScreenLambda SETUP_TITLE = new SetupScreenLambda(2, 0);
   public static final SetupScreenLambda BACK_ICON = new SetupScreenLambda(2, 1);
   public static final SetupScreenLambda INSTRUCTIONS_TITLE = new SetupScreenLambda(2, 2);
   public static final SetupScreenLambda INSTRUCTIONS_BACK_ICON = new SetupScreenLambda(2, 3);
   public final int kind;

   public SetupScreenLambda(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mask 11 is binary 1011, so a result of 2 needs bit 1 set and bits 0 and 3 clear. For
      // example, a mask of 6 gives 2 and may skip, while 3 gives 3 and always calls. Each case
      // returns Unit.INSTANCE.
      switch (this.kind) {
         case 0: {
            I.q_2 composer = (I.q_2)composerArg;
            // Skip when nothing changed and the composer allows skipping
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.P();
            } else {
               G.k0_2.b("Full Protection Setup", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            I.q_2 composer = (I.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.P();
            } else {
               G.I_2.a(v2.o_2.a(), "Back", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            I.q_2 composer = (I.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.P();
            } else {
               G.k0_2.b("Instructions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         // The default branch covers kind 3 and any other value.
         default: {
            I.q_2 composer = (I.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.P();
            } else {
               G.I_2.a(v2.o_2.a(), "Back", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
