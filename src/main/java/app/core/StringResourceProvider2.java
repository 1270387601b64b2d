/*
 * Maps a kind byte to one string resource key and the places where its text is stored: an Urdu
 * entry and a default entry with no qualifiers, both in compose resource .cvr files.
 * StringResourceTables.of receives the key and the two ResourceItems, whose long arguments are the
 * byte offset and size of the entry in its file. The resource library picks the item whose
 * qualifiers match the locale, so the empty-qualifier item covers every other language. Kinds 0 to
 * 28 have their own cases, and every other byte value falls to the default key. Apart from the
 * backup_* keys, each kind's offset equals the previous kind's offset plus its size plus one, in
 * both files.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider2 implements Function0 {
    public final byte kind;

    public StringResourceProvider2(byte kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new StringResource and list, and nothing is cached here. Kinds are not
     * in key order: the backup_* keys sit at 4, 11, 15, 23 and 26. Callers depend on the number,
     * not the key, so renumbering changes which text they get.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: the Urdu entry ends at 13377 + 123 = 13500 and the default one at 9225 +
                // 63 = 9288, so kind 1 starts at 13501 and 9289.
                return StringResourceTables.of("string:bubble_view_once_opened", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13377L, 123L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9225L, 63L)}));
            case 1:
                // Kind 1 ends at 13501 + 94 = 13595 and 9289 + 50 = 9339, one byte before kind 2's
                // offsets of 13596 and 9340.
                return StringResourceTables.of("string:bubble_view_once_photo", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13501L, 94L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9289L, 50L)}));
            case 2:
                // Kind 2 has the same sizes as kind 1, 94 and 50 bytes, and ends at 13690 and
                // 9390, just before kind 3.
                return StringResourceTables.of("string:bubble_view_once_video", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13596L, 94L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9340L, 50L)}));
            case 3:
                // Kind 3 is the shortest entry here, at 26 and 22 bytes; it ends at 13717 and
                // 9413, and kind 5 continues the chain at 13718 and 9414.
                return StringResourceTables.of("string:bubble_you", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13691L, 26L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9391L, 22L)}));
            case 4:
                // Kind 4 lies much lower, at 9228 and 6524; in both files the backup_* entries sit
                // before the bubble_* and call_* entries. Its entries end at 9406 and 6638.
                return StringResourceTables.of("string:backup_receive_old_device_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9228L, 178L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6524L, 114L)}));
            case 5:
                // Kind 5 starts the call_* run, which the remaining non-backup kinds continue with
                // only the one-byte spacing; it ends at 13791 and 9459.
                return StringResourceTables.of("string:call_add_search_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13718L, 73L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9414L, 45L)}));
            case 6:
                // Kind 6 ends at 13792 + 68 = 13860 and 9460 + 40 = 9500, matching kind 7's starts
                // of 13861 and 9501.
                return StringResourceTables.of("string:call_add_to_call", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13792L, 68L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9460L, 40L)}));
            case 7:
                // Kind 7 ends at 13959 and 9571; changing its size without moving kind 8's offsets
                // would make the two entries overlap or leave bytes between them.
                return StringResourceTables.of("string:call_banner_connecting", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13861L, 98L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9501L, 70L)}));
            case 8:
                // Kind 8 is 59 bytes in Urdu and 55 by default, ending at 14019 and 9627, just
                // before kind 9.
                return StringResourceTables.of("string:call_banner_ongoing", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13960L, 59L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9572L, 55L)}));
            case 9:
                // Kind 9 ends at 14020 + 105 = 14125 and 9628 + 65 = 9693.
                return StringResourceTables.of("string:call_banner_tap_to_return", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14020L, 105L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9628L, 65L)}));
            case 10:
                // Kind 10 ends at 14181 and 9733; kind 11 breaks the run, so kind 12 picks it up
                // at 14182 and 9734.
                return StringResourceTables.of("string:call_camera_off", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14126L, 55L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9694L, 39L)}));
            case 11:
                // Kind 11 is the largest entry, at 454 bytes in Urdu and 214 by default; it ends
                // at 8677 and 6141, right before kind 23's offsets of 8678 and 6142.
                return StringResourceTables.of("string:backup_encryption_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8223L, 454L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5927L, 214L)}));
            case 12:
                // Kind 12 ends at 14221 and 9765, and kind 13 follows at 14222 and 9766.
                return StringResourceTables.of("string:call_event_busy", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14182L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9734L, 31L)}));
            case 13:
                // Kind 13 ends at 14222 + 44 = 14266 and 9766 + 40 = 9806.
                return StringResourceTables.of("string:call_event_cancelled", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14222L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9766L, 40L)}));
            case 14:
                // Kind 14 ends at 14356 and 9868; kind 16, not kind 15, is the next entry in both
                // files.
                return StringResourceTables.of("string:call_event_declined_video", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14267L, 89L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9807L, 61L)}));
            case 15:
                // Kind 15 sits at 9505 and 6705, between kind 4 and kind 26 in the files but next
                // to neither; it ends at 9558 and 6746.
                return StringResourceTables.of("string:backup_restore_action", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9505L, 53L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6705L, 41L)}));
            case 16:
                // Kind 16 ends at 14442 and 9930, leading into kind 17 at 14443 and 9931.
                return StringResourceTables.of("string:call_event_declined_voice", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14357L, 85L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9869L, 61L)}));
            case 17:
                // Like kinds 14, 16, 18, 22 and 24, kind 17 has a 61-byte default entry; it ends
                // at 14520 and 9992.
                return StringResourceTables.of("string:call_event_incoming_video", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14443L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9931L, 61L)}));
            case 18:
                // Kind 18 ends at 14521 + 73 = 14594 and 9993 + 61 = 10054.
                return StringResourceTables.of("string:call_event_incoming_voice", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14521L, 73L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9993L, 61L)}));
            case 19:
                // Kinds 19 and 20 share the sizes 75 and 55; kind 19 ends at 14670 and 10110.
                return StringResourceTables.of("string:call_event_missed_video", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14595L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10055L, 55L)}));
            case 20:
                // Kind 20 ends at 14746 and 10166, and kind 21 follows at 14747 and 10167.
                return StringResourceTables.of("string:call_event_missed_voice", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14671L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10111L, 55L)}));
            case 21:
                // Kind 21 ends at 14747 + 64 = 14811 and 10167 + 40 = 10207.
                return StringResourceTables.of("string:call_event_no_answer", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14747L, 64L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10167L, 40L)}));
            case 22:
                // Kind 22 ends at 14893 and 10269; kind 23 breaks the run, so kind 24 continues at
                // 14894 and 10270.
                return StringResourceTables.of("string:call_event_outgoing_video", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14812L, 81L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10208L, 61L)}));
            case 23:
                // Kind 23 ends at 8761 and 6201 and directly follows kind 11 in both files.
                return StringResourceTables.of("string:backup_encryption_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8678L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6142L, 59L)}));
            case 24:
                // Kind 24 ends at 14971 and 10331, one byte before kind 25.
                return StringResourceTables.of("string:call_event_outgoing_voice", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14894L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10270L, 61L)}));
            case 25:
                // Kind 25 ends at 14972 + 111 = 15083 and 10332 + 59 = 10391; kind 27 resumes
                // after kind 26 at 15084 and 10392.
                return StringResourceTables.of("string:call_event_tap_to_call_back", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14972L, 111L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10332L, 59L)}));
            case 26:
                // Kind 26 sits at 9781 and 6877 and ends at 9853 and 6929.
                return StringResourceTables.of("string:backup_restore_cloud", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9781L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6877L, 52L)}));
            case 27:
                // Kind 27 ends at 15256 and 10492, and kind 28 follows at 15257 and 10493.
                return StringResourceTables.of("string:call_failed_media_engine", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15084L, 172L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10392L, 100L)}));
            case 28:
                // Kind 28 ends at 15257 + 161 = 15418 and 10493 + 97 = 10590, where the default
                // key begins.
                return StringResourceTables.of("string:call_failed_not_signed_in", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15257L, 161L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10493L, 97L)}));
            default:
                // Reached by kind 29 and by any other byte, so an unexpected kind still yields
                // this key rather than failing; its entries end at 15653 and 10733.
                return StringResourceTables.of("string:call_failed_secure_session", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15419L, 234L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10591L, 142L)}));
        }
    }
}
