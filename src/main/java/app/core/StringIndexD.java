/*
 * Turns a stored one-byte code into a Compose StringResource descriptor. The constructor fixes the
 * code, and each invoke call switches on it to assemble the id, the key and two ResourceItem
 * entries from literal values. No state besides the code is kept, so invoke can run any number of
 * times in any order. The items only locate text, as an offset and a length inside a .cvr strings
 * file; the text is read elsewhere, for example by getString in StringLoading.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: StringResources join, language and link-action texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class StringIndexD implements Function0 {
    /** Codes 0 to 27 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Accepts any byte without checking it. For example, (byte) 200 stores -56, which matches no
     * case and so later yields the group_member_limit entry.
     */
    public StringIndexD(byte index) {
        this.index = index;
    }

    /**
     * Function0 is used raw here, so the declared return type is Object and a Java caller has to
     * cast the result to StringResource.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, so the labels compare against the signed
        // value. 27 is the highest labelled code, and no negative value has a label.
        switch (this.index) {
            case 0:
                // The key argument repeats the id after its colon, the same split
                // StringResourceTables.of computes: "string:join_check_now" gives
                // "join_check_now". Nothing here checks that the two agree. Set.of throws on a
                // null or duplicate element, so the two items of each entry must stay distinct;
                // they differ in qualifier, path and offsets.
                return new StringResource("string:join_check_now", "join_check_now", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45083L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31651L, 34L)));
            case 1:
                // The ur item starts at 45158, one past the end of join_check_now's ur range
                // (45083 + 74 = 45157). The base item likewise starts at 31686 after 31651 + 34 =
                // 31685, so these two entries sit back to back in each file.
                return new StringResource("string:join_checking_auto", "join_checking_auto", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45158L, 98L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31686L, 62L)));
            case 2:
                // The sizes differ by language, 88 bytes in the ur file against 76 in the base
                // file, so each item carries its own length rather than sharing one.
                return new StringResource("string:join_could_not_check", "join_could_not_check", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45257L, 88L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31749L, 76L)));
            case 3:
                // The group_exit entries do not have consecutive codes (3, 15 and 27). Body and
                // confirm still sit next to each other in both files: 39290 + 63 = 39353 precedes
                // 39354, and 27418 + 91 = 27509 precedes 27510.
                return new StringResource("string:group_exit_body", "group_exit_body", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39290L, 63L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27418L, 91L)));
            case 4:
                // This entry continues the join_ run: ur 45257 + 88 = 45345 and base 31749 + 76 =
                // 31825, each one below this entry's offsets of 45346 and 31826.
                return new StringResource("string:join_disabled_hint", "join_disabled_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45346L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31826L, 86L)));
            case 5:
                return new StringResource("string:join_enter_name", "join_enter_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45417L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31913L, 43L)));
            case 6:
                // The ur offset 96066 lies far past the join_ entries, which fall between about
                // 45000 and 46500, so offsets follow file position, not code order. Count,
                // fallback (code 17) and the default limit entry follow one another: 96066 + 62 =
                // 96128 before 96129, and 96129 + 49 = 96178 before 96179.
                return new StringResource("string:group_member_count", "group_member_count", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96066L, 62L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68386L, 38L)));
            case 7:
                return new StringResource("string:join_error_name", "join_error_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45493L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31957L, 39L)));
            case 8:
                return new StringResource("string:join_pending_hint", "join_pending_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45561L, 69L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31997L, 69L)));
            case 9:
                return new StringResource("string:join_rejected_hint", "join_rejected_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45631L, 62L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32067L, 62L)));
            case 10:
                return new StringResource("string:join_rejected_status", "join_rejected_status", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45694L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32130L, 40L)));
            case 11:
                return new StringResource("string:join_request_hint", "join_request_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45771L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32171L, 81L)));
            case 12:
                return new StringResource("string:join_start_over", "join_start_over", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45837L, 87L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32253L, 39L)));
            case 13:
                return new StringResource("string:join_status_approved", "join_status_approved", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45925L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32293L, 40L)));
            case 14:
                return new StringResource("string:join_status_pending", "join_status_pending", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46002L, 83L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32334L, 39L)));
            case 15:
                return new StringResource("string:group_exit_confirm", "group_exit_confirm", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39354L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27510L, 34L)));
            case 16:
                return new StringResource("string:join_status_welcome_back", "join_status_welcome_back", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46086L, 100L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32374L, 48L)));
            case 17:
                return new StringResource("string:group_member_fallback", "group_member_fallback", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96129L, 49L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68425L, 37L)));
            case 18:
                return new StringResource("string:join_submit", "join_submit", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46187L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32423L, 35L)));
            case 19:
                return new StringResource("string:join_submitted", "join_submitted", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46255L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32459L, 38L)));
            case 20:
                return new StringResource("string:join_title", "join_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46326L, 38L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32498L, 42L)));
            case 21:
                return new StringResource("string:join_use_different_name", "join_use_different_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46365L, 107L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32541L, 59L)));
            case 22:
                // Both items are 28 bytes long. The next ur entry, language_english, starts at
                // 46528, right after 46499 + 28 = 46527.
                return new StringResource("string:language", "language", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46499L, 28L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32623L, 28L)));
            case 23:
                return new StringResource("string:language_english", "language_english", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46528L, 56L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32652L, 36L)));
            case 24:
                // This entry does not start right after language_english. That entry ends at 46584
                // in ur (46528 + 56) and at 32688 in base (32652 + 36), while this one starts at
                // 46620 and 32724.
                return new StringResource("string:language_urdu", "language_urdu", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46620L, 33L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32724L, 41L)));
            case 25:
                // Copy and open (codes 25 and 26) are adjacent in both files: 46864 + 56 = 46920
                // before 46921, and 32944 + 36 = 32980 before 32981.
                return new StringResource("string:link_action_copy", "link_action_copy", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46864L, 56L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32944L, 36L)));
            case 26:
                return new StringResource("string:link_action_open", "link_action_open", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46921L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32981L, 36L)));
            case 27:
                // The base item follows group_exit_confirm (27510 + 34 = 27544, then 27545). The
                // ur item sits at 95883, apart from the other group_exit ur entries near 39300.
                return new StringResource("string:group_exit_title", "group_exit_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95883L, 64L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27545L, 40L)));
            // Codes 28 to 127 and -128 to -1 reach this branch, so group_member_limit has no code
            // of its own. A new case takes that code away from this default.
            default:
                // ur 96179 follows group_member_fallback's 96129 + 49 = 96178, and base 68463
                // follows 68425 + 37 = 68462.
                return new StringResource("string:group_member_limit", "group_member_limit", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96179L, 54L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68463L, 50L)));
        }
    }
}
