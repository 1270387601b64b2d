/*
 * Supplies, on each call, a Compose resources string resource for one of thirty keys, chosen by a
 * byte given at construction. invoke() switches on that byte and passes StringResourceTables.of a
 * key and a two-item list. One item is qualified with the "ur" language and one is unqualified,
 * each naming its strings.commonMain.cvr file and two long values. Instances hold no other state,
 * so one instance per key can be made once and invoked whenever the resource is needed.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implementing Function0 lets an instance be passed wherever a Kotlin no-argument function is
 * expected, with the key fixed by the stored byte.
 */
public final class StringResourceProvider8 implements Function0 {
    /**
     * Values 0 to 28 select a specific key. Any other value, negatives included, falls to the
     * default branch.
     */
    public final byte type;

    /**
     * No range check is made, so a wrong byte yields the default resource instead of an error.
     */
    public StringResourceProvider8(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every call builds a new StringResource and a new file array. Nothing is cached between
        // calls.
        switch (this.type) {
            // Case numbers do not follow key order: security_* keys sit at 2, 7, 13, 19 and 24
            // between settings_* keys. A byte is tied to its key only by this switch, so
            // reordering cases changes what every existing type value returns.
            case 0:
                // Each key lists the "ur" file first and the unqualified file second. Both
                // long values belong to their own file and differ between the two, so copying one
                // entry's numbers into the other would be wrong.
                return StringResourceTables.of("string:settings_delete_account_pin_field", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79815L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56634L, 53L)}));
            case 1:
                // Every key carries the "string:" prefix, and every case uses the same two file
                // paths, so only the key and the two long values vary from case to case.
                return StringResourceTables.of("string:settings_delete_account_pin_label", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79877L, 173L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56688L, 113L)}));
            case 2:
                // The "ur" item's qualifier set comes from Collections.singleton, an immutable
                // one-element set. The other item uses Collections.emptySet() and carries no
                // qualifier.
                return StringResourceTables.of("string:security_recovery_email_invalid", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76570L, 99L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54373L, 75L)}));
            case 3:
                return StringResourceTables.of("string:settings_delete_account_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80051L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56802L, 57L)}));
            case 4:
                return StringResourceTables.of("string:settings_delete_account_wrong_pin", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80129L, 185L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56860L, 137L)}));
            case 5:
                // Arrays.asList yields a fixed-size list backed by the new array. In every case
                // StringResourceTables.of receives the "ur" item at index 0 and the unqualified
                // item at index 1.
                return StringResourceTables.of("string:settings_delete_forever", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80399L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57054L, 51L)}));
            case 6:
                // The section keys sit at 6, 8 and 9 (appearance, data, privacy_security), with
                // security_duress_pin_save_failed at 7 between them.
                return StringResourceTables.of("string:settings_section_appearance", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80483L, 59L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57106L, 51L)}));
            case 7:
                return StringResourceTables.of("string:security_duress_pin_save_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75455L, 255L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53658L, 159L)}));
            case 8:
                return StringResourceTables.of("string:settings_section_data", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80543L, 41L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57158L, 37L)}));
            case 9:
                return StringResourceTables.of("string:settings_section_privacy_security", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80585L, 93L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57196L, 65L)}));
            case 10:
                // The text-size keys occupy 10, 11, 12, 14 and 15, with 13 taken by
                // security_recovery_email_message. For example, type 14 returns
                // settings_text_size, the label rather than a size option.
                return StringResourceTables.of("string:settings_text_default", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80679L, 45L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57262L, 41L)}));
            case 11:
                return StringResourceTables.of("string:settings_text_large", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80778L, 35L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57341L, 35L)}));
            case 12:
                // Type 12 gives settings_text_larger and type 11 gives settings_text_large. Both
                // are plain bytes, so swapping them compiles and only shows as the wrong label.
                return StringResourceTables.of("string:settings_text_larger", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80725L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57304L, 36L)}));
            case 13:
                return StringResourceTables.of("string:security_recovery_email_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76670L, 267L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54449L, 167L)}));
            case 14:
                return StringResourceTables.of("string:settings_text_size", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80814L, 54L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57377L, 38L)}));
            case 15:
                return StringResourceTables.of("string:settings_text_small", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80869L, 43L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57416L, 35L)}));
            case 16:
                // The theme keys sit at 16, 17, 18 and 20 (dark, light, mode, system), with 19
                // holding security_duress_pin_saved.
                return StringResourceTables.of("string:settings_theme_dark", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80913L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57452L, 35L)}));
            case 17:
                return StringResourceTables.of("string:settings_theme_light", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80953L, 40L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57488L, 36L)}));
            case 18:
                return StringResourceTables.of("string:settings_theme_mode", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80994L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57525L, 35L)}));
            case 19:
                return StringResourceTables.of("string:security_duress_pin_saved", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75711L, 89L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53818L, 57L)}));
            case 20:
                return StringResourceTables.of("string:settings_theme_system", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81034L, 57L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57561L, 49L)}));
            case 21:
                return StringResourceTables.of("string:settings_version_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81092L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57611L, 61L)}));
            case 22:
                // The share_id keys sit at 22, 23 and 25 (hint, share_text, title), with 24
                // holding security_recovery_email_unset.
                return StringResourceTables.of("string:share_id_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81191L, 149L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57702L, 89L)}));
            case 23:
                return StringResourceTables.of("string:share_id_share_text", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81341L, 87L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57792L, 59L)}));
            case 24:
                return StringResourceTables.of("string:security_recovery_email_unset", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76938L, 125L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54617L, 69L)}));
            case 25:
                return StringResourceTables.of("string:share_id_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81429L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57852L, 34L)}));
            case 26:
                // Types 26 and 27 give the two sound choices, none and system_default.
                return StringResourceTables.of("string:sound_none", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81480L, 42L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57887L, 26L)}));
            case 27:
                return StringResourceTables.of("string:sound_system_default", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81523L, 56L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57914L, 48L)}));
            case 28:
                // Type 28 gives starred_conversation_in; its sibling starred_conversation_with has
                // no case of its own.
                return StringResourceTables.of("string:starred_conversation_in", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81580L, 47L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57963L, 43L)}));
            // Reached by 29 and by every byte outside 0 to 28, such as -1 or 30, all of which
            // return starred_conversation_with.
            default:
                return StringResourceTables.of("string:starred_conversation_with", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81628L, 57L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58007L, 45L)}));
        }
    }
}
