/*
 * Holds shared static content blocks, each a Q.b_2 built once from a numeric key, false and one
 * lambda from SetupItemContent or SetupScreenLambda. Other classes in the package, such as
 * GuidanceButtonContent, read these fields instead of building a block on each call.
 */
package app.browser;

public abstract class GuidanceComposables {
    public static final Q.b_2 fortressHeaderContent = new Q.b_2(-745387393, false, SetupItemContent.fortressHeader);
    public static final Q.b_2 backIconContent = new Q.b_2(1205347717, false, SetupScreenLambda.BACK_ICON);
    public static final Q.b_2 setupTitleContent = new Q.b_2(-1269695676, false, SetupScreenLambda.SETUP_TITLE);
    public static final Q.b_2 openSettingsButtonContent = new Q.b_2(-1077972420, false, SetupItemContent.openSettingsButton);
    public static final Q.b_2 instructionsTitleContent = new Q.b_2(-1858034, false, SetupScreenLambda.INSTRUCTIONS_TITLE);
    public static final Q.b_2 instructionsBackIconContent = new Q.b_2(331443343, false, SetupScreenLambda.INSTRUCTIONS_BACK_ICON);
    public static final Q.b_2 stepIconsContent = new Q.b_2(1060261800, false, SetupItemContent.stepIcons);
    public static final Q.b_2 trustedPersonCardContent = new Q.b_2(314402974, false, SetupItemContent.trustedPersonCard);
}
