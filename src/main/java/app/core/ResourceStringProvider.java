/*
 * Builds, on demand, one compose-resources StringResource picked by a byte fixed at construction,
 * so one class serves as a lazy supplier for 30 string keys. Each key gets two ResourceItems, one
 * qualified by the Urdu language and one with no qualifier, and both point into a strings .cvr
 * file by start and length. StringResourceTables.of receives the key with the set of both items.
 */
package app.core;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;

public final class ResourceStringProvider implements Function0 {
    /**
     * Signed selector, set once, so a given instance always yields the same key.
     */
    public final byte index;

    public ResourceStringProvider(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each pick one key. Every other byte value, negatives included, falls
        // through to the default entry. Each call builds a fresh StringResource and list, and nothing is
        // cached here.
        switch (this.index) {
            // Starts run on from one another: 30081 + 51 = 30132 and 20957 + 31 = 20988, and case
            // 1 starts one later at 30133 and 20989. A changed length therefore shifts every later
            // start in that file.
            case 0:
                // Each key lists the Urdu file first and the file under emptySet() second. The two
                // numbers on an entry read as a start and a length within that file, so they must
                // follow any change to either strings file.
                return StringResourceTables.of("string:conv_menu_unpin", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30081L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20957L, 31L)}));
            case 1:
                // 30133 + 36 = 30169 and 20989 + 28 = 21017, and case 2 starts at 30170 and 21018.
                return StringResourceTables.of("string:conv_mute_1w", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30133L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20989L, 28L)}));
            case 2:
                // 30170 + 36 = 30206 and 21018 + 32 = 21050, and case 3 starts one later.
                return StringResourceTables.of("string:conv_mute_8h", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30170L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21018L, 32L)}));
            case 3:
                // 30207 + 40 = 30247 and 21051 + 32 = 21083, and case 4 follows at 30248 and
                // 21084.
                return StringResourceTables.of("string:conv_mute_always", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30207L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21051L, 32L)}));
            case 4:
                // Case 6 comes next in file order, not case 5: 30248 + 63 = 30311 and 21084 + 47 =
                // 21131 lead to 30312 and 21132.
                return StringResourceTables.of("string:conv_mute_title", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30248L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21084L, 47L)}));
            case 5:
                // 30413 + 71 = 30484 and 21197 + 47 = 21244, and case 9 continues at 30485 and
                // 21245.
                return StringResourceTables.of("string:conv_no_results", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30413L, 71L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21197L, 47L)}));
            case 6:
                // Case 6 sits before case 5 in both files: 30312 + 100 = 30412 and 21132 + 64 =
                // 21196, so case 5 begins at 30413 and 21197.
                return StringResourceTables.of("string:conv_no_results_hint", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30312L, 100L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21132L, 64L)}));
            case 7:
                // Outside the runs around it, far below the conv_ entries, with equal lengths of
                // 55 in both files.
                return StringResourceTables.of("string:chat_forward_selected_count", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24156L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16772L, 55L)}));
            case 8:
                // Also separate, at 24837 and 17277, with length 41 in both files.
                return StringResourceTables.of("string:chat_pin_duration_30d", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24837L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17277L, 41L)}));
            case 9:
                // 30485 + 170 = 30655 and 21245 + 82 = 21327. The run goes on at case 11 and skips
                // case 10, which heads the device_ run.
                return StringResourceTables.of("string:conv_pin_limit", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30485L, 170L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21245L, 82L)}));
            case 10:
                // Head of the device_ run: 32141 + 94 = 32235 and 22381 + 70 = 22451, and case 12
                // follows one later.
                return StringResourceTables.of("string:device_error_password_mismatch", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32141L, 94L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22381L, 70L)}));
            case 11:
                // 30656 + 70 = 30726 and 21328 + 38 = 21366, and case 23 starts at 30727 and
                // 21367.
                return StringResourceTables.of("string:conv_recording", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30656L, 70L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21328L, 38L)}));
            case 12:
                // 32236 + 125 = 32361 and 22452 + 85 = 22537, and case 13 is next.
                return StringResourceTables.of("string:device_error_registration", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32236L, 125L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22452L, 85L)}));
            case 13:
                // 32362 + 131 = 32493 and 22538 + 95 = 22633, and case 14 starts at 32494 and
                // 22634.
                return StringResourceTables.of("string:device_error_server", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32362L, 131L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22538L, 95L)}));
            case 14:
                // Followed by case 16, not 15: 32494 + 53 = 32547 and 22634 + 49 = 22683 lead to
                // 32548 and 22684.
                return StringResourceTables.of("string:device_field_display_name", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32494L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22634L, 49L)}));
            case 15:
                // 32638 + 49 = 32687 and 22746 + 41 = 22787, and case 17 starts one later.
                return StringResourceTables.of("string:device_field_password", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32638L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22746L, 41L)}));
            case 16:
                // Case 16 precedes case 15 in both files: 32548 + 89 = 32637 and 22684 + 61 =
                // 22745, so case 15 starts at 32638 and 22746.
                return StringResourceTables.of("string:device_field_password_confirm", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32548L, 89L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22684L, 61L)}));
            case 17:
                // Length 47 in both files. The regions end at 32735 and 22835, just before case
                // 18.
                return StringResourceTables.of("string:device_field_server_url", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32688L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22788L, 47L)}));
            case 18:
                // Longest entry here: 32736 + 226 = 32962 and 22836 + 126 = 22962, and case 19
                // follows.
                return StringResourceTables.of("string:device_hint_admin_password", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32736L, 226L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22836L, 126L)}));
            case 19:
                // 32963 + 91 = 33054 and 22963 + 59 = 23022. Case 21 is next, because case 20 lies
                // elsewhere.
                return StringResourceTables.of("string:device_hint_choose_password", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32963L, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22963L, 59L)}));
            case 20:
                // Stands apart at 31177 and 21709, between the end of the conv_ run and the start
                // of the device_ run.
                return StringResourceTables.of("string:credential_kind_pin", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31177L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21709L, 31L)}));
            case 21:
                // 33055 + 86 = 33141 and 23023 + 62 = 23085, and case 22 is next.
                return StringResourceTables.of("string:device_hint_enter_password", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33055L, 86L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23023L, 62L)}));
            case 22:
                // 33142 + 162 = 33304 and 23086 + 98 = 23184. The run continues at case 24, since
                // case 23 belongs to the conv_ run.
                return StringResourceTables.of("string:device_hint_password_rules", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33142L, 162L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23086L, 98L)}));
            case 23:
                // Last of the conv_ run: 30727 + 64 = 30791 and 21367 + 56 = 21423.
                return StringResourceTables.of("string:conv_search_hint", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30727L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21367L, 56L)}));
            case 24:
                // 33305 + 187 = 33492 and 23185 + 131 = 23316, and case 25 is next.
                return StringResourceTables.of("string:device_id_assigned_hint", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33305L, 187L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23185L, 131L)}));
            case 25:
                // Length 35 in both files, and case 26 follows at 33529 and 23353.
                return StringResourceTables.of("string:device_id_label", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33493L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23317L, 35L)}));
            case 26:
                // 33529 + 168 = 33697 and 23353 + 96 = 23449, and case 27 is next.
                return StringResourceTables.of("string:device_id_share_hint", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33529L, 168L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23353L, 96L)}));
            case 27:
                // Length 41 in both files. The regions end at 33739 and 23491, just before case
                // 28.
                return StringResourceTables.of("string:device_name_label", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33698L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23450L, 41L)}));
            case 28:
                // 33740 + 54 = 33794 and 23492 + 34 = 23526, and the default entry follows.
                return StringResourceTables.of("string:device_pin_set", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33740L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23492L, 34L)}));
            default:
                // End of the device_ run: 33795 + 141 = 33936 and 23527 + 77 = 23604.
                return StringResourceTables.of("string:device_ready_hint", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33795L, 141L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23527L, 77L)}));
        }
    }
}
