/*
 * Maps a byte kind, fixed at construction, to one localized string resource each time invoke runs.
 * Each case passes a resource key and two ResourceItems to StringResourceTables.of: one qualified
 * for the ur language, and one with no qualifiers that serves any other locale. Each item names a
 * .cvr file plus a byte offset and size within it, so these numbers must track that file's layout.
 * Kinds 0 to 28 have their own cases; any other byte, including a negative one, takes the default.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Builds one localized string resource per kind. Each call constructs a new StringResource rather
 * than reusing one.
 */
public final class ResourceFetcher implements Function0 {
    /**
     * Set once in the constructor and read on every invoke, so a given instance always yields the
     * same key.
     */
    public final byte kind;

    public ResourceFetcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases are not in key order: 13, 19 and 24 are link keys placed among the login keys, so
        // find a key by name rather than by case number.
        switch (kind) {
            case 0:
                // The ur item spans bytes 52806 to 52868 (63 bytes) and the default item spans
                // 37010 to 37064 (55 bytes).
                return StringResourceTables.of("string:link_verdict_safe_known", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 52806L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37010L, 55L)}));
            case 1:
                // Its spans, 52621 to 52804 and 36901 to 37008, each stop one byte before case
                // 0's, so these two keys are neighbours in both files.
                return StringResourceTables.of("string:link_verdict_safe_known_desc", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 52621L, 184L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36901L, 108L)}));
            case 2:
                // Spans 48798 to 48881 in the ur file and 34062 to 34113 in the default file; case
                // 13 starts one byte after each.
                return StringResourceTables.of("string:link_preview_loading", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 48798L, 84L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34062L, 52L)}));
            case 3:
                // This is the only entry here with the same size, 47 bytes, in both files: 53135
                // in ur and 37227 in the default file.
                return StringResourceTables.of("string:link_verdict_suspicious", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 53135L, 47L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37227L, 47L)}));
            case 4:
                // The ur text is 264 bytes against 160 for the default; spans 52870 to 53133 and
                // 37066 to 37225 end one byte before case 3's.
                return StringResourceTables.of("string:link_verdict_suspicious_desc", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 52870L, 264L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37066L, 160L)}));
            case 5:
                // Spans 53508 to 53570 and 37456 to 37502, starting one byte after case 6's spans
                // end.
                return StringResourceTables.of("string:link_verdict_unverified", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 53508L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37456L, 47L)}));
            case 6:
                // This is the largest verdict entry: 324 ur bytes from 53183 and 180 default bytes
                // from 37275, directly after case 3.
                return StringResourceTables.of("string:link_verdict_unverified_desc", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 53183L, 324L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37275L, 180L)}));
            case 7:
                // Has the lowest offsets in this table, 47969 in ur and 33473 in the default file,
                // spanning 149 and 101 bytes.
                return StringResourceTables.of("string:link_copy_blocked", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 47969L, 149L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33473L, 101L)}));
            case 8:
                // Spans 53572 to 53800 and 37504 to 37636; case 9 begins one byte after each.
                return StringResourceTables.of("string:logged_in_elsewhere_sign_in_again", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 53572L, 229L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37504L, 133L)}));
            case 9:
                // Spans 53802 to 54026 in ur (225 bytes) and 37638 to 37770 in the default file
                // (133 bytes).
                return StringResourceTables.of("string:login_attempts_locked", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 53802L, 225L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37638L, 133L)}));
            case 10:
                // Spans 54028 to 54158 and 37772 to 37858, ending one byte before case 11.
                return StringResourceTables.of("string:login_attempts_used", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54028L, 131L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37772L, 87L)}));
            case 11:
                // The ur text is 64 bytes at 54160 and the default text is 48 bytes at 37860.
                return StringResourceTables.of("string:login_create_account", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54160L, 64L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37860L, 48L)}));
            case 12:
                // Spans 54225 to 54307 and 37909 to 37975; case 14, not case 13, follows it in
                // both files.
                return StringResourceTables.of("string:login_error_could_not_check", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54225L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37909L, 67L)}));
            case 13:
                // Sits right after case 2 at 48883 and 34115, and is followed by case 24 at 49006
                // and 34214.
                return StringResourceTables.of("string:link_reason_allowed_scheme", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 48883L, 122L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34115L, 98L)}));
            case 14:
                // Spans 54309 to 54384 and 37977 to 38028, one byte before case 15's.
                return StringResourceTables.of("string:login_error_id_blank", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54309L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 37977L, 52L)}));
            case 15:
                // The ur text is 142 bytes from 54386 and the default text is 110 bytes from
                // 38030.
                return StringResourceTables.of("string:login_error_id_invalid", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54386L, 142L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38030L, 110L)}));
            case 16:
                // Spans 54529 to 54679 and 38141 to 38251.
                return StringResourceTables.of("string:login_error_id_unrecognized", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54529L, 151L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38141L, 111L)}));
            case 17:
                // The two sizes are close here, 66 ur bytes against 62 default bytes, at 54681 and
                // 38253.
                return StringResourceTables.of("string:login_error_incorrect_password", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54681L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38253L, 62L)}));
            case 18:
                // Spans 54748 to 54819 and 38316 to 38363; case 20 follows one byte later in each
                // file.
                return StringResourceTables.of("string:login_error_login_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54748L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38316L, 48L)}));
            case 19:
                // Directly follows case 7's spans, starting at 48119 in ur and 33575 in the
                // default file, for 150 and 110 bytes.
                return StringResourceTables.of("string:link_dangerous_no_override", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 48119L, 150L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33575L, 110L)}));
            case 20:
                // Spans 54821 to 54916 and 38365 to 38420.
                return StringResourceTables.of("string:login_error_mismatch", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54821L, 96L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38365L, 56L)}));
            case 21:
                // The ur text is 85 bytes at 54918 and the default text is 65 bytes at 38422.
                return StringResourceTables.of("string:login_error_reset_blank_token", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 54918L, 85L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38422L, 65L)}));
            case 22:
                // Spans 55004 to 55075 and 38488 to 38535, the same 72 and 48 byte sizes as case
                // 23.
                return StringResourceTables.of("string:login_error_reset_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55004L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38488L, 48L)}));
            case 23:
                // Spans 55077 to 55148 and 38537 to 38584; case 25 follows, not case 24.
                return StringResourceTables.of("string:login_error_setup_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55077L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38537L, 48L)}));
            case 24:
                // Spans 49006 to 49127 and 34214 to 34303, the last of the link_reason entries
                // here.
                return StringResourceTables.of("string:link_reason_blocked_domain", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 49006L, 122L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34214L, 90L)}));
            case 25:
                // The ur text is 195 bytes from 55150 and the default text is 111 bytes from
                // 38586.
                return StringResourceTables.of("string:login_error_unreachable", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55150L, 195L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38586L, 111L)}));
            case 26:
                // Spans 55346 to 55432 and 38698 to 38756.
                return StringResourceTables.of("string:login_forgot_have_token", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55346L, 87L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38698L, 59L)}));
            case 27:
                // This is the largest entry here: 624 ur bytes spanning 55434 to 56057, and 328
                // default bytes spanning 38758 to 39085.
                return StringResourceTables.of("string:login_forgot_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55434L, 624L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38758L, 328L)}));
            case 28:
                // Spans 56059 to 56110 and 39087 to 39126, ending one byte before the default
                // case's.
                return StringResourceTables.of("string:login_forgot_pin", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56059L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39087L, 40L)}));
            // Kind 29 and every byte outside 0 to 28 land here. The spans are 56112 to 56165 and
            // 39128 to 39169.
            default:
                return StringResourceTables.of("string:login_forgot_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56112L, 54L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39128L, 42L)}));
        }
    }
}
