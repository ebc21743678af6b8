/*
 * Fills and updates the setup screen. Kind 0 fills the lazy column: a header, then seven
 * SetupItems as rows, then a footer. Each row is drawn by PermissionItemContent, which sends taps
 * to the holder in state. Any other kind copies an incoming Configuration into state. Kind 0
 * builds a new item list each time it runs.
 */
package app.browser;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionListBuilder extends Lambda implements Function1 {
    public final int kind;
    public final I.X_2 state;

    public PermissionListBuilder(I.X_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                x.g_2 scope = (x.g_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                x.g_2.a(scope, GuidanceComposables.fortressHeaderContent);
                // The list order is the row order. Each item holds an id, a title, a summary, a
                // status label, an explanation, a reason, its steps, and an Intent for a system
                // settings screen. The overlay item's Intent carries a package: URI so that it
                // opens the page for this app.
                List items = CollectionsKt.listOf(new SetupItem[]{new SetupItem("accessibility", "Accessibility Service", "Keeps the protective filter active and prevents accidental stops.", "Set up", "This allows SafeLens to understand which apps are running and maintain its protective layers consistently.", "Without this, the app might be paused by the system or easily closed, leaving you without protection.", CollectionsKt.listOf(new String[]{"Tap 'Open System Settings' below.", "Find 'SafeLens' in the list of installed apps.", "Toggle the switch to 'On'.", "Confirm any system warnings about screen observation."}), new Intent("android.settings.ACCESSIBILITY_SETTINGS")), new SetupItem("usage", "Usage Data Access", "Helps monitor app habits and enforce time limits accurately.", "Review", "Provides the app with statistics about which applications are being used and for how long.", "This is essential for the 'Daily Time Limit' feature and helps the app detect when bypass attempts occur.", CollectionsKt.listOf(new String[]{"Tap 'Open System Settings' below.", "Find 'SafeLens' in the list.", "Toggle 'Permit usage access' to On."}), new Intent("android.settings.USAGE_ACCESS_SETTINGS")), new SetupItem("overlay", "Display Over Other Apps", "Allows the app to show protective overlays and nudges.", "Enabled", "Gives SafeLens permission to draw visual elements on top of other running applications.", "This is used to show time limit warnings and block unauthorized content visually.", CollectionsKt.listOf(new String[]{"Tap 'Open System Settings' below.", "Find 'SafeLens' in the list.", "Toggle 'Allow display over other apps' to On."}), new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:com.safelens.browser"))), new SetupItem("battery", "Disable Battery Optimization", "Prevents Android from 'sleeping' the app's protective features.", "Set up", "Tells Android to exclude SafeLens from its aggressive power-saving measures.", "Android often closes background apps to save battery, which can unintentionally disable your protection.", CollectionsKt.listOf(new String[]{"Tap 'Open System Settings' below.", "Change the filter from 'Not optimized' to 'All apps'.", "Find 'SafeLens' and select 'Don't optimize' or 'Unrestricted'."}), new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")), new SetupItem("unknown_sources", "Restrict Unknown Installs", "Stops unverified apps from being installed outside the Play Store.", "Review", "A system setting that blocks the installation of apps from file managers or browsers.", "Many bypass tools are 'sideloaded' from the web; disabling this adds a significant hurdle to unauthorized apps.", CollectionsKt.listOf(new String[]{"Go to Settings > Security (or Apps).", "Look for 'Special app access' or 'Install unknown apps'.", "Ensure all browsers and file managers are set to 'Not allowed'."}), new Intent("android.settings.SECURITY_SETTINGS")), new SetupItem("parental_controls", "System Parental Controls", "Adds a secondary password layer to system-wide settings.", "Set up", "Uses built-in tools like Google Family Link or Android's 'Digital Wellbeing' to restrict changes.", "This prevents the uninstallation of SafeLens and blocks access to system settings that could disable protection.", CollectionsKt.listOf(new String[]{"Go to Settings > Digital Wellbeing & parental controls.", "Select 'Set up parental controls'.", "Follow the prompts to link an account or set a supervisor pin."}), new Intent("android.settings.DIGITAL_WELLBEING_SETTINGS")), new SetupItem("browsers", "Limit Extra Browsers", "Ensures all web traffic goes through SafeLens's filter.", "Review", "The practice of disabling or uninstalling other browsers like Chrome or Samsung Internet.", "SafeLens can only filter traffic within its own browser; having other browsers available creates an easy bypass.", CollectionsKt.listOf(new String[]{"Go to Settings > Apps.", "Find browsers like Chrome, Edge, or Opera.", "Select 'Disable' or 'Uninstall' for each."}), new Intent("android.settings.APPLICATION_SETTINGS"))});
                int size = items.size();
                // The count passed is the list size, and items and state go to
                // PermissionItemContent, so each row looks up its item by index and writes taps
                // into the same holder.
                scope.a.c(size, new x.e_2(null, new PermissionListIterator(0, items), new Q.b_2(-632812321, true, new PermissionItemContent(items, this.state))));
                x.g_2.a(scope, GuidanceComposables.stepIconsContent);
                return Unit.INSTANCE;
            default:
                Configuration configuration = (Configuration) obj;
                // The Configuration is copied, so the holder never shares the instance passed in,
                // and later changes to that instance do not reach the stored value.
                Configuration configuration2 = new Configuration(configuration);
                this.state.setValue(configuration2);
                return Unit.INSTANCE;
        }
    }
}
