/*
 * Acts as a zero-argument factory that returns a StringResource for one of thirty string keys,
 * chosen by the variant byte given at construction. Each key gets a new two-item list: one
 * ResourceItem qualified for the Urdu language and one with no qualifiers as the default. Each
 * item points at a byte offset and length inside the matching strings.commonMain.cvr file.
 * StringResourceTables.of joins the key with that list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/** Builds the string resource for the selected variant, with its Urdu and default entries. */
public final class StringResourceProvider3 implements Function0 {
    /**
     * Values 0 to 28 pick a named case; every other byte value, including negatives, falls to the
     * default key.
     */
    public final byte variant;

    public StringResourceProvider3(byte b) {
        this.variant = b;
    }

    /**
     * Nothing is cached here; each call builds new ResourceItem objects and a new list through
     * Arrays.asList.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // notifications_subtitle takes Urdu bytes 64430 to 64511 and default bytes 44862 to
            // 44931; notifications_title starts after a one-byte gap in each file.
            case 0:
                return StringResourceTables.of("string:notifications_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64430, 82), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44862, 70)}));
            // notifications_title is 47 bytes long in both files, at Urdu offset 64513 and default
            // offset 44933.
            case 1:
                return StringResourceTables.of("string:notifications_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64513, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44933, 47)}));
            // notifications_tones ends at Urdu byte 64599 (64561 + 39 - 1), and case 5 begins at
            // 64601, one byte later.
            case 2:
                return StringResourceTables.of("string:notifications_tones", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64561, 39), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44981, 35)}));
            // notifications_vibration follows its subtitle in both files: 64601 + 96 + 1 = 64698
            // in Urdu and 45017 + 72 + 1 = 45090 by default.
            case 3:
                return StringResourceTables.of("string:notifications_vibration", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64698, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45090, 43)}));
            // message_info_not_found sits earlier in each file than the notification keys; its
            // default entry spans 42023 to 42076, and pinned_until starts at 42078.
            case 4:
                return StringResourceTables.of("string:message_info_not_found", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60479, 66), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42023, 54)}));
            // notifications_vibration_subtitle lies between tones and vibration in file order, so
            // case numbers do not follow file offsets.
            case 5:
                return StringResourceTables.of("string:notifications_vibration_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64601, 96), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45017, 72)}));
            // notifications_voice_note_tone is followed by voice_notes_subtitle (case 8) at 64746
            // + 73 + 1 = 64820 and 45134 + 57 + 1 = 45192.
            case 6:
                return StringResourceTables.of("string:notifications_voice_note_tone", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64746, 73), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45134, 57)}));
            // notifications_voice_notes comes after its subtitle: Urdu 64820 + 134 + 1 = 64955,
            // default 45192 + 102 + 1 = 45295.
            case 7:
                return StringResourceTables.of("string:notifications_voice_notes", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64955, 85), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45295, 65)}));
            // notifications_voice_notes_subtitle is the longest notification entry here, at 134
            // Urdu bytes against 102 default bytes.
            case 8:
                return StringResourceTables.of("string:notifications_voice_notes_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64820, 134), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45192, 102)}));
            // onb_btn_get_started opens a run of onboarding entries, one byte apart in the Urdu
            // file, from 65083 to the end of onb_sub_2 at 66544.
            case 9:
                return StringResourceTables.of("string:onb_btn_get_started", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65083, 51), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45403, 43)}));
            // onb_btn_next is 28 bytes in both files and directly follows get_started: 65083 + 51
            // + 1 = 65135.
            case 10:
                return StringResourceTables.of("string:onb_btn_next", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65135, 28), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45447, 28)}));
            // logout lies in another region of each file, at Urdu 60035 and default 41675, and
            // mention_badge_cd in case 23 follows it in both.
            case 11:
                return StringResourceTables.of("string:logout", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60035, 34), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41675, 22)}));
            // onb_btn_skip spans Urdu 65164 to 65199 and default 45476 to 45503; onb_desc_1 begins
            // at 65201 and 45505.
            case 12:
                return StringResourceTables.of("string:onb_btn_skip", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65164, 36), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45476, 28)}));
            // onb_desc_1 is one of the larger entries, at 250 Urdu bytes and 162 default bytes.
            case 13:
                return StringResourceTables.of("string:onb_desc_1", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65201, 250), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45505, 162)}));
            // onb_desc_2 has the largest Urdu entry in this list at 282 bytes; its default entry
            // is 162 bytes, the same as onb_desc_1's.
            case 14:
                return StringResourceTables.of("string:onb_desc_2", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65452, 282), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45668, 162)}));
            // message_info_pinned follows pinned_until in both files: 60546 + 45 + 1 = 60592 and
            // 42078 + 49 + 1 = 42128.
            case 15:
                return StringResourceTables.of("string:message_info_pinned", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60592, 47), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42128, 35)}));
            // onb_desc_3 has the largest default entry here, 174 bytes from 45831.
            case 16:
                return StringResourceTables.of("string:onb_desc_3", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65735, 278), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45831, 174)}));
            // onb_kicker_1 follows onb_desc_3: 65735 + 278 + 1 = 66014 in Urdu and 45831 + 174 + 1
            // = 46006 by default.
            case 17:
                return StringResourceTables.of("string:onb_kicker_1", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66014, 40), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46006, 36)}));
            case 18:
                return StringResourceTables.of("string:onb_kicker_2", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66055, 48), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46043, 44)}));
            // onb_kicker_3 ends at Urdu byte 66159 and default byte 46131, with onb_lead_1 after
            // each.
            case 19:
                return StringResourceTables.of("string:onb_kicker_3", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66104, 56), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46088, 44)}));
            // onb_lead_1 takes 70 Urdu bytes against 34 default bytes, more than double.
            case 20:
                return StringResourceTables.of("string:onb_lead_1", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66161, 70), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46133, 34)}));
            case 21:
                return StringResourceTables.of("string:onb_lead_2", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66232, 50), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46168, 30)}));
            // onb_lead_3 is followed by onb_quiet_1 at 66283 + 74 + 1 = 66358 and 46199 + 30 + 1 =
            // 46230.
            case 22:
                return StringResourceTables.of("string:onb_lead_3", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66283, 74), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46199, 30)}));
            // mention_badge_cd sits directly after logout: 60035 + 34 + 1 = 60070 and 41675 + 22 +
            // 1 = 41698.
            case 23:
                return StringResourceTables.of("string:mention_badge_cd", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60070, 64), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41698, 48)}));
            // onb_quiet_1's Urdu entry, at 19 bytes, is shorter than its 35-byte default entry, as
            // with the other two quiet keys.
            case 24:
                return StringResourceTables.of("string:onb_quiet_1", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66358, 19), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46230, 35)}));
            case 25:
                return StringResourceTables.of("string:onb_quiet_2", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66378, 19), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46266, 31)}));
            // message_info_pinned_until has a shorter Urdu entry, 45 bytes, than its 49-byte
            // default entry.
            case 26:
                return StringResourceTables.of("string:message_info_pinned_until", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60546, 45), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42078, 49)}));
            // onb_quiet_3 has the same 35-byte default length as onb_quiet_1, starting at 46298.
            case 27:
                return StringResourceTables.of("string:onb_quiet_3", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66398, 19), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46298, 35)}));
            // onb_sub_1 is the last explicit case; its Urdu entry runs 66418 to 66486, and
            // onb_sub_2 follows at 66488.
            case 28:
                return StringResourceTables.of("string:onb_sub_1", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66418, 69), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46334, 45)}));
            // Variant 29 and any byte outside 0 to 28 land here, so an unexpected value yields
            // onb_sub_2 rather than an error.
            default:
                return StringResourceTables.of("string:onb_sub_2", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66488, 57), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46380, 41)}));
        }
    }
}
