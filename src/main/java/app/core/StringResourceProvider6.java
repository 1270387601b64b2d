/*
 * Supplies the string resource table for one Compose Multiplatform string key, chosen by the index
 * byte fixed at construction. Each table holds an Urdu-qualified item and an unqualified item
 * inside the strings.commonMain.cvr files. Each ResourceItem carries its qualifier set, the file
 * path, then the offset and size of that string's entry in the file. Indices 0 to 28 each map to
 * one key, and any other value, including 29 and negatives, gives settings_delete_account_message.
 * Each invoke builds fresh ResourceItem objects and a fresh list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider6 implements Function0 {
    public final byte index;

    public StringResourceProvider6(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index-to-key mapping does not follow key order: indices 1, 10, 13, 21 and 25 are
        // security keys placed between session and settings keys. A caller must use the exact
        // number listed here for the key it wants.
        switch (this.index) {
            case 0:
                // The Urdu item comes first and the item with an empty qualifier set second, so
                // the latter is the unqualified default entry. Here the Urdu slice starts at 77405
                // and is 159 bytes long, and the default starts at 54948 and is 91 bytes long.
                return StringResourceTables.of("string:session_ended_sign_in_again", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77405L, 159L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54948L, 91L)}));
            case 1:
                // Offsets need not follow case order: this Urdu slice starts at 75229, before case
                // 0's 77405.
                return StringResourceTables.of("string:security_duress_pin_mismatch", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75229L, 84L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53500L, 60L)}));
            case 2:
                // The Urdu slice is 205 bytes against 121 for the default. In every case in this
                // switch the Urdu slice is the longer of the two.
                return StringResourceTables.of("string:session_expiry_banner_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77565L, 205L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55040L, 121L)}));
            case 3:
                return StringResourceTables.of("string:session_expiry_banner_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77771L, 103L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55162L, 71L)}));
            case 4:
                return StringResourceTables.of("string:session_expiry_dont_show_again", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77875L, 82L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55234L, 62L)}));
            case 5:
                return StringResourceTables.of("string:session_expiry_remind_later", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77958L, 79L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55297L, 55L)}));
            case 6:
                // Literals such as 78038 and 78 are int values widened to long, with the same
                // effect as the 78038L form used in other cases.
                return StringResourceTables.of("string:session_expiry_sign_in_now", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78038, 78), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55353, 50)}));
            case 7:
                return StringResourceTables.of("string:sessions_created", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78117, 56), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55404, 44)}));
            case 8:
                return StringResourceTables.of("string:sessions_empty", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78174, 70), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55449, 46)}));
            case 9:
                return StringResourceTables.of("string:sessions_label", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78245, 42), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55496, 38)}));
            case 10:
                // security_recovery_email starts at 77064 in the Urdu file, before every session
                // key except the security_duress ones, although it sits among session keys in the
                // switch.
                return StringResourceTables.of("string:security_recovery_email", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77064, 63), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54687, 51)}));
            case 11:
                return StringResourceTables.of("string:sessions_last_active", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78288, 64), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55535, 52)}));
            case 12:
                // Explicit long literals here and plain int literals in neighbouring cases produce
                // identical ResourceItem values.
                return StringResourceTables.of("string:sessions_load_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78353L, 80L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55588L, 60L)}));
            case 13:
                return StringResourceTables.of("string:security_duress_pin_same_as_real", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75314, 140), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53561, 96)}));
            case 14:
                // This case mixes literal types: the Urdu offset and size are ints and the default
                // pair are longs, and both widen to the same parameter type.
                return StringResourceTables.of("string:sessions_terminate_all", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78434, 90), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55649L, 70L)}));
            case 15:
                return StringResourceTables.of("string:sessions_this_device", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78525, 52), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55720, 44)}));
            case 16:
                return StringResourceTables.of("string:sessions_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78578L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55765L, 42L)}));
            case 17:
                // The key settings sits well apart from its neighbours: its Urdu offset is 81154,
                // against 78629 for case 18. Offsets cannot be inferred from the key name or the
                // index.
                return StringResourceTables.of("string:settings", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81154L, 36L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57673L, 28L)}));
            case 18:
                return StringResourceTables.of("string:settings_account_security_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78629, 118), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55808L, 86L)}));
            case 19:
                return StringResourceTables.of("string:settings_backup_transfer", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78898L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55993L, 56L)}));
            case 20:
                return StringResourceTables.of("string:settings_backup_transfer_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78748, 149), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55895L, 97L)}));
            case 21:
                // security_recovery_email_field comes before security_recovery_email in both
                // files: at 76508 against 77064 in the Urdu file, and at 54315 against 54687 in
                // the default file.
                return StringResourceTables.of("string:security_recovery_email_field", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76508L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54315, 57)}));
            case 22:
                return StringResourceTables.of("string:settings_change_credential", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79091, 78), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56130, 54)}));
            case 23:
                return StringResourceTables.of("string:settings_change_credential_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78975, 115), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56050L, 79L)}));
            case 24:
                return StringResourceTables.of("string:settings_chat_wallpaper", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79170, 63), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56185, 51)}));
            case 25:
                // security_duress_pin_save starts at 75801 in the Urdu file, after
                // security_duress_pin_same_as_real at 75314 (140 bytes), although its index is
                // higher.
                return StringResourceTables.of("string:security_duress_pin_save", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75801, 84), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53876, 52)}));
            case 26:
                // The Urdu slice of 83 bytes starts at 80315, later than both case 27 (79234) and
                // case 28 (79330), while the default at 56998 likewise comes after theirs.
                return StringResourceTables.of("string:settings_delete_account", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80315, 83), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56998L, 55L)}));
            case 27:
                return StringResourceTables.of("string:settings_delete_account_deletion_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79234, 95), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56237, 67)}));
            case 28:
                // Example: the default slice starts at 56305 and is 80 bytes long, and the default
                // message in the last branch starts at 56386.
                return StringResourceTables.of("string:settings_delete_account_failed_creds", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79330, 100), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56305L, 80L)}));
            // The default branch catches 29 and every index not listed, negatives included, so an
            // out-of-range index yields this message instead of failing.
            default:
                // These are the largest entries in the switch, 383 Urdu bytes from 79431 and 247
                // default bytes from 56386.
                return StringResourceTables.of("string:settings_delete_account_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79431, 383), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56386, 247)}));
        }
    }
}
