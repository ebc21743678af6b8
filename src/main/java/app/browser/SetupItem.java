/*
 * Immutable value holding one setup item: six strings, an ordered list of steps and an Intent that
 * may be null. equals, hashCode and toString all cover the same eight fields, so items with equal
 * field values compare equal and hash alike.
 */
package app.browser;

import android.content.Intent;

import java.util.List;
import font.loader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class SetupItem {
    public final String ctaLabel;
    public final String description;
    public final String id;
    public final String importance;
    public final String reason;
    /**
     * May be null; equals treats two nulls as equal and hashCode maps null to 0.
     */
    public final Intent settingsIntent;
    /**
     * Compared and hashed through the list's own equals and hashCode, which under the List
     * contract depend on element order.
     */
    public final List steps;
    public final String title;

    public SetupItem(String id, String title, String reason, String ctaLabel, String description, String importance, List steps, Intent settingsIntent) {
        this.id = id;
        this.title = title;
        this.reason = reason;
        this.ctaLabel = ctaLabel;
        this.description = description;
        this.importance = importance;
        this.steps = steps;
        this.settingsIntent = settingsIntent;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise fields are compared in order and the
        // first mismatch returns false.
        if (this != other) {
            if (!(other instanceof SetupItem)) {
                return false;
            }
            SetupItem setupItem = (SetupItem) other;
            // Intrinsics.areEqual treats two nulls as equal and a single null as unequal.
            if (!Intrinsics.areEqual(this.id, setupItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, setupItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, setupItem.reason)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaLabel, setupItem.ctaLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, setupItem.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.importance, setupItem.importance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.steps, setupItem.steps)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.settingsIntent, setupItem.settingsIntent)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31, then HashCombiner.combine is applied for title,
        // reason, ctaLabel, description and importance in that order before the steps' hash is
        // added and the sum is multiplied by 31.
        int hash = this.id.hashCode() * 31;
        int hash2 = (HashCombiner.combine(HashCombiner.combine
                (HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                hash, 31, this.title), 31, this.reason), 31, this.ctaLabel),
                31, this.description), 31, this.importance) + this.steps.hashCode()) * 31;
        Intent intent = this.settingsIntent;
        // A null intent adds 0, so with a null settingsIntent the result is hash2 unchanged.
        return hash2 + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        return "SetupItem(id=" + this.id + ", title=" + this.title + ", reason=" + this.reason +
                ", ctaLabel=" + this.ctaLabel + ", description=" + this.description +
                ", importance=" + this.importance + ", steps=" + this.steps +
                ", settingsIntent=" + this.settingsIntent + ")";
    }
}
