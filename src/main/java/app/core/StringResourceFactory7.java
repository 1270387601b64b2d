/*
 * Builds a string resource description on demand for one of a fixed set of keys: the kind set at
 * construction picks the key, and invoke passes it to StringResourceTables.of with two
 * ResourceItem entries. The first entry carries the Urdu language qualifier and points into the
 * Urdu values file. The second has an empty qualifier set and points into the default values file.
 * Each entry holds a byte offset and a size within its file, and every call builds new lists.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory7 implements Function0 {
    /**
     * Picks the key in invoke; values 0 to 28 have their own case, and any other byte, including
     * negative ones, yields cd_cancel_edit.
     */
    public final byte kind;

    public StringResourceFactory7(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Case numbers do not follow file order: the backup keys (5, 7, 17, 18) and
            // cd_accept_call (20) sit between the call keys.
            case 0:
                // The two numbers in each ResourceItem chain through the file: the first plus the
                // second is one less than the first number of the next key. In the root file 10734
                // + 118 = 10852, and call_failed_setup_error starts at 10853. In the Urdu file
                // 15654 + 198 = 15852, and the next starts at 15853.
                return StringResourceTables.of("string:call_failed_server_unreachable", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15654L, 198L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10734L, 118L)}));
            // Urdu 15853 + 155 = 16008 and default 10853 + 91 = 10944, each one short of where
            // call_failed_setup_timeout starts.
            case 1:
                return StringResourceTables.of("string:call_failed_setup_error", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15853L, 155L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10853L, 91L)}));
            // Urdu 16009 + 129 = 16138 and default 10945 + 89 = 11034; call_filter_all starts at
            // 16139 and 11035.
            case 2:
                return StringResourceTables.of("string:call_failed_setup_timeout", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16009L, 129L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10945L, 89L)}));
            // The shortest pair in this table, 35 and 27 bytes: 16139 + 35 = 16174 and 11035 + 27
            // = 11062, just before call_filter_incoming.
            case 3:
                return StringResourceTables.of("string:call_filter_all", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16139L, 35L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11035L, 27L)}));
            // 16175 + 48 = 16223 and 11063 + 40 = 11103; call_filter_missed follows at 16224 and
            // 11104.
            case 4:
                return StringResourceTables.of("string:call_filter_incoming", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16175L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11063L, 40L)}));
            // The offsets continue from backup_enter_passphrase_message (case 17): 8762 + 191 =
            // 8953 and 6202 + 115 = 6317, so this entry starts at 8954 and 6318.
            case 5:
                return StringResourceTables.of("string:backup_enter_passphrase", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8954L, 91L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6318L, 63L)}));
            // 16224 + 46 = 16270 and 11104 + 34 = 11138, one short of call_filter_outgoing at
            // 16271 and 11139.
            case 6:
                return StringResourceTables.of("string:call_filter_missed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16224L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11104L, 34L)}));
            // The largest Urdu size in this table, 221 bytes from 9559, against 129 bytes from
            // 6747 in the default file.
            case 7:
                return StringResourceTables.of("string:backup_restore_cloud_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9559L, 221L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6747L, 129L)}));
            // 16271 + 52 = 16323 and 11139 + 40 = 11179; call_history_date_time starts at 16324
            // and 11180.
            case 8:
                return StringResourceTables.of("string:call_filter_outgoing", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16271L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11139L, 40L)}));
            // Both files give this key 46 bytes: 16324 + 46 = 16370 and 11180 + 46 = 11226.
            case 9:
                return StringResourceTables.of("string:call_history_date_time", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16324L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11180L, 46L)}));
            // Equal sizes again, 53 bytes each: 16371 + 53 = 16424 and 11227 + 53 = 11280, just
            // before call_history_duration_sec.
            case 10:
                return StringResourceTables.of("string:call_history_duration_min_sec", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16371L, 53L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11227L, 53L)}));
            // 41 bytes in each file: 16425 + 41 = 16466 and 11281 + 41 = 11322, just before
            // call_history_e2ee_note.
            case 11:
                return StringResourceTables.of("string:call_history_duration_sec", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16425L, 41L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11281L, 41L)}));
            // 16467 + 118 = 16585 and 11323 + 78 = 11401; call_history_empty starts at 16586 and
            // 11402.
            case 12:
                return StringResourceTables.of("string:call_history_e2ee_note", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16467L, 118L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11323L, 78L)}));
            // 16586 + 78 = 16664 and 11402 + 42 = 11444, one short of call_history_no_filtered.
            case 13:
                return StringResourceTables.of("string:call_history_empty", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16586L, 78L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11402L, 42L)}));
            // 16665 + 72 = 16737 and 11445 + 52 = 11497; call_history_no_matches begins at 16738
            // and 11498.
            case 14:
                return StringResourceTables.of("string:call_history_no_filtered", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16665L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11445L, 52L)}));
            // 16738 + 79 = 16817 and 11498 + 55 = 11553, one short of call_history_recent at 16818
            // and 11554.
            case 15:
                return StringResourceTables.of("string:call_history_no_matches", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16738L, 79L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11498L, 55L)}));
            // 16818 + 43 = 16861 and 11554 + 35 = 11589; call_history_search (case 19) starts at
            // 16862 and 11590.
            case 16:
                return StringResourceTables.of("string:call_history_recent", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16818L, 43L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11554L, 35L)}));
            // Lies before backup_enter_passphrase in both files, although its case number is
            // higher; the sums are on case 5.
            case 17:
                return StringResourceTables.of("string:backup_enter_passphrase_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8762L, 191L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6202L, 115L)}));
            // 119 Urdu bytes from 9854 and 91 default bytes from 6930, so 9854 + 119 = 9973 and
            // 6930 + 91 = 7021.
            case 18:
                return StringResourceTables.of("string:backup_restored", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9854L, 119L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6930L, 91L)}));
            // 16862 + 67 = 16929 and 11590 + 43 = 11633; call_history_yesterday (case 21) follows
            // at 16930 and 11634.
            case 19:
                return StringResourceTables.of("string:call_history_search", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16862L, 67L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11590L, 43L)}));
            // 18013 + 54 = 18067 and 12441 + 38 = 12479; the cd_ keys from case 22 onward start
            // later, at 18110 and 12506.
            case 20:
                return StringResourceTables.of("string:cd_accept_call", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18013L, 54L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12441L, 38L)}));
            // Here the default text is longer than the Urdu one: 50 bytes against 46.
            case 21:
                return StringResourceTables.of("string:call_history_yesterday", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16930L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11634L, 50L)}));
            // 18110 + 77 = 18187 and 12506 + 45 = 12551; cd_add_participant starts at 18188 and
            // 12552.
            case 22:
                return StringResourceTables.of("string:cd_add_group_icon", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18110L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12506L, 45L)}));
            // 18188 + 66 = 18254 and 12552 + 46 = 12598, one short of cd_add_reaction.
            case 23:
                return StringResourceTables.of("string:cd_add_participant", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18188L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12552L, 46L)}));
            // 18255 + 63 = 18318 and 12599 + 39 = 12638; cd_announcement starts at 18319 and
            // 12639.
            case 24:
                return StringResourceTables.of("string:cd_add_reaction", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18255L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12599L, 39L)}));
            // 39 bytes in both files: 18319 + 39 = 18358 and 12639 + 39 = 12678.
            case 25:
                return StringResourceTables.of("string:cd_announcement", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18319L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12639L, 39L)}));
            // 30 bytes in each file: 18359 + 30 = 18389 and 12679 + 30 = 12709, just before
            // cd_camera_off.
            case 26:
                return StringResourceTables.of("string:cd_call_button", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18359L, 30L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12679L, 30L)}));
            // 18390 + 41 = 18431 and 12710 + 37 = 12747; cd_camera_on follows at 18432 and 12748.
            case 27:
                return StringResourceTables.of("string:cd_camera_off", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18390L, 41L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12710L, 37L)}));
            // 18432 + 40 = 18472 and 12748 + 32 = 12780, so cd_cancel_edit in the default branch
            // starts at 18473 and 12781.
            case 28:
                return StringResourceTables.of("string:cd_camera_on", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18432L, 40L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12748L, 32L)}));
            // Takes every kind not matched above, so an out-of-range kind returns cd_cancel_edit
            // instead of throwing.
            default:
                return StringResourceTables.of("string:cd_cancel_edit", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18473L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12781L, 38L)}));
        }
    }
}
