/*
 * Returns, on each invoke, the string resource descriptor chosen by a kind byte fixed at
 * construction, so one class can act as the initializer for many string keys. Every branch gives
 * StringResourceTables.of a key and two ResourceItems. The first carries an Urdu language
 * qualifier. The second has no qualifiers and is the fallback for other locales. Each item names a
 * .cvr file under the values-ur or values folder with a byte offset and a length. The text
 * therefore comes from a slice of that file, not from the whole file.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * The kind is set once and never changes, so a given instance always answers with the same key.
 */
public final class StringResourceFactory4 implements Function0 {
    public final byte kind;

    public StringResourceFactory4(byte b) {
        this.kind = b;
    }

    /**
     * Takes no input, and the result depends only on kind.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 each select one key. Kind 29 and any other byte value, including
        // negatives, fall through to the default branch.
        switch (this.kind) {
            case 0:
                // The Urdu text of account_user_fallback spans bytes 4803 to 4843 (41 bytes), and
                // the next Urdu entry starts at 4845, one byte after it. The default entries show
                // the same gap: 3479 + 37 = 3516, and the next entry starts at 3517.
                return StringResourceTables.of("string:account_user_fallback", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4803, 41), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3479, 37)}));
            case 1:
                // The Urdu slice is 51 bytes against 35 for the default, so a length must always
                // be paired with the offset of its own item.
                return StringResourceTables.of("string:account_user_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4845, 51), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3517, 35)}));
            case 2:
                // Offsets 4897 and 3553 follow directly on kind 1, so kinds 0 to 2 read three
                // neighbouring regions of each file.
                return StringResourceTables.of("string:account_value_missing", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4897, 33), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3553, 33)}));
            case 3:
                // Kind numbers do not follow file order. about_check_latest sits at Urdu offset
                // 954, well before the account keys of kinds 0 to 2, so no offset can be inferred
                // from a kind.
                return StringResourceTables.of("string:about_check_latest", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 954, 94), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 762, 66)}));
            case 4:
                // action_add reads 42 Urdu bytes from 4931 and 22 default bytes from 3587. The
                // default slice ends at 3608, and action_back starts at 3610.
                return StringResourceTables.of("string:action_add", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4931, 42), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3587, 22)}));
            case 5:
                return StringResourceTables.of("string:action_back", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4974, 31), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3610, 27)}));
            case 6:
                // action_cancel covers Urdu bytes 5006 to 5042 and default bytes 3638 to 3666.
                return StringResourceTables.of("string:action_cancel", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5006, 37), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3638, 29)}));
            case 7:
                return StringResourceTables.of("string:action_clear", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5044, 40), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3668, 28)}));
            case 8:
                // The Urdu slice ends at 5124 (5085 + 40 - 1). The next Urdu entry, at 5126,
                // belongs to action_continue_to_setup of kind 11, not to kind 9.
                return StringResourceTables.of("string:action_close", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5085, 40), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3697, 28)}));
            case 9:
                // Both items are 42 bytes here, yet their offsets differ (1585 and 1213), so the
                // Urdu and default files are laid out independently.
                return StringResourceTables.of("string:about_disconnected", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1585, 42), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1213, 42)}));
            case 10:
                // action_continue comes after action_continue_to_setup in both files. In the Urdu
                // file, 5126 + 92 = 5218 and this entry starts at 5219. In the default file, 3726
                // + 56 = 3782 and this entry starts at 3783.
                return StringResourceTables.of("string:action_continue", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5219, 51), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3783, 35)}));
            case 11:
                return StringResourceTables.of("string:action_continue_to_setup", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5126, 92), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3726, 56)}));
            case 12:
                // action_copy directly follows action_copy_code. In the Urdu file, 5271 + 56 =
                // 5327 and this entry starts at 5328. In the default file, 3819 + 36 = 3855 and
                // this entry starts at 3856.
                return StringResourceTables.of("string:action_copy", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5328, 43), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3856, 27)}));
            case 13:
                return StringResourceTables.of("string:action_copy_code", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5271, 56), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3819, 36)}));
            case 14:
                return StringResourceTables.of("string:action_create", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5372, 37), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3884, 29)}));
            case 15:
                // about_checking follows about_checking_updates of kind 27. In the Urdu file, 1049
                // + 94 = 1143 and this entry starts at 1144. In the default file, 829 + 62 = 891
                // and this entry starts at 892.
                return StringResourceTables.of("string:about_checking", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1144, 62), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 892, 38)}));
            case 16:
                // The action_delete Urdu slice ends at 5450, and action_done of kind 17 starts at
                // 5452.
                return StringResourceTables.of("string:action_delete", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5410, 41), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3914, 29)}));
            case 17:
                return StringResourceTables.of("string:action_done", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5452, 31), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3944, 27)}));
            case 18:
                return StringResourceTables.of("string:action_edit", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5484, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3972, 27)}));
            case 19:
                return StringResourceTables.of("string:action_favorite", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5532, 43), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4000, 35)}));
            case 20:
                // about_encryption_protocols follows about_disconnected in both files. In the Urdu
                // file, 1585 + 42 = 1627 and this entry starts at 1628. In the default file, 1213
                // + 42 = 1255 and this entry starts at 1256.
                return StringResourceTables.of("string:about_encryption_protocols", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1628, 78), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1256, 62)}));
            case 21:
                return StringResourceTables.of("string:action_hide", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5576, 39), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4036, 27)}));
            case 22:
                return StringResourceTables.of("string:action_leave", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5616, 36), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4064, 28)}));
            case 23:
                // The Urdu slice (38 bytes) and the default slice (34 bytes) differ in length, as
                // in most branches.
                return StringResourceTables.of("string:action_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5653, 38), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4093, 34)}));
            case 24:
                // At 21 bytes, the default slice of action_ok is the shortest of any branch here.
                return StringResourceTables.of("string:action_ok", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5692, 37), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4128, 21)}));
            case 25:
                return StringResourceTables.of("string:action_paste", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5730, 32), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4150, 28)}));
            case 26:
                return StringResourceTables.of("string:action_remove", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5763, 37), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4179, 29)}));
            case 27:
                return StringResourceTables.of("string:about_checking_updates", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1049, 94), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 829, 62)}));
            case 28:
                // action_retry ends just before action_save in both files. In the Urdu file, 5801
                // + 60 = 5861 and the save entry starts at 5862. In the default file, 4209 + 28 =
                // 4237 and the save entry starts at 4238.
                return StringResourceTables.of("string:action_retry", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5801, 60), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4209, 28)}));
            default:
                // Reached for kind 29 and for every unmatched value, so an out-of-range kind
                // yields the action_save descriptor rather than an error.
                return StringResourceTables.of("string:action_save", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5862, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4238, 27)}));
        }
    }
}
