/*
 * Each call returns a Compose string-resource descriptor chosen by a one-byte selector. The
 * selector fixes a "string:"-prefixed key and a two-item list of ResourceItem locations, and both
 * are passed to StringResourceTables.of. One item is qualified for the Urdu language and the other
 * has no qualifiers, so the Urdu text applies when that language is active and the unqualified
 * text otherwise. Implementing Function0 lets a caller hold an instance as a zero-argument
 * supplier and invoke it only when the resource is actually needed.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceSupplier implements Function0 {
    /**
     * Set once in the constructor. Values 0 through 28 have their own case, and every other byte
     * value, including negatives because Java bytes are signed, reaches the default case.
     */
    public final byte kind;

    public StringResourceSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Nothing is cached: every call builds new ResourceItem objects and a new fixed-size
     * Arrays.asList list, so repeated calls with the same kind yield separately constructed
     * arguments.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, and all case labels fall inside the byte
        // range, so each one is reachable.
        switch (this.kind) {
            case 0:
                // Every case lists the Urdu entry first and the unqualified entry second,
                // both pointing at the same shared resources package. New cases should keep that
                // order and pairing.
                return StringResourceTables.of("string:backup_create_action", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7381, 60), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5301, 48)}));
            case 1:
                // In each ResourceItem, the two trailing numbers are an offset and a size inside
                // the named .cvr file. For backup_create_cloud the Urdu text is 75 long starting
                // at 7655 in values-ur, and the unqualified text is 55 long starting at 5491 in
                // values.
                return StringResourceTables.of("string:backup_create_cloud", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7655, 75), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5491, 55)}));
            case 2:
                // The two offsets point into different files, so neither can be derived from the
                // other. Here the Urdu slice is 212 long at 7442, against 140 at 5350 for the
                // unqualified one, and each pair must be entered exactly as given.
                return StringResourceTables.of("string:backup_create_cloud_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7442, 212), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5350, 140)}));
            case 3:
                // Case numbers do not follow key names: case 3 maps to about_crash_copied after
                // three backup keys. A selector value must therefore be looked up here rather than
                // inferred from any name ordering.
                return StringResourceTables.of("string:about_crash_copied", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1288, 150), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1008, 78)}));
            case 4:
                return StringResourceTables.of("string:about_licenses", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 2130, 62), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1610, 50)}));
            case 5:
                // Offsets can be far apart between the files: transfer_failed_message sits at
                // 84048 in the Urdu file but at 59719 in the unqualified one.
                return StringResourceTables.of("string:transfer_failed_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84048, 71), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59719, 51)}));
            case 6:
                // Within a file, slices follow one another without overlap. unlock_btn in the Urdu
                // file covers 85990 up to 85990 + 38 = 86028, and the next Urdu slice used here,
                // case 8, starts at 86029.
                return StringResourceTables.of("string:unlock_btn", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85990, 38), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61105, 26)}));
            case 7:
                return StringResourceTables.of("string:transfer_failed_start", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84120, 97), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59771, 77)}));
            case 8:
                // Continuing that layout, 86029 + 144 = 86173 ends just before case 9's Urdu
                // offset of 86174, so the Urdu entries for cases 6, 8 and 9 sit side by side.
                return StringResourceTables.of("string:unlock_chat_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86029, 144), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61132, 92)}));
            case 9:
                return StringResourceTables.of("string:unlock_chat_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86174, 65), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61225, 41)}));
            case 10:
                return StringResourceTables.of("string:unlock_duress_field", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86240, 55), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61267, 39)}));
            case 11:
                return StringResourceTables.of("string:unlock_head_lead", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86296, 48), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61307, 36)}));
            case 12:
                // Sizes do not scale in a fixed way between languages: here the Urdu slice (25) is
                // shorter than the unqualified one (33), although most other pairs are the other
                // way round.
                return StringResourceTables.of("string:unlock_head_quiet", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86345, 25), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61344, 33)}));
            case 13:
                return StringResourceTables.of("string:unlock_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86557, 183), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61480, 103)}));
            case 14:
                // Offsets are not ordered by case number. unlock_hint_retry at 86371 comes before
                // case 13's unlock_hint at 86557 in the Urdu file, and the same holds in the
                // unqualified file (61378 before 61480).
                return StringResourceTables.of("string:unlock_hint_retry", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86371, 185), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61378, 101)}));
            case 15:
                return StringResourceTables.of("string:unlock_kicker", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86741, 45), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61584, 41)}));
            case 16:
                // A transfer key appears between unlock keys in the case order, so case numbers do
                // not group resources by key prefix either.
                return StringResourceTables.of("string:transfer_send_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85270, 79), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60581, 51)}));
            case 17:
                return StringResourceTables.of("string:unlock_loading", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86787, 98), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61626, 54)}));
            case 18:
                return StringResourceTables.of("string:unlock_prompt_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86886, 102), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61681, 54)}));
            case 19:
                // This pair holds the largest slices in the switch: 413 for Urdu and 245 for the
                // unqualified text.
                return StringResourceTables.of("string:transfer_instructions", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84282, 413), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59893, 245)}));
            case 20:
                return StringResourceTables.of("string:unlock_user_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86989, 38), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61736, 34)}));
            case 21:
                return StringResourceTables.of("string:unlock_version_disabled", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87249, 79), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61916, 55)}));
            case 22:
                // The body entry lies in the file just before its title in case 21. In the Urdu
                // file, 87028 + 220 = 87248 ends right where 87249 begins; in the unqualified
                // file, 61771 + 144 = 61915 ends right where 61916 begins.
                return StringResourceTables.of("string:unlock_version_disabled_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87028, 220), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61771, 144)}));
            case 23:
                return StringResourceTables.of("string:unlock_version_downloading", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87329, 90), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61972, 62)}));
            case 24:
                return StringResourceTables.of("string:unlock_version_required", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87581, 67), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62164, 51)}));
            case 25:
                // The same body-before-title layout holds here: 87420 + 160 = 87580 meets case
                // 24's Urdu offset 87581, and 62035 + 128 = 62163 meets its unqualified offset
                // 62164.
                return StringResourceTables.of("string:unlock_version_required_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87420, 160), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62035, 128)}));
            case 26:
                return StringResourceTables.of("string:unlock_version_update_now", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87649, 73), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62216, 49)}));
            case 27:
                // Keys are unique across the cases, so each selector value gives a distinct
                // resource and no two kinds share a key.
                return StringResourceTables.of("string:transfer_sent_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85350, 125), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60633, 85)}));
            case 28:
                return StringResourceTables.of("string:update_dialog_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87723, 190), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62266, 130)}));
            // Catches every kind outside 0 to 28, so an out-of-range selector quietly yields
            // update_dialog_downloading instead of failing. Adding an explicit case 29 would
            // change what kind 29 returns.
            default:
                return StringResourceTables.of("string:update_dialog_downloading", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87914, 89), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62397, 61)}));
        }
    }
}
