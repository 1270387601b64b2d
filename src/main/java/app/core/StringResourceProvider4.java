/*
 * Builds the string resource entry picked by the byte id given at construction, pairing a ur item
 * with a fallback item that has no qualifiers, and passes the key and both items to
 * StringResourceTables.of. The instance keeps only the id, so each invoke creates new ResourceItem
 * objects and a new set, and nothing is cached. Case numbers follow neither key order nor offset
 * order, so only the id decides the key, and any id outside 0 to 28 reaches the default branch.
 */
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider4 implements Function0 {
    /**
     * Set once in the constructor and read only by invoke's switch; being a byte, it can be
     * negative, and negative ids fall to the default branch.
     */
    public final byte $r8$classId;

    public StringResourceProvider4(byte b) {
        this.$r8$classId = b;
    }

    @Override
    public final Object invoke() {
        // ArraysKt.toSet puts the two items into a set in array order; they differ in qualifiers
        // and path, so both are kept.
        switch (this.$r8$classId) {
            // Within one case the key, both paths and all four numbers change together; moving
            // numbers to another case would pair that key with another entry's data.
            case 0:
                // Every entry lists the ur file first and the default file, keyed by
                // the unqualified one, second. The two numbers belong to their own path, and they
                // differ between the two files. Here they are 17576/55 for ur and 12108/47 for the
                // default.
                return StringResourceTables.of("string:call_status_on_hold", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17576L, 55L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12108L, 47L)}));
            // For cd_cancel_recording the ur size, 75, exceeds the default's 51 by 24; in every
            // case of this switch the ur size is the larger.
            case 1:
                return StringResourceTables.of("string:cd_cancel_recording", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18536L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12820L, 51L)}));
            // In both files this entry starts one past case 1's end: 18536 + 75 = 18611 against
            // 18612, and 12820 + 51 = 12871 against 12872.
            case 2:
                return StringResourceTables.of("string:cd_cancel_reply", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18612L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12872L, 39L)}));
            // call_no_camera has the lowest offsets in this switch, 16977 in ur and 11685 in the
            // default file.
            case 3:
                return StringResourceTables.of("string:call_no_camera", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16977L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11685L, 34L)}));
            // Case 2 ends at 18612 + 63 = 18675 and 12872 + 39 = 12911, one below this entry's
            // offsets.
            case 4:
                return StringResourceTables.of("string:cd_change_avatar", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18676L, 64L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12912L, 44L)}));
            // Case 4 ends at 18676 + 64 = 18740 in ur, one below cd_close_search's 18741.
            case 5:
                return StringResourceTables.of("string:cd_close_search", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18741L, 55L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12957L, 39L)}));
            // 18741 + 55 = 18796, so this entry starts one past case 5's end.
            case 6:
                return StringResourceTables.of("string:cd_close_selection", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18797L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12997L, 46L)}));
            // cd_decline has larger offsets than case 8's cd_decline_call (18924 against 18864,
            // 13084 against 13044), so case numbers do not follow file order.
            case 7:
                return StringResourceTables.of("string:cd_decline", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18924L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13084L, 30L)}));
            // This entry ends at 18864 + 59 = 18923 in ur, one below case 7's 18924, so case 7's
            // entry follows it in the file.
            case 8:
                return StringResourceTables.of("string:cd_decline_call", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18864L, 59L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13044L, 39L)}));
            // 18924 + 46 = 18970 in ur, so cd_delete_selected comes after case 7's entry.
            case 9:
                return StringResourceTables.of("string:cd_delete_selected", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18971L, 70L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13115L, 46L)}));
            // 18971 + 70 = 19041 and 13115 + 46 = 13161, each one below this entry's offset.
            case 10:
                return StringResourceTables.of("string:cd_delete_voice_note", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19042L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13162L, 52L)}));
            // A call_ key among cd_ cases; its ur offset 17632 sits with the other call_ offsets,
            // all of which are below 18536, where the cd_ offsets begin.
            case 11:
                return StringResourceTables.of("string:call_status_reconnecting", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17632L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12156L, 52L)}));
            // The ur size, 57, is more than twice the default's 25; case 10 ends at 19042 + 72 =
            // 19114.
            case 12:
                return StringResourceTables.of("string:cd_demote", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19115L, 57L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13215L, 25L)}));
            // Here the two sizes differ by only 4, 63 against 59.
            case 13:
                return StringResourceTables.of("string:cd_dismiss_announcement", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19173L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13241L, 59L)}));
            // Case 13 ends at 19173 + 63 = 19236 and 13241 + 59 = 13300, one below this entry's
            // offsets.
            case 14:
                return StringResourceTables.of("string:cd_end_call", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19237L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13301L, 31L)}));
            // call_no_contacts_to_add has the largest sizes in this switch, 131 for ur and 71 for
            // the default.
            case 15:
                return StringResourceTables.of("string:call_no_contacts_to_add", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17040L, 131L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11720L, 71L)}));
            // Case 14 ends at 19237 + 51 = 19288 and 13301 + 31 = 13332.
            case 16:
                return StringResourceTables.of("string:cd_forward_selected", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19289L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13333L, 51L)}));
            // Case 16 ends at 19289 + 75 = 19364 and 13333 + 51 = 13384, one below this entry.
            case 17:
                return StringResourceTables.of("string:cd_group_icon", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19365L, 49L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13385L, 37L)}));
            // The ur size, 89, is nearly double the default's 45.
            case 18:
                return StringResourceTables.of("string:cd_hold_to_record", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19415L, 89L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13423L, 45L)}));
            // cd_more has the smallest ur size here, 27, and its default size, 23, is shared with
            // case 20.
            case 19:
                return StringResourceTables.of("string:cd_more", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19505L, 27L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13469L, 23L)}));
            // cd_mute comes after case 21's cd_muted in both files: 19578 against 19533 and 13518
            // against 13493.
            case 20:
                return StringResourceTables.of("string:cd_mute", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19578L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13518L, 23L)}));
            // This entry ends at 19533 + 44 = 19577 and 13493 + 24 = 13517, one below case 20's
            // offsets.
            case 21:
                return StringResourceTables.of("string:cd_muted", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19533L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13493L, 24L)}));
            // 17632 + 76 = 17708 in ur, so call_status_ringing comes after case 11's entry.
            case 22:
                return StringResourceTables.of("string:call_status_ringing", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17709L, 67L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12209L, 43L)}));
            // Case 20 ends at 19578 + 39 = 19617 and 13518 + 23 = 13541.
            case 23:
                return StringResourceTables.of("string:cd_next_result", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19618L, 34L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13542L, 30L)}));
            // Case 23 ends at 19618 + 34 = 19652, one below this ur offset.
            case 24:
                return StringResourceTables.of("string:cd_pause_preview", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19653L, 56L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13573L, 44L)}));
            // Case 24 ends at 19653 + 56 = 19709 in ur.
            case 25:
                return StringResourceTables.of("string:cd_pinned", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19710L, 33L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13618L, 25L)}));
            // Case 25 ends at 19710 + 33 = 19743 in ur.
            case 26:
                return StringResourceTables.of("string:cd_play_media", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19744L, 37L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13644L, 29L)}));
            // Another call_ key among cd_ cases, with offsets below every cd_ offset in both
            // files.
            case 27:
                return StringResourceTables.of("string:call_on_call", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17172L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11792L, 32L)}));
            // Case 26 ends at 19744 + 37 = 19781 in ur.
            case 28:
                return StringResourceTables.of("string:cd_play_preview", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19782L, 59L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13674L, 39L)}));
            // Reached by id 29 and by every other id outside 0 to 28, negative ids included, so an
            // unknown id yields cd_previous_result rather than an error.
            default:
                return StringResourceTables.of("string:cd_previous_result", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19842L, 42L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13714L, 38L)}));
        }
    }
}
