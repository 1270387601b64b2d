/*
 * Supplies a string resource as a no-argument function, choosing it by a byte fixed at
 * construction. Each call to invoke picks one key and passes it, with a set of two ResourceItem
 * entries, to StringResourceTables.of, then returns that result. The two entries point into shared
 * compiled string files, one under values-ur and one under values. They differ in language
 * qualifiers, offsets and sizes. Nothing is cached here, so every call builds new items and a new
 * set.
 */
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

// Builds the string resource selected by index, each with its Urdu and default entries.
public final class StringResourceFactory8 implements Function0 {
    /**
     * Only 0 through 28 have their own case; 29 and above, and any negative byte, fall through to
     * the default.
     */
    public final byte index;

    /**
     * The index is not range-checked, so a value outside 0 to 28 yields the
     * change_credential_intro resource rather than an error.
     */
    public StringResourceFactory8(byte b) {
        this.index = b;
    }

    /**
     * The item set comes from ArraysKt.toSet over a two-element array, and the return value is
     * whatever StringResourceTables.of gives for that key and set.
     */
    @Override
    public final Object invoke() {
        // Cases are not in key order. call_type_video sits at 3 between two cd_ keys, and
        // call_participants_count sits at 9, so an index must be looked up here and not inferred
        // from a sorted list of keys.
        switch (this.index) {
            case 0:
                // The two trailing numbers of each ResourceItem are the offset and size within its
                // file, as the library's constructor takes them. The Urdu item here covers 19885
                // to 19940, which is 56 bytes, and the default item covers 13753 to 13800, which
                // is 48 bytes.
                return StringResourceTables.of("string:cd_promote_admin", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19885, 56), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13753, 48)}));
            case 1:
                // Offsets continue from case 0. In the Urdu file, 19885 + 56 = 19941, and this
                // entry starts one byte later at 19942. The default file shows the same step:
                // 13753 + 48 = 13801, and this entry starts at 13802.
                return StringResourceTables.of("string:cd_record_voice", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19942, 79), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13802, 39)}));
            case 2:
                // The item with an empty qualifier set is the one the library falls back to when
                // no qualified item matches. The singleton "ur" set limits the other item to Urdu.
                return StringResourceTables.of("string:cd_recording_disabled_call", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20022, 118), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13842, 74)}));
            case 3:
                // This entry lies well before its neighbouring cases in both files, at 17777 and
                // 12253, against 20022 and 13842 for case 2. Offsets are therefore tied to each
                // key and not to the case number.
                return StringResourceTables.of("string:call_type_video", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17777, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12253, 39)}));
            case 4:
                // The Urdu and default sizes differ, 99 against 63 here. Each size must stay
                // paired with its own path and offset, or the item would point at the wrong bytes.
                return StringResourceTables.of("string:cd_recording_voice_note", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20141, 99), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13917, 63)}));
            case 5:
                // In the Urdu file, 20141 + 99 = 20240, and this entry begins at 20241, keeping
                // the one-byte step seen between earlier cd_ cases.
                return StringResourceTables.of("string:cd_reply", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20241, 36), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13981, 24)}));
            case 6:
                return StringResourceTables.of("string:cd_security_warning", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20278, 67), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14006, 51)}));
            case 7:
                return StringResourceTables.of("string:cd_selected", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20346, 43), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14058, 31)}));
            case 8:
                return StringResourceTables.of("string:cd_send_call_to_banner", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20390, 82), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14090, 58)}));
            case 9:
                // The Urdu size, 51, is smaller than the default size, 55. This is the only case
                // in this switch where the Urdu entry is not the longer one.
                return StringResourceTables.of("string:call_participants_count", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17221, 51), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11825, 55)}));
            case 10:
                return StringResourceTables.of("string:cd_shrink_to_floating_window", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20473, 100), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14149, 72)}));
            case 11:
                return StringResourceTables.of("string:cd_speaker_off", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20574, 46), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14222, 38)}));
            case 12:
                // This case follows cd_speaker_off from case 11 in both files: 20574 + 46 = 20620
                // against 20621 here, and 14222 + 38 = 14260 against 14261.
                return StringResourceTables.of("string:cd_speaker_on", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20621, 45), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14261, 37)}));
            case 13:
                return StringResourceTables.of("string:cd_star", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20667, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14299, 23)}));
            case 14:
                // This case follows call_type_video from case 3 and not case 13: 17777 + 47 =
                // 17824 against 17825, and 12253 + 39 = 12292 against 12293.
                return StringResourceTables.of("string:call_type_voice", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17825, 43), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12293, 39)}));
            case 15:
                return StringResourceTables.of("string:cd_stop_media", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20715, 37), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14323, 29)}));
            case 16:
                // Cases 15 and 16 are adjacent in both files too: 20715 + 37 = 20752 against
                // 20753, and 14323 + 29 = 14352 against 14353.
                return StringResourceTables.of("string:cd_stop_recording", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20753, 61), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14353, 45)}));
            case 17:
                return StringResourceTables.of("string:cd_switch_camera", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20815, 64), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14399, 44)}));
            case 18:
                return StringResourceTables.of("string:cd_switch_to_video", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20880, 62), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14444, 46)}));
            case 19:
                // cd_unmute and cd_unstar at case 20 share the same sizes, 49 and 25. Only their
                // offsets tell them apart: the next one starts at 20943 + 49 = 20992 + 1 and at
                // 14491 + 25 = 14516 + 1.
                return StringResourceTables.of("string:cd_unmute", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20943, 49), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14491, 25)}));
            case 20:
                return StringResourceTables.of("string:cd_unstar", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20993, 49), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14517, 25)}));
            case 21:
                // This case continues from call_participants_count at case 9: 17221 + 51 = 17272
                // against 17273, and 11825 + 55 = 11880 against 11881.
                return StringResourceTables.of("string:call_remote_on_hold_banner", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17273, 94), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11881, 74)}));
            case 22:
                return StringResourceTables.of("string:cd_verified_contact", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21043, 67), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14543, 51)}));
            case 23:
                return StringResourceTables.of("string:cd_video_call", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21111, 45), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14595, 37)}));
            case 24:
                return StringResourceTables.of("string:cd_voice_call", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21157, 41), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14633, 37)}));
            case 25:
                // This case continues from call_type_voice at case 14: 17825 + 43 = 17868 against
                // 17869, and 12293 + 39 = 12332 against 12333.
                return StringResourceTables.of("string:call_unknown_name", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17869, 45), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12333, 37)}));
            case 26:
                // This case starts right after cd_voice_call from case 24: 21157 + 41 = 21198
                // against 21199, and 14633 + 37 = 14670 against 14671.
                return StringResourceTables.of("string:change_credential_confirm", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21199, 81), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14671, 57)}));
            case 27:
                return StringResourceTables.of("string:change_credential_current", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21281, 57), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14729, 49)}));
            case 28:
                // This case follows case 27: 21281 + 57 = 21338 against 21339, and 14729 + 49 =
                // 14778 against 14779.
                return StringResourceTables.of("string:change_credential_failed", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21339, 80), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14779, 52)}));
            // Every index not matched above lands here, including negative bytes and values of 29
            // or more.
            default:
                // change_credential_intro has the largest entries in this switch, 235 bytes in
                // Urdu and 139 in the default file. It starts just after case 28: 21339 + 80 =
                // 21419 against 21420, and 14779 + 52 = 14831 against 14832.
                return StringResourceTables.of("string:change_credential_intro", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21420, 235), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14832, 139)}));
        }
    }
}
