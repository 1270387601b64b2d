/*
 * For a byte index, builds one StringResource by passing its key and two ResourceItems to
 * StringResourceTables.of. In each pair the Urdu entry comes first and the unqualified default
 * second, each given as a byte offset and length inside its strings .cvr file. Index 29 and any
 * unmatched byte, negatives included, reach the default branch.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceThunk implements Function0 {
    public final byte index;

    public StringResourceThunk(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Index 0, group_info_title: in the Urdu file 39498 + 64 = 39562, and
                // group_input_hint at index 11 starts one byte further on at 39563.
                return StringResourceTables.of("string:group_info_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39498L, 64L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27590L, 40L)}));
            case 1:
                // Index 1, group_msg_sender_key_missing: at 260 bytes its Urdu entry is the
                // longest in this table; 40932 + 260 = 41192, and index 2 starts at 41193.
                return StringResourceTables.of("string:group_msg_sender_key_missing", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40932L, 260L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28604L, 136L)}));
            case 2:
                // Index 2, group_msg_waiting: in the default file 28741 + 89 = 28830, and
                // group_name_hint at index 4 starts at 28831.
                return StringResourceTables.of("string:group_msg_waiting", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41193L, 141L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28741L, 89L)}));
            case 3:
                // Index 3, group_description_hint: Urdu 38951 + 62 = 39013 and default 27179 + 58
                // = 27237, each one short of where index 15 begins.
                return StringResourceTables.of("string:group_description_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38951L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27179L, 58L)}));
            case 4:
                // Index 4, group_name_hint: keys lie in alphabetical order within each file, so
                // this entry comes just before group_name_label at index 5 in both files.
                return StringResourceTables.of("string:group_name_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41335L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28831L, 39L)}));
            case 5:
                // Index 5, group_name_label: the default entry covers bytes 28871 through 28910
                // and the Urdu one 41387 through 41438.
                return StringResourceTables.of("string:group_name_label", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41387L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28871L, 40L)}));
            case 6:
                // Index 6, group_new_title: Urdu 41440 + 43 = 41483 and default 28912 + 35 =
                // 28947, with index 7 starting at 41484 and 28948.
                return StringResourceTables.of("string:group_new_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41440L, 43L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28912L, 35L)}));
            case 7:
                // Index 7, group_no_contacts_add: its Urdu entry is 129 bytes against 69 bytes for
                // the default.
                return StringResourceTables.of("string:group_no_contacts_add", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41484L, 129L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28948L, 69L)}));
            case 8:
                // Index 8, group_no_contacts_create: begins at 41614 and 29018, one past the sums
                // 41484 + 129 and 28948 + 69 from index 7.
                return StringResourceTables.of("string:group_no_contacts_create", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41614L, 140L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29018L, 80L)}));
            case 9:
                // Index 9, group_no_messages_body: 41755 + 166 = 41921 in Urdu and 29099 + 114 =
                // 29213 in the default file.
                return StringResourceTables.of("string:group_no_messages_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41755L, 166L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29099L, 114L)}));
            case 10:
                // Index 10, group_no_other_members: Urdu bytes 41922 through 42023, 102 in all,
                // and default bytes 29214 through 29283.
                return StringResourceTables.of("string:group_no_other_members", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41922L, 102L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29214L, 70L)}));
            case 11:
                // Index 11, group_input_hint: case numbers do not follow key order, since in both
                // files this key sits after index 0 and before index 22.
                return StringResourceTables.of("string:group_input_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39563L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27631L, 52L)}));
            case 12:
                // Index 12, group_promoted_message: default bytes 29285 through 29346, with
                // group_remove_member_body next at 29348.
                return StringResourceTables.of("string:group_promoted_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42025L, 86L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29285L, 62L)}));
            case 13:
                // Index 13, group_remove_member_body: 42112 + 128 = 42240, and
                // group_remove_member_title at index 14 starts at 42241.
                return StringResourceTables.of("string:group_remove_member_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42112L, 128L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29348L, 72L)}));
            case 14:
                // Index 14, group_remove_member_title: the default spans 29421 through 29473 and
                // the Urdu entry 42241 through 42301.
                return StringResourceTables.of("string:group_remove_member_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42241L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29421L, 53L)}));
            case 15:
                // Index 15, group_description_title: in both files it lies between index 3 and
                // index 27; in Urdu 39014 + 63 = 39077.
                return StringResourceTables.of("string:group_description_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39014L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27238L, 55L)}));
            case 16:
                // Index 16, group_removed_message: Urdu 42303 + 89 = 42392, and index 17 starts at
                // 42393.
                return StringResourceTables.of("string:group_removed_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42303L, 89L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29475L, 61L)}));
            case 17:
                // Index 17, group_rename_failed: default 29537 + 47 = 29584, one short of index 18
                // at 29585.
                return StringResourceTables.of("string:group_rename_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42393L, 79L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29537L, 47L)}));
            case 18:
                // Index 18, group_rename_title: Urdu 42473 + 82 = 42555, and group_role_admin at
                // index 19 starts at 42556.
                return StringResourceTables.of("string:group_rename_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42473L, 82L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29585L, 42L)}));
            case 19:
                // Index 19, group_role_admin: the first of three role labels at indexes 19 to 21,
                // laid out back to back in both files.
                return StringResourceTables.of("string:group_role_admin", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42556L, 40L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29628L, 32L)}));
            case 20:
                // Index 20, group_role_member: both entries are 33 bytes long; index 24 is the
                // only other case here with equal lengths.
                return StringResourceTables.of("string:group_role_member", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42597L, 33L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29661L, 33L)}));
            case 21:
                // Index 21, group_role_owner: Urdu 42631 + 36 = 42667, and group_select_members at
                // index 23 starts at 42668.
                return StringResourceTables.of("string:group_role_owner", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42631L, 36L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29695L, 32L)}));
            case 22:
                // Index 22, group_leave: Urdu 39999 + 47 = 40046 and default 27891 + 35 = 27926.
                return StringResourceTables.of("string:group_leave", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39999L, 47L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27891L, 35L)}));
            case 23:
                // Index 23, group_select_members: default bytes 29728 through 29775, followed by
                // index 24 at 29777.
                return StringResourceTables.of("string:group_select_members", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42668L, 68L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29728L, 48L)}));
            case 24:
                // Index 24, group_you_badge: 31 bytes in both files, and the last group_ key
                // before the home_ keys that follow it in each file.
                return StringResourceTables.of("string:group_you_badge", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42737L, 31L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29777L, 31L)}));
            case 25:
                // Index 25, home_add_contact_cd: Urdu 42769 + 67 = 42836, with index 26 next at
                // 42837.
                return StringResourceTables.of("string:home_add_contact_cd", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42769L, 67L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29809L, 43L)}));
            case 26:
                // Index 26, home_new_chat_cd: default 29853 + 36 = 29889, and home_no_connection
                // at index 28 starts at 29890.
                return StringResourceTables.of("string:home_new_chat_cd", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42837L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29853L, 36L)}));
            case 27:
                // Index 27, group_e2ee: numbered apart from the other group_ indexes, yet stored
                // right after group_description_title, at 39078 and 27294.
                return StringResourceTables.of("string:group_e2ee", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39078L, 70L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27294L, 46L)}));
            case 28:
                // Index 28, home_no_connection: 42882 + 126 = 43008 in Urdu, one short of
                // home_tab_calls at 43009.
                return StringResourceTables.of("string:home_no_connection", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42882L, 126L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29890L, 82L)}));
            default:
                // Index 29 and any other byte land here on home_tab_calls, which has the highest
                // offsets in this table; in Urdu 43009 + 38 = 43047.
                return StringResourceTables.of("string:home_tab_calls", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43009L, 38L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29973L, 30L)}));
        }
    }
}
