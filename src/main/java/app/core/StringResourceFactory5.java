/*
 * Builds one string resource descriptor per call, picked by the index byte given at construction.
 * Each names a string key and lists two ResourceItems in the shared string files: an "ur"
 * language-qualified entry and an unqualified default, each given by path, byte offset and byte
 * length. Invoke itself keeps nothing; every call creates new lists and items and passes them to
 * StringResourceTables.of with the key.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory5 implements Function0 {
    /**
     * Values 0 through 28 select a fixed entry; any other value, including negatives, falls to the
     * default branch.
     */
    public final byte index;

    public StringResourceFactory5(byte b) {
        this.index = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Default entry is 55 bytes at 40686 in the unqualified file; the "ur" entry is 75
                // bytes at 58466. 40686 + 55 = 40741, one short of case 1's offset, and the "ur"
                // offsets follow the same pattern.
                return StringResourceTables.of("string:login_sso_default_label", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58466L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40686L, 55L)}));
            case 1:
                // 52 default bytes at 40742 and 84 "ur" bytes at 58542, each starting one past
                // case 0's entry end.
                return StringResourceTables.of("string:login_sso_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58542L, 84L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40742L, 52L)}));
            case 2:
                // Longest entry of the run: 128 default and 208 "ur" bytes; 40795 + 128 = 40923,
                // right before case 3's 40924.
                return StringResourceTables.of("string:login_sso_no_account", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58627L, 208L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40795L, 128L)}));
            case 3:
                // Default 70 bytes at 40924, "ur" 102 bytes at 58836; both ranges follow case 2
                // directly.
                return StringResourceTables.of("string:login_sso_start_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58836L, 102L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40924L, 70L)}));
            case 4:
                // Default 99 bytes at 40995 (40924 + 70 + 1); "ur" 159 bytes at 58939.
                return StringResourceTables.of("string:login_sso_suspended", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58939L, 159L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40995L, 99L)}));
            case 5:
                // Same default length as case 4, 99 bytes, at 41095; "ur" 195 bytes at 59099.
                return StringResourceTables.of("string:login_sso_timed_out", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59099L, 195L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41095L, 99L)}));
            case 6:
                // Default 51 bytes at 41195, "ur" 75 at 59295; in the files the next entry is case
                // 9, not case 7.
                return StringResourceTables.of("string:login_step_enter_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59295L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41195L, 51L)}));
            case 7:
                // Offsets 33883 and 48515 lie far below case 0's, so the index order here does not
                // follow file order.
                return StringResourceTables.of("string:link_open_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 48515L, 132L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33883L, 80L)}));
            case 8:
                // Also in the low region, 112 default bytes at 34558 and 168 "ur" bytes at 49438,
                // yet not adjacent to case 7 (33883 + 80 = 33963).
                return StringResourceTables.of("string:link_reason_encoding", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 49438L, 168L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34558L, 112L)}));
            case 9:
                // Follows case 6 in both files: 41195 + 51 = 41246, one before this default offset
                // 41247; "ur" 85 bytes at 59371.
                return StringResourceTables.of("string:login_step_enter_password", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59371L, 85L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41247L, 61L)}));
            case 10:
                // Starts a second run of adjacent entries: default 42 bytes at 42214, "ur" 50
                // bytes at 60710, continued by case 12.
                return StringResourceTables.of("string:message_info_status_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60710L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42214L, 42L)}));
            case 11:
                // Default 74 bytes at 41309, directly after case 9's 61 bytes; "ur" 110 bytes at
                // 59457.
                return StringResourceTables.of("string:login_step_sso", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59457L, 110L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41309L, 74L)}));
            case 12:
                // Default 40 bytes at 42257 (42214 + 42 + 1); "ur" 52 bytes at 60761.
                return StringResourceTables.of("string:message_info_status_read", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60761L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42257L, 40L)}));
            case 13:
                // Default 40 bytes at 42298, "ur" 56 at 60814; the next index, 14, does not start
                // right after it.
                return StringResourceTables.of("string:message_info_status_sent", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60814L, 56L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42298L, 40L)}));
            case 14:
                // Leaves a gap before it: case 13's default range ends at 42337 but this one
                // starts at 42375 and runs 42 bytes.
                return StringResourceTables.of("string:message_info_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60911L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42375L, 42L)}));
            case 15:
                // Shortest default entry in this factory, 25 bytes at 42418; "ur" 33 bytes at
                // 60978.
                return StringResourceTables.of("string:my_id_tab", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60978L, 33L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42418L, 25L)}));
            case 16:
                // Shortest "ur" entry, 30 bytes at 61012; default 26 bytes at 42444, right after
                // case 15.
                return StringResourceTables.of("string:name_group", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61012L, 30L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42444L, 26L)}));
            case 17:
                // Default 48 bytes at 42471 (42444 + 26 + 1); "ur" 64 bytes at 61043.
                return StringResourceTables.of("string:name_unknown_contact", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61043L, 64L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42471L, 48L)}));
            case 18:
                // Default 69 bytes at 42520, "ur" 101 at 61108, continuing the run from case 17.
                return StringResourceTables.of("string:nav_connecting_conference", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61108L, 101L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42520L, 69L)}));
            case 19:
                // Default 63 bytes at 42590; its successor in the files is case 21, since case 20
                // lies elsewhere.
                return StringResourceTables.of("string:nav_starting_group_call", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61210L, 91L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42590L, 63L)}));
            case 20:
                // Out of sequence: default offset 41831 falls between the first run and case 10,
                // with 35 bytes; "ur" 51 bytes at 60227.
                return StringResourceTables.of("string:message_info_edited", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60227L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41831L, 35L)}));
            case 21:
                // Default 45 bytes at 42654 (42590 + 63 + 1); "ur" 61 bytes at 61302.
                return StringResourceTables.of("string:new_chat_clear_search", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61302L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42654L, 45L)}));
            case 22:
                // Default 101 bytes at 42700, "ur" 125 at 61364; the entry after it in the files
                // is case 25.
                return StringResourceTables.of("string:new_chat_contacts_appear_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61364L, 125L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42700L, 101L)}));
            case 23:
                // Ends the first run: default 43 bytes at 41384 right after case 11, "ur" 51 bytes
                // at 59568.
                return StringResourceTables.of("string:login_terms", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59568L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41384L, 43L)}));
            case 24:
                // Placed after case 25 in the files: 42802 + 67 = 42869, one before this default
                // offset 42870; 34 bytes.
                return StringResourceTables.of("string:new_chat_group", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61574L, 42L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42870L, 34L)}));
            case 25:
                // Default 67 bytes at 42802 and "ur" 83 at 61490, ahead of case 24 in both files.
                return StringResourceTables.of("string:new_chat_group_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61490L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42802L, 67L)}));
            case 26:
                // Default 58 bytes at 42905, following case 24's 34 bytes; "ur" 82 bytes at 61617.
                return StringResourceTables.of("string:new_chat_no_contacts_found", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61617L, 82L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42905L, 58L)}));
            case 27:
                // Default 52 bytes at 42964, "ur" 88 bytes at 61700.
                return StringResourceTables.of("string:new_chat_no_contacts_yet", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61700L, 88L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42964L, 52L)}));
            case 28:
                // Default 50 bytes at 43017, "ur" 74 bytes at 61789; the default branch's entry
                // follows it.
                return StringResourceTables.of("string:new_chat_org_directory", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61789L, 74L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43017L, 50L)}));
            default:
                // Reached by index 29 or any value outside 0 to 28; 60 default bytes at 43068
                // (43017 + 50 + 1), "ur" 84 bytes at 61864.
                return StringResourceTables.of("string:new_chat_search_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61864L, 84L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43068L, 60L)}));
        }
    }
}
