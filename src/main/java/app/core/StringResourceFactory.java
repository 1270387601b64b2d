/*
 * Builds a localized string resource chosen by the byte given to the constructor. Ids 0 to 28 each
 * map to one key, and any other byte, including negative ones, falls through to the default
 * branch. Every branch passes StringResourceTables.of a key and two ResourceItem entries: one
 * tagged with the Urdu language qualifier "ur", and one with no qualifiers that serves as the
 * fallback. Each entry names a .cvr file and gives an offset and a size inside it. New item
 * objects are created on every invoke call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory implements Function0 {
    /**
     * Fixed at construction; invoke switches on it every time it is called.
     */
    public final byte resourceId;

    public StringResourceFactory(byte b) {
        this.resourceId = b;
    }

    /**
     * Takes no arguments, as Function0 requires, and hands the result back typed as Object.
     */
    public final Object invoke() {
        switch (this.resourceId) {
            case 0:
                // Each ResourceItem takes a qualifier set, a file path, an offset and a size. Here
                // the Urdu text starts at offset 33937 and runs for 38, and the default text
                // starts at 23605 and runs for 42.
                return StringResourceTables.of("string:device_ready_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33937, 38), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23605, 42)}));
            case 1:
                return StringResourceTables.of("string:credential_password_requirement", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31213, 131), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21741, 95)}));
            case 2:
                // Entries in one file follow on from each other. Case 0's Urdu entry ends at 33937
                // + 38 = 33975 and this one starts at 33976, one past it. The default file goes
                // the same way, from 23605 + 42 = 23647 to 23648.
                return StringResourceTables.of("string:device_setup_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33976, 66), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23648, 50)}));
            case 3:
                // Same pattern again: 33976 + 66 = 34042 puts this Urdu entry at 34043, and 23648
                // + 50 = 23698 puts the default entry at 23699.
                return StringResourceTables.of("string:device_step_name_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34043, 117), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23699, 73)}));
            case 4:
                return StringResourceTables.of("string:device_step_name_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34161, 90), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23773, 62)}));
            case 5:
                // Case order does not follow offset order: this entry sits at 30792, far before
                // case 4's 34161, so an offset cannot be computed from an id.
                return StringResourceTables.of("string:conv_search_messages", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30792, 48), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21424, 40)}));
            case 6:
                return StringResourceTables.of("string:device_your_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34252, 50), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23836, 42)}));
            case 7:
                // This case and the next read a separate strings_dlp file in each locale, and both
                // files start at offset 10 instead of continuing the main file's offsets.
                return StringResourceTables.of("string:dlp_keyboard_warning_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings_dlp.commonMain.cvr", 10, 541), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings_dlp.commonMain.cvr", 10, 321)}));
            case 8:
                // The title follows the body in the same file. 10 + 541 = 551 leads to the Urdu
                // start at 552, and 10 + 321 = 331 leads to the default start at 332.
                return StringResourceTables.of("string:dlp_keyboard_warning_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings_dlp.commonMain.cvr", 552, 90), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings_dlp.commonMain.cvr", 332, 62)}));
            case 9:
                return StringResourceTables.of("string:e2e_signal_footer", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34303, 117), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23879, 81)}));
            case 10:
                // The Urdu and default sizes are equal here at 37 each, as in case 20, while most
                // cases give the Urdu text the larger size.
                return StringResourceTables.of("string:encryption_e2ee_short", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34421, 37), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23961, 37)}));
            case 11:
                return StringResourceTables.of("string:encryption_encrypted", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34459, 48), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23999, 40)}));
            case 12:
                // Case 12 follows case 1 in both files: 31213 + 131 = 31344 comes before the Urdu
                // offset 31345, and 21741 + 95 = 21836 comes before 21837.
                return StringResourceTables.of("string:credential_pin_requirement", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31345, 122), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21837, 86)}));
            case 13:
                return StringResourceTables.of("string:encryption_end_to_end", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34508, 81), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24040, 57)}));
            case 14:
                // Follows case 13: 34508 + 81 = 34589 leads to 34590, and 24040 + 57 = 24097 leads
                // to 24098.
                return StringResourceTables.of("string:error_enter_user_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34590, 87), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24098, 59)}));
            case 15:
                return StringResourceTables.of("string:error_user_not_found", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34678, 60), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24158, 48)}));
            case 16:
                return StringResourceTables.of("string:family_expired_sign_in_again", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34739, 156), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24207, 92)}));
            case 17:
                // Sits right after case 5: 30792 + 48 = 30840 leads to 30841, and 21424 + 40 =
                // 21464 leads to 21465.
                return StringResourceTables.of("string:conv_typing", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30841, 51), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21465, 31)}));
            case 18:
                return StringResourceTables.of("string:gallery_appearance", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34896, 50), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24300, 42)}));
            case 19:
                return StringResourceTables.of("string:gallery_cd_full_image", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34947, 73), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24343, 49)}));
            case 20:
                return StringResourceTables.of("string:gallery_components", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35021, 42), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24393, 42)}));
            case 21:
                return StringResourceTables.of("string:gallery_confirm_action", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35064, 50), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24436, 38)}));
            case 22:
                // The largest entry in the main strings files, at 211 in Urdu and 143 in the
                // default file.
                return StringResourceTables.of("string:gallery_confirm_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35115, 211), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24475, 143)}));
            case 23:
                // Continues after case 12: 31345 + 122 = 31467 leads to 31468, and 21837 + 86 =
                // 21923 leads to 21924.
                return StringResourceTables.of("string:details_refreshed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31468, 81), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21924, 49)}));
            case 24:
                return StringResourceTables.of("string:gallery_confirm_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35327, 69), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24619, 53)}));
            case 25:
                return StringResourceTables.of("string:gallery_group_created", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35397, 85), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24673, 61)}));
            case 26:
                return StringResourceTables.of("string:gallery_image_unavailable", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35483, 77), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24735, 61)}));
            case 27:
                return StringResourceTables.of("string:gallery_no_files", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35561, 104), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24797, 52)}));
            case 28:
                return StringResourceTables.of("string:gallery_no_links", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35666, 96), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24850, 52)}));
            // Any id without its own case quietly gets conv_unarchive instead of an error, so a
            // new key needs its own case number added above this branch.
            default:
                // Reached for any resourceId outside 0 to 28, such as -1. Its entries follow case
                // 17: 30841 + 51 = 30892 comes before 30893, and 21465 + 31 = 21496 comes before
                // 21497.
                return StringResourceTables.of("string:conv_unarchive", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30893, 50), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21497, 34)}));
        }
    }
}
