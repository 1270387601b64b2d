/*
 * Builds localized string resource descriptors on demand: the byte code given at construction
 * picks, in invoke, one of thirty keys. The result is a StringResource whose id is "string:"
 * followed by that key. It holds two ResourceItems, one qualified by the "ur" language and one
 * with no qualifier, so the resource loader can fall back to the unqualified file when no Urdu
 * entry applies. Implementing Function0 lets Kotlin code call an instance as a () -> Any?
 * producer, and nothing is cached between calls.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: SettingsRegistry about, action, contact and avatar texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class AboutActionStringSource implements Function0 {
    /** Codes 0 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Stores the code without checking it, so any byte from -128 to 127 is accepted. Codes outside
     * 0 to 28, such as -1 or 29, only show up later, as the default backup_cloud resource.
     */
    public AboutActionStringSource(byte index) {
        this.index = index;
    }

    /**
     * Returns a fresh StringResource on every call, so two calls with the same code build distinct
     * objects with the same content. The raw Function0 makes the declared type Object, so a caller
     * that wants a StringResource must cast.
     */
    @Override
    public final Object invoke() {
        // The byte widens to int for the switch. The case labels follow no key order, so a code's
        // meaning comes only from this table; renumbering a case changes what every instance built
        // with that code returns.
        switch (this.index) {
            // Reads offset 2193, size 47 in the ur file and offset 64190, size 83 in the base
            // file. In the base file this entry starts one past the end of about_app_name (case 2:
            // 64155 + 34 = 64189).
            case 0:
                return new StringResource("string:about_licenses_subtitle", "about_licenses_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 2193L, 47L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64190L, 83L)));
            // The ur entry is larger than the base one here (29 against 21). Only codes 0, 12 and
            // 28 have the larger entry in the base file.
            case 1:
                return new StringResource("string:about", "about", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 837L, 29L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 657L, 21L)));
            // about_app_name's ur entry ends at 90412 + 42 = 90454, and about_no_crashes (case 3)
            // starts at 90455. The offsets therefore follow the generated files' layout: a string
            // that changes length there moves every later offset in that file.
            case 2:
                return new StringResource("string:about_app_name", "about_app_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90412L, 42L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64155L, 34L)));
            case 3:
                return new StringResource("string:about_no_crashes", "about_no_crashes", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90455L, 60L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1661L, 52L)));
            // The ur entry begins at 90516, right after about_no_crashes ends at 90515 (90455 +
            // 60).
            case 4:
                return new StringResource("string:about_notification_logs", "about_notification_logs", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90516L, 59L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64274L, 55L)));
            // action_search opens a run of action keys laid out in key order in both files. In the
            // base file it ends at 4266 + 29 = 4295, and action_select (case 23) begins at 4296.
            case 5:
                return new StringResource("string:action_search", "action_search", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5910L, 45L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4266L, 29L)));
            // about_connected and about_connection (case 7) have the same size in both files, 35
            // and 40. They are contiguous in each: base 931 + 35 = 966 with the next entry at 967,
            // and ur 1207 + 35 = 1242 with the next at 1243.
            case 6:
                return new StringResource("string:about_connected", "about_connected", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1207L, 35L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 931L, 35L)));
            case 7:
                return new StringResource("string:about_connection", "about_connection", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1243L, 40L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 967L, 40L)));
            case 8:
                return new StringResource("string:action_send", "action_send", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6006L, 35L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4326L, 27L)));
            // In the ur file this entry ends at 1707 + 66 = 1773. Its subtitle (case 12) follows
            // at 1774, then about_legal (case 21) at 1850.
            case 9:
                return new StringResource("string:about_group_encryption", "about_group_encryption", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1707L, 66L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1319L, 54L)));
            case 10:
                return new StringResource("string:action_share", "action_share", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6042L, 44L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4354L, 28L)));
            case 11:
                return new StringResource("string:action_show", "action_show", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6087L, 39L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4383L, 27L)));
            // One of the three entries whose base text is larger than its ur text (95 against 75).
            // In the base file it runs from 1374 to 1468, and about_legal starts at 1470.
            case 12:
                return new StringResource("string:about_group_encryption_subtitle", "about_group_encryption_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1774L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1374L, 95L)));
            case 13:
                return new StringResource("string:action_terminate", "action_terminate", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6218L, 44L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4482L, 36L)));
            case 14:
                return new StringResource("string:action_unfavorite", "action_unfavorite", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6263L, 69L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4519L, 45L)));
            case 15:
                return new StringResource("string:action_validate", "action_validate", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6333L, 39L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4565L, 35L)));
            // action_verify has the same size, 29, in both files.
            case 16:
                return new StringResource("string:action_verify", "action_verify", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6373L, 29L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4601L, 29L)));
            case 17:
                return new StringResource("string:action_video", "action_video", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6403L, 36L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4631L, 28L)));
            case 18:
                return new StringResource("string:action_voice", "action_voice", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6440L, 32L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4660L, 28L)));
            // add_by_id_tab, add_contact and add_contact_button_cd are contiguous in the base
            // file: 4689 + 29 = 4718, then 4719 + 35 = 4754, then 4755.
            case 19:
                return new StringResource("string:add_by_id_tab", "add_by_id_tab", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6473L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4689L, 29L)));
            case 20:
                return new StringResource("string:add_contact", "add_contact", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6539L, 59L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4719L, 35L)));
            case 21:
                return new StringResource("string:about_legal", "about_legal", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1850L, 35L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1470L, 27L)));
            case 22:
                return new StringResource("string:add_contact_button_cd", "add_contact_button_cd", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6599L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4755L, 45L)));
            // Code 23 sits between action_search and action_send in both files: ur 5956 + 49 =
            // 6005, then action_send (case 8) at 6006.
            case 23:
                return new StringResource("string:action_select", "action_select", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5956L, 49L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4296L, 29L)));
            // This entry does not follow case 22 directly: add_contact_button_cd's ur entry ends
            // at 6599 + 77 = 6676, well before 6813.
            case 24:
                return new StringResource("string:already_in_contacts", "already_in_contacts", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6813L, 63L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4889L, 59L)));
            // action_sign_out and action_starred (case 26) are contiguous: ur 6127 + 43 = 6170
            // with starred at 6171, and base 4411 + 35 = 4446 with starred at 4447.
            case 25:
                return new StringResource("string:action_sign_out", "action_sign_out", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6127L, 43L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4411L, 35L)));
            case 26:
                return new StringResource("string:action_starred", "action_starred", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6171L, 46L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4447L, 34L)));
            // backup_available and its subtitle are neighbours only in the base file (65150 + 48 =
            // 65198, then 65199). In the ur file they lie far apart, at 7272 and 91420.
            case 27:
                return new StringResource("string:backup_available", "backup_available", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7272L, 56L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65150L, 48L)));
            case 28:
                return new StringResource("string:backup_available_subtitle", "backup_available_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91420L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65199L, 77L)));
            // Reached by every code other than 0 to 28, negative bytes included. Its ur entry
            // follows backup_available_subtitle's (91420 + 65 = 91485, then 91486), but its base
            // entry sits at 5256, far from that one's 65199.
            default:
                return new StringResource("string:backup_cloud", "backup_cloud", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91486L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5256L, 40L)));
        }
    }
}
