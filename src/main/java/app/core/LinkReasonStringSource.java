/*
 * Builds the Compose StringResource for one link-safety text, chosen by a one-byte code that the
 * constructor fixes. Because it is a Function0, a caller can hold just the code and build the
 * resource only when it needs it. invoke switches on the code, and each case builds the same
 * three-part value: an id made of "string:" plus the key, the bare key, and a two-item set. One
 * item is qualified with LanguageQualifier("ur") and one has no qualifier, and each names a
 * strings .cvr path and two long values. Nothing else is read or changed, so invoke gives the same
 * content each time.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: link-safety texts of UiStringTable: reasons, labels and verdicts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class LinkReasonStringSource implements Function0 {
    /** Codes 0 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Stores the code without any range check, so a bad code only shows up when invoke reaches the
     * default branch. A caller that narrows an int to byte wraps first: (byte) 130 becomes -126,
     * which also ends in the default.
     */
    public LinkReasonStringSource(byte index) {
        this.index = index;
    }

    /**
     * Overrides the raw Function0, so the declared return type is Object, and callers cast the
     * result to StringResource to use it.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch. Since a byte spans -128 to 127, the 99 values
        // from 29 to 127 and all 128 negative values reach the default.
        switch (this.index) {
            // Each case builds its id as the key with a "string:" prefix, so renaming a key means
            // changing both strings together.
            case 0:
                // Set.of builds an immutable set with no defined iteration order, so writing the
                // ur item first sets no order a reader of the set can rely on. Set.of also throws
                // IllegalArgumentException on equal elements; here the two items are separate
                // objects with different qualifiers and offsets.
                return new StringResource("string:link_reason_http", "link_reason_http", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 49607L, 68L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34671L, 68L)));
            // Code 1 is out of byte order: its ur range, 47050 plus 52, gives 47102, one less than
            // case 13's offset of 47103, and both lie well before case 0's 49607.
            case 1:
                return new StringResource("string:link_ascii_label", "link_ascii_label", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 47050L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33066L, 48L)));
            // Case 0's ranges end one short of this case's offsets: 49607 + 68 = 49675 against
            // 49676 in ur, and 34671 + 68 = 34739 against 34740 in base.
            case 2:
                return new StringResource("string:link_reason_idn", "link_reason_idn", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 49676L, 95L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34740L, 79L)));
            // The ur size here (106) is larger than the base size (78), so the two items of one
            // entry have their own sizes and neither follows from the other.
            case 3:
                return new StringResource("string:link_reason_ip", "link_reason_ip", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 49772L, 106L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34820L, 78L)));
            // Follows case 3 the same way: 49772 + 106 = 49878 and 34820 + 78 = 34898, each one
            // short of the offsets here, 49879 and 34899.
            case 4:
                return new StringResource("string:link_reason_label_mismatch", "link_reason_label_mismatch", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 49879L, 122L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34899L, 94L)));
            // 49879 + 122 = 50001 and 34899 + 94 = 34993 from case 4 sit one below this case's
            // 50002 and 34994.
            case 5:
                return new StringResource("string:link_reason_long", "link_reason_long", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50002L, 104L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34994L, 72L)));
            // 50002 + 104 = 50106 from case 5 leads to 50107 in ur, and 34994 + 72 = 35066 leads
            // to 35067 in base.
            case 6:
                return new StringResource("string:link_reason_lookalike", "link_reason_lookalike", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50107L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35067L, 61L)));
            // Continues from case 6: 50107 + 81 = 50188 in ur and 35067 + 61 = 35128 in base, each
            // one below the offsets here.
            case 7:
                return new StringResource("string:link_reason_malformed", "link_reason_malformed", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50189L, 61L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35129L, 57L)));
            // Its ur range, 50251 plus 108, reaches 50359, one below case 9's 50360.
            case 8:
                return new StringResource("string:link_reason_mixed_script", "link_reason_mixed_script", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50251L, 108L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35187L, 76L)));
            // Case 9 is followed in byte order by case 11, not code 10: 50360 + 108 = 50468, and
            // case 11 starts at 50469.
            case 9:
                return new StringResource("string:link_reason_near_org", "link_reason_near_org", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50360L, 108L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35264L, 92L)));
            // Code 10 breaks the reason run with a preview key. Its ur offset 48648 lies before
            // every link_reason entry, and case 21's preview text comes right after it: 48648 + 76
            // = 48724, then 48725.
            case 10:
                return new StringResource("string:link_preview_dismiss", "link_preview_dismiss", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 48648L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33964L, 48L)));
            // Picks up the reason run after case 9: 35264 + 92 = 35356 in base, one below 35357
            // here.
            case 11:
                return new StringResource("string:link_reason_org_domain", "link_reason_org_domain", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50469L, 86L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35357L, 74L)));
            // The phone reason has the smallest sizes among the link_reason keys: 53 in ur and 49
            // in base.
            case 12:
                return new StringResource("string:link_reason_phone", "link_reason_phone", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50556L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35432L, 49L)));
            // link_checking sits with cases 1 and 25 at the low offsets: case 1 ends at 47050 + 52
            // = 47102 just before it, and it ends at 47103 + 65 = 47168 just before case 25.
            case 13:
                return new StringResource("string:link_checking", "link_checking", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 47103L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33115L, 45L)));
            // Case 12 ends at 50556 + 53 = 50609 and 35432 + 49 = 35481, each one below this
            // case's offsets. Its ur size, 120, exceeds its base size, 72, by 48.
            case 14:
                return new StringResource("string:link_reason_port", "link_reason_port", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50610L, 120L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35482L, 72L)));
            // Codes 15 to 18 hold the four sb_ keys, in consecutive codes and ranges: 50731 + 92 =
            // 50823, then case 16 at 50824.
            case 15:
                return new StringResource("string:link_reason_sb_match", "link_reason_sb_match", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50731L, 92L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35555L, 60L)));
            // 35616 + 75 = 35691 in base, one below case 17's base offset of 35692.
            case 16:
                return new StringResource("string:link_reason_sb_no_match", "link_reason_sb_no_match", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50824L, 107L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35616L, 75L)));
            // 50932 + 102 = 51034 in ur, one below case 18's 51035.
            case 17:
                return new StringResource("string:link_reason_sb_not_checked", "link_reason_sb_not_checked", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 50932L, 102L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35692L, 86L)));
            // Cases 17 and 18 share a base size of 86 but not a ur size (102 against 98).
            case 18:
                return new StringResource("string:link_reason_sb_unavailable", "link_reason_sb_unavailable", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51035L, 98L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35779L, 86L)));
            // 51134 + 105 = 51239, one below case 20's 51240, and 35866 + 81 = 35947, one below
            // 35948.
            case 19:
                return new StringResource("string:link_reason_shortener", "link_reason_shortener", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51134L, 105L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35866L, 81L)));
            // Largest ur size among the reason keys, 123. Its range ends at 51363, and since code
            // 21 is a preview key, the reason run resumes with case 22 at 51364.
            case 20:
                return new StringResource("string:link_reason_target_in_subdomain", "link_reason_target_in_subdomain", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51240L, 123L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 35948L, 99L)));
            // Second preview key: its base offset 34013 follows case 10's 33964 + 48 = 34012.
            case 21:
                return new StringResource("string:link_preview_ends_at", "link_preview_ends_at", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 48725L, 48L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 34013L, 44L)));
            // The only reason key whose ur size (80) is below its base size (92).
            case 22:
                return new StringResource("string:link_reason_userinfo", "link_reason_userinfo", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51364L, 80L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36048L, 92L)));
            // Case 22 ends at 51364 + 80 = 51444 and 36048 + 92 = 36140, each one below this
            // case's offsets.
            case 23:
                return new StringResource("string:link_reason_userinfo_trick", "link_reason_userinfo_trick", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51445L, 110L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36141L, 98L)));
            // link_title has the smallest base size here, 34. 51556 + 50 = 51606, and case 26
            // resumes at 51607, while code 25 lies among the low offsets.
            case 24:
                return new StringResource("string:link_title", "link_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51556L, 50L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36240L, 34L)));
            // Each offset is one past case 13's end: 47103 + 65 = 47168 in ur and 33115 + 45 =
            // 33160 in base.
            case 25:
                return new StringResource("string:link_copied", "link_copied", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 47169L, 55L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 33161L, 35L)));
            // Codes 26 to 28 and the default cover the verdict keys in consecutive ranges: 51607 +
            // 72 = 51679, then case 27 at 51680.
            case 26:
                return new StringResource("string:link_verdict_blocked", "link_verdict_blocked", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51607L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36275L, 40L)));
            // 36275 + 40 = 36315 in base, one below this case's 36316.
            case 27:
                return new StringResource("string:link_verdict_blocked_desc", "link_verdict_blocked_desc", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51680L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36316L, 81L)));
            // 51758 + 70 = 51828 and 36398 + 42 = 36440, one below the default's 51829 and 36441.
            case 28:
                return new StringResource("string:link_verdict_dangerous", "link_verdict_dangerous", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51758L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36398L, 42L)));
            // Serves link_verdict_dangerous_desc for every code outside 0 to 28, so a new case
            // numbered 29 or above would take that code away from this text.
            default:
                return new StringResource("string:link_verdict_dangerous_desc", "link_verdict_dangerous_desc", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 51829L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 36441L, 95L)));
        }
    }
}
