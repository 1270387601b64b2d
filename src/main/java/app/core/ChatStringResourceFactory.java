/*
 * Turns a fixed byte index into a chat string resource. It pairs a key with two ResourceItem
 * entries and passes both to StringResourceTables.of. Each case names the same two .cvr files and
 * differs only in the key, the byte offset and the byte size. Callers reach it through the
 * Function0 interface, so the result comes back typed as Object and must be cast by whoever uses
 * it.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Maps resourceIndex to one chat string key. Each key has an Urdu source and a default-locale
 * source. Every invoke builds a new StringResource and a new set, and nothing is cached, so
 * callers that need a stable instance must keep the result themselves.
 */
public final class ChatStringResourceFactory implements Function0 {
    /**
     * Picks the case inside invoke. Values 0 to 28 map to named keys, and every other byte,
     * including negatives, falls to the default key chat_slide_to_cancel.
     */
    public final byte resourceIndex;

    /**
     * Any byte is accepted here; an out-of-range value is not rejected and simply yields the
     * default case.
     */
    public ChatStringResourceFactory(byte resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    @Override
    public final Object invoke() {
        // Case numbers do not follow key order: 10 is chat_forward_title and 13 is
        // chat_editing_label. Indices held by callers would point at other keys if cases were
        // renumbered. In every case the first item carries the ur qualifier and the second an
        // empty qualifier set. ResourceItem takes the offset and then the size, both in bytes
        // within the named file.
        switch (this.resourceIndex) {
            // Key chat_pin_duration_7d. Both entries are 36 bytes: the Urdu one at offset 24879,
            // the default one at 17319.
            case 0:
                return StringResourceTables.of("string:chat_pin_duration_7d", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24879L, 36L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17319L, 36L)}));
            // Key chat_delete_message_title. The Urdu text takes 73 bytes against 53 for the
            // default.
            case 1:
                return StringResourceTables.of("string:chat_delete_message_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23531L, 73L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16323L, 53L)}));
            // Key chat_pin_for_title. Urdu is 74 bytes at 24916 and the default is 46 bytes at
            // 17356.
            case 2:
                return StringResourceTables.of("string:chat_pin_for_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24916L, 74L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17356L, 46L)}));
            // Key chat_pin_limit. The Urdu entry is nearly twice the default, 114 bytes against
            // 58.
            case 3:
                return StringResourceTables.of("string:chat_pin_limit", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24991L, 114L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17403L, 58L)}));
            // Key chat_pinned_message. The Urdu entry covers bytes 25106 through 25164, since the
            // offset is 25106 and the size 59.
            case 4:
                return StringResourceTables.of("string:chat_pinned_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25106L, 59L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17462L, 47L)}));
            // Key chat_reconnecting. Urdu is 69 bytes at 25166 and the default is 45 bytes at
            // 17510.
            case 5:
                return StringResourceTables.of("string:chat_reconnecting", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25166L, 69L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17510L, 45L)}));
            // Key chat_reply_preview_file. Both entries are 39 bytes, so the two locales have
            // equal sizes here.
            case 6:
                return StringResourceTables.of("string:chat_reply_preview_file", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25236L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17556L, 39L)}));
            // Key chat_reply_preview_generic. Urdu is 50 bytes and the default 46 bytes.
            case 7:
                return StringResourceTables.of("string:chat_reply_preview_generic", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25276L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17596L, 46L)}));
            // Key chat_reply_preview_media. Both entries are 40 bytes, with the default at offset
            // 17643.
            case 8:
                return StringResourceTables.of("string:chat_reply_preview_media", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25327L, 40L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17643L, 40L)}));
            // Key chat_safety_changed_body, which has the largest entries in this switch: 492
            // bytes in Urdu and 264 in the default.
            case 9:
                return StringResourceTables.of("string:chat_safety_changed_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25368L, 492L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17684L, 264L)}));
            // Key chat_forward_title. Its offsets, 24212 and 16828, are lower than those of case 9
            // despite the higher index, so index order says nothing about file position.
            case 10:
                return StringResourceTables.of("string:chat_forward_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24212L, 58L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16828L, 46L)}));
            // Key chat_safety_changed_title. Urdu is 89 bytes at 25861 and the default is 61 bytes
            // at 17949.
            case 11:
                return StringResourceTables.of("string:chat_safety_changed_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25861L, 89L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17949L, 61L)}));
            // Key chat_sd_1d. Both entries are 26 bytes.
            case 12:
                return StringResourceTables.of("string:chat_sd_1d", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25951L, 26L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18011L, 26L)}));
            // Key chat_editing_label. Urdu is 54 bytes and the default 38.
            case 13:
                return StringResourceTables.of("string:chat_editing_label", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23605L, 54L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16377L, 38L)}));
            // Key chat_sd_1h. Urdu is 34 bytes at 25978 and the default is 26 bytes at 18038.
            case 14:
                return StringResourceTables.of("string:chat_sd_1h", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25978L, 34L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18038L, 26L)}));
            // Key chat_sd_1m. Both entries are 30 bytes.
            case 15:
                return StringResourceTables.of("string:chat_sd_1m", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26013L, 30L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18065L, 30L)}));
            // Key chat_sd_1w. Urdu is 34 bytes and the default 26, the same sizes as chat_sd_1h.
            case 16:
                return StringResourceTables.of("string:chat_sd_1w", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26044L, 34L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18096L, 26L)}));
            // Key chat_sd_30s. Urdu is 39 bytes and the default 35.
            case 17:
                return StringResourceTables.of("string:chat_sd_30s", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26079L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18123L, 35L)}));
            // Key chat_sd_5m. Both entries are 30 bytes, the Urdu one at 26119 and the default at
            // 18159.
            case 18:
                return StringResourceTables.of("string:chat_sd_5m", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26119L, 30L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18159L, 30L)}));
            // Key chat_sd_5s. Urdu is 34 bytes and the default 30.
            case 19:
                return StringResourceTables.of("string:chat_sd_5s", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26150L, 34L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18190L, 30L)}));
            // Key chat_sd_off. Urdu is 27 bytes at 26298 and the default is 23 bytes at 18282.
            case 20:
                return StringResourceTables.of("string:chat_sd_off", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26298L, 27L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18282L, 23L)}));
            // Key chat_group_key_unavailable. Urdu is 142 bytes and the default 102.
            case 21:
                return StringResourceTables.of("string:chat_group_key_unavailable", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24271L, 142L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16875L, 102L)}));
            // Key chat_sd_off_hint. Urdu is 112 bytes at 26185, so it ends at byte 26296, before
            // case 20's Urdu offset of 26298.
            case 22:
                return StringResourceTables.of("string:chat_sd_off_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26185L, 112L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18221L, 60L)}));
            // Key chat_sd_on_with_duration. Urdu is 56 bytes and the default 48.
            case 23:
                return StringResourceTables.of("string:chat_sd_on_with_duration", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26326L, 56L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18306L, 48L)}));
            // Key chat_search_hint. Urdu is 72 bytes at 26383 and the default is 48 bytes at
            // 18355.
            case 24:
                return StringResourceTables.of("string:chat_search_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26383L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18355L, 48L)}));
            // Key chat_file_fallback_label. Urdu is 44 bytes and the default 40.
            case 25:
                return StringResourceTables.of("string:chat_file_fallback_label", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23660L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16416L, 40L)}));
            // Key chat_select_all. Urdu is 55 bytes and the default 39.
            case 26:
                return StringResourceTables.of("string:chat_select_all", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26456L, 55L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18404L, 39L)}));
            // Key chat_self_destruct_title. Urdu is 76 bytes at 26512 and the default is 60 bytes
            // at 18444.
            case 27:
                return StringResourceTables.of("string:chat_self_destruct_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26512L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18444L, 60L)}));
            // Key chat_sender_key_unavailable. Urdu is 239 bytes and the default 139.
            case 28:
                return StringResourceTables.of("string:chat_sender_key_unavailable", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26589L, 239L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18505L, 139L)}));
            // Reached for indices 29 through 127 and for every negative byte, such as -1. It gives
            // chat_slide_to_cancel, with 104 Urdu bytes at 26829 and 56 default bytes at 18645.
            default:
                return StringResourceTables.of("string:chat_slide_to_cancel", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26829L, 104L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18645L, 56L)}));
        }
    }
}
