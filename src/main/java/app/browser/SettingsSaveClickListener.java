/*
 * Save handler for the settings dialog. It reads every captured input, checks the time limits,
 * builds a new BrowserSettings as a copy of the activity's current settings, and then either
 * applies it or defers it behind the password prompt. Each input lives in a Ref.ObjectRef whose
 * element is cast on click to EditText, CheckBox or Spinner, so each box must hold a view of the
 * matching type. The blocker event log and the accountability write happen before that decision,
 * so they take effect even when the new settings are held back for a password.
 */
package app.browser;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.clearvisi.browser.MainActivity;

import app.accountability.AccountabilityManager;
import app.security.PasswordManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SettingsSaveClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * Integer text field; text that cannot be parsed keeps the current blockSize.
     */
    public final Ref.ObjectRef blockSize;
    public final Ref.ObjectRef blockerEnabledToggle;
    public final Ref.ObjectRef blur;
    public final Ref.ObjectRef contactInfoInput;
    public final Ref.ObjectRef displayNameInput;
    public final Ref.ObjectRef goal1Input;
    public final Ref.ObjectRef goal2Input;
    public final Ref.ObjectRef goal3Input;
    /**
     * Grayscale end time, stored exactly as typed with no parsing or checks.
     */
    public final Ref.ObjectRef grayscaleEndInput;
    public final Ref.ObjectRef grayscaleModeSpinner;
    /**
     * Grayscale start time, stored exactly as typed with no parsing or checks.
     */
    public final Ref.ObjectRef grayscaleStartInput;
    /**
     * Ideal daily minutes; text that cannot be parsed keeps the current idealDailyMinutes.
     */
    public final Ref.ObjectRef idealTimeInput;
    public final Ref.ObjectRef lifeGoalsEnabledToggle;
    /**
     * Maximum daily minutes; text that cannot be parsed keeps the current maxDailyMinutes.
     */
    public final Ref.ObjectRef maxTimeInput;
    public final Ref.ObjectRef personModeSpinner;
    public final Ref.ObjectRef protectionEnabledToggle;
    public final Ref.ObjectRef accEnabledToggle;
    public final Ref.ObjectRef partnerEmailInput;
    public final Ref.ObjectRef skinTone;
    public final Ref.ObjectRef timeLimitEnabled;
    public final Ref.ObjectRef videoFilteringSpinner;

    /**
     * The parameter order differs from the field declaration order, and every box shares the
     * Ref.ObjectRef type, so callers must pass the boxes in exactly this order; a swap is not
     * caught until a cast fails or a value lands in the wrong setting.
     */
    public SettingsSaveClickListener(MainActivity activity, Ref.ObjectRef idealTimeInput, Ref.ObjectRef maxTimeInput, Ref.ObjectRef timeLimitEnabled, Ref.ObjectRef personModeSpinner, Ref.ObjectRef videoFilteringSpinner, Ref.ObjectRef blockSize, Ref.ObjectRef skinTone, Ref.ObjectRef blur, Ref.ObjectRef grayscaleModeSpinner, Ref.ObjectRef grayscaleStartInput, Ref.ObjectRef grayscaleEndInput, Ref.ObjectRef protectionEnabledToggle, Ref.ObjectRef blockerEnabledToggle, Ref.ObjectRef accEnabledToggle, Ref.ObjectRef partnerEmailInput, Ref.ObjectRef lifeGoalsEnabledToggle, Ref.ObjectRef goal1Input, Ref.ObjectRef goal2Input, Ref.ObjectRef goal3Input, Ref.ObjectRef displayNameInput, Ref.ObjectRef contactInfoInput) {
        this.activity = activity;
        this.idealTimeInput = idealTimeInput;
        this.maxTimeInput = maxTimeInput;
        this.timeLimitEnabled = timeLimitEnabled;
        this.personModeSpinner = personModeSpinner;
        this.videoFilteringSpinner = videoFilteringSpinner;
        this.blockSize = blockSize;
        this.skinTone = skinTone;
        this.blur = blur;
        this.grayscaleModeSpinner = grayscaleModeSpinner;
        this.grayscaleStartInput = grayscaleStartInput;
        this.grayscaleEndInput = grayscaleEndInput;
        this.protectionEnabledToggle = protectionEnabledToggle;
        this.blockerEnabledToggle = blockerEnabledToggle;
        this.accEnabledToggle = accEnabledToggle;
        this.partnerEmailInput = partnerEmailInput;
        this.lifeGoalsEnabledToggle = lifeGoalsEnabledToggle;
        this.goal1Input = goal1Input;
        this.goal2Input = goal2Input;
        this.goal3Input = goal3Input;
        this.displayNameInput = displayNameInput;
        this.contactInfoInput = contactInfoInput;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        // These checks cover only the boxes, not their elements; a box holding null fails later,
        // at the cast or the method call.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Ref.ObjectRef idealTimeInput = this.idealTimeInput;
        Intrinsics.checkNotNullParameter(idealTimeInput, "$idealTimeInput");
        Ref.ObjectRef maxTimeInput = this.maxTimeInput;
        Intrinsics.checkNotNullParameter(maxTimeInput, "$maxTimeInput");
        Ref.ObjectRef timeLimitEnabled = this.timeLimitEnabled;
        Intrinsics.checkNotNullParameter(timeLimitEnabled, "$timeLimitEnabled");
        Ref.ObjectRef personModeSpinner = this.personModeSpinner;
        Intrinsics.checkNotNullParameter(personModeSpinner, "$personModeSpinner");
        Ref.ObjectRef videoFilteringSpinner = this.videoFilteringSpinner;
        Intrinsics.checkNotNullParameter(videoFilteringSpinner, "$videoFilteringSpinner");
        Ref.ObjectRef blockSize = this.blockSize;
        Intrinsics.checkNotNullParameter(blockSize, "$blockSize");
        Ref.ObjectRef skinTone = this.skinTone;
        Intrinsics.checkNotNullParameter(skinTone, "$skinTone");
        Ref.ObjectRef blur = this.blur;
        Intrinsics.checkNotNullParameter(blur, "$blur");
        Ref.ObjectRef grayscaleModeSpinner = this.grayscaleModeSpinner;
        Intrinsics.checkNotNullParameter(grayscaleModeSpinner, "$grayscaleModeSpinner");
        Ref.ObjectRef grayscaleStartInput = this.grayscaleStartInput;
        Intrinsics.checkNotNullParameter(grayscaleStartInput, "$grayscaleStartInput");
        Ref.ObjectRef grayscaleEndInput = this.grayscaleEndInput;
        Intrinsics.checkNotNullParameter(grayscaleEndInput, "$grayscaleEndInput");
        Ref.ObjectRef protectionEnabledToggle = this.protectionEnabledToggle;
        Intrinsics.checkNotNullParameter(protectionEnabledToggle, "$protectionEnabledToggle");
        Ref.ObjectRef blockerEnabledToggle = this.blockerEnabledToggle;
        Intrinsics.checkNotNullParameter(blockerEnabledToggle, "$blockerEnabledToggle");
        Ref.ObjectRef accEnabledToggle = this.accEnabledToggle;
        Intrinsics.checkNotNullParameter(accEnabledToggle, "$accEnabledToggle");
        Ref.ObjectRef partnerEmailInput = this.partnerEmailInput;
        Intrinsics.checkNotNullParameter(partnerEmailInput, "$partnerEmailInput");
        Ref.ObjectRef lifeGoalsEnabledToggle = this.lifeGoalsEnabledToggle;
        Intrinsics.checkNotNullParameter(lifeGoalsEnabledToggle, "$lifeGoalsEnabledToggle");
        Ref.ObjectRef goal1Input = this.goal1Input;
        Intrinsics.checkNotNullParameter(goal1Input, "$goal1Input");
        Ref.ObjectRef goal2Input = this.goal2Input;
        Intrinsics.checkNotNullParameter(goal2Input, "$goal2Input");
        Ref.ObjectRef goal3Input = this.goal3Input;
        Intrinsics.checkNotNullParameter(goal3Input, "$goal3Input");
        Ref.ObjectRef displayNameInput = this.displayNameInput;
        Intrinsics.checkNotNullParameter(displayNameInput, "$displayNameInput");
        Ref.ObjectRef contactInfoInput = this.contactInfoInput;
        Intrinsics.checkNotNullParameter(contactInfoInput, "$contactInfoInput");

        int idealMinutes;
        // Read before anything changes so the deferred path can give PermissionActionHandler the
        // time-limit state from before this save.
        boolean wasTimeLimitEnabled = mainActivity.settings.timeLimitEnabled;
        // Empty or non-numeric text falls back to the current value, e.g. "abc" keeps
        // idealDailyMinutes; toIntOrNull also returns null for numbers outside the int range.
        Integer parsedIdeal = StringsKt.toIntOrNull(((EditText) idealTimeInput.element).getText().toString());
        if (parsedIdeal != null) {
            idealMinutes = parsedIdeal.intValue();
        } else {
            idealMinutes = mainActivity.settings.idealDailyMinutes;
        }
        Integer parsedMax = StringsKt.toIntOrNull(((EditText) maxTimeInput.element).getText().toString());
        int maxMinutes = parsedMax != null ? parsedMax.intValue() : mainActivity.settings.maxDailyMinutes;
        // The check applies only while the time limit box is checked: ideal 30 with max 30 is
        // rejected, 30 with 60 passes, and with the box unchecked any pair is accepted. The early
        // return writes nothing and logs nothing.
        if (((CheckBox) timeLimitEnabled.element).isChecked() && idealMinutes >= maxMinutes) {
            Toast.makeText(mainActivity, "Max limit must be greater than ideal target", Toast.LENGTH_LONG).show();
            return;
        }
        // Spinner selections are stored as their display strings.
        String personMode = ((Spinner) personModeSpinner.element).getSelectedItem().toString();
        String videoFiltering = ((Spinner) videoFilteringSpinner.element).getSelectedItem().toString();
        BrowserSettings currentSettings = mainActivity.settings;
        // Block size, skin tone and blur follow the same parse-or-keep rule as the minute fields.
        Integer parsedBlockSize = StringsKt.toIntOrNull(((EditText) blockSize.element).getText().toString());
        int blockSizeValue = parsedBlockSize != null ? parsedBlockSize.intValue() : mainActivity.settings.blockSize;
        Integer parsedSkinTone = StringsKt.toIntOrNull(((EditText) skinTone.element).getText().toString());
        int skinToneValue = parsedSkinTone != null ? parsedSkinTone.intValue() : mainActivity.settings.skinTone;
        Integer parsedBlur = StringsKt.toIntOrNull(((EditText) blur.element).getText().toString());
        int blurValue = parsedBlur != null ? parsedBlur.intValue() : mainActivity.settings.blur;
        String grayscaleMode = ((Spinner) grayscaleModeSpinner.element).getSelectedItem().toString();
        String grayscaleStart = ((EditText) grayscaleStartInput.element).getText().toString();
        String grayscaleEnd = ((EditText) grayscaleEndInput.element).getText().toString();
        // The flag after the two spinner strings is true unless both are exactly "off": person
        // mode "off" with any other video value gives true, and both "off" gives false. Text
        // fields go in untrimmed.
        BrowserSettings newSettings = BrowserSettings.copy(currentSettings, blockSizeValue, skinToneValue, blurValue, personMode, videoFiltering, !Intrinsics.areEqual(personMode, "off") || !Intrinsics.areEqual(videoFiltering, "off"), false, ((CheckBox) timeLimitEnabled.element).isChecked(), idealMinutes, maxMinutes, ((CheckBox) protectionEnabledToggle.element).isChecked(), null, ((CheckBox) blockerEnabledToggle.element).isChecked(), null, null, 0L, null, ((CheckBox) accEnabledToggle.element).isChecked(), ((EditText) partnerEmailInput.element).getText().toString(), ((CheckBox) lifeGoalsEnabledToggle.element).isChecked(), ((EditText) goal1Input.element).getText().toString(), ((EditText) goal2Input.element).getText().toString(), ((EditText) goal3Input.element).getText().toString(), null, grayscaleMode, grayscaleStart, grayscaleEnd, false, null, null, null, 0, -1006132975, 7);
        // Compared with the in-memory settings so an event, with an empty detail string, is logged
        // only on a real on/off change.
        boolean wasBlockerEnabled = mainActivity.settings.adultBlockerEnabled;
        boolean blockerEnabled = newSettings.adultBlockerEnabled;
        if (blockerEnabled != wasBlockerEnabled) {
            BlockerManager blockerManager = mainActivity.blockerManager;
            if (blockerManager != null) {
                blockerManager.logEvent(blockerEnabled ? "blocker_enabled" : "blocker_disabled", "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("blockerManager");
                throw null;
            }
        }
        AccountabilityManager accountabilityManager = mainActivity.accountabilityManager;
        if (accountabilityManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountabilityManager");
            throw null;
        }
        String displayName = ((EditText) displayNameInput.element).getText().toString();
        String contactInfo = ((EditText) contactInfoInput.element).getText().toString();
        // True for every person mode except exactly "off".
        boolean personFilterOn = !Intrinsics.areEqual(newSettings.personMode, "off");
        LogLineFormatter formatter = LogLineFormatter.IGNORE_SECOND;
        // Runs before the password check, so the accountability values are passed on whether or
        // not the new settings are applied now.
        accountabilityManager.saveAccountability(newSettings.accountabilityEnabled, newSettings.accountabilityEmail, displayName, contactInfo, false, personFilterOn, newSettings.adultBlockerEnabled, newSettings.protectionEnabled, formatter);
        // The change is deferred only when the new settings have protection on and the manager is
        // not unlocked; otherwise it is applied directly below.
        if (newSettings.protectionEnabled) {
            PasswordManager passwordManager = mainActivity.passwordManager;
            if (passwordManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordManager");
                throw null;
            }
            if (!passwordManager.isUnlocked()) {
                PasswordManager lockedPasswordManager = mainActivity.passwordManager;
                if (lockedPasswordManager != null) {
                    // PermissionActionHandler receives newSettings and wasTimeLimitEnabled, and
                    // the return leaves mainActivity.settings unchanged for now.
                    lockedPasswordManager.requestPassword(new PermissionActionHandler(mainActivity, newSettings, wasTimeLimitEnabled));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordManager");
                    throw null;
                }
            }
        }
        // Reached when protection is off in the new settings or the manager is already unlocked;
        // applySettings receives only the desktopMode flag of the new settings.
        mainActivity.settings = newSettings;
        mainActivity.applySettings(newSettings.desktopMode);
    }
}
