/*
 * Each invoke call reads $id, picks one resource key and passes it, with a two-element list, to
 * StringResourceTables.of, then returns that result. The first ResourceItem is qualified by
 * LanguageQualifier "ur" and points into the values-ur strings file. The second has an empty
 * qualifier set and points into the default values file. In each ResourceItem the two longs are
 * the byte offset and the byte size of the entry inside that file. Nothing here is cached: every
 * call builds fresh ResourceItem objects and a fresh list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

// Builds the string resource (Urdu and default locale entries) selected by id.
public final class StringResourceFactory6 implements Function0 {
    public final byte $id;

    /**
     * The id is fixed per instance; ids 0 to 28 select named keys, and every other byte value
     * falls through to login_welcome_choose_password.
     */
    public StringResourceFactory6(byte b) {
        this.$id = b;
    }

    @Override // Function0
    public final Object invoke() {
        byte b = this.$id;
        // Id 0: the Urdu offset 61949 plus size 63 gives 62012, one below the 62013 where id 2's
        // Urdu entry starts; the default entry likewise ends at 43180, before 43181.
        if (b == 0) {
            return StringResourceTables.of("string:new_chat_search_results", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61949L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43129L, 51L)}));
        }
        // Id 1: each check returns at once, so only the first matching id builds anything. The
        // default entry, 41867 + 72 = 41939, ends just before id 12's at 41940.
        if (b == 1) {
            return StringResourceTables.of("string:message_info_failed_note", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60279L, 96L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41867L, 72L)}));
        }
        // Id 2: the Urdu and default entries are both 46 bytes, at offsets 62013 and 43181.
        if (b == 2) {
            return StringResourceTables.of("string:new_chat_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62013L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43181L, 46L)}));
        }
        // Id 3: the Urdu entry, 62383 + 63 = 62446, ends just before id 8's at 62447, so the keys
        // are not stored in id order within the file.
        if (b == 3) {
            return StringResourceTables.of("string:notification_logs_clear", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62383L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43455L, 47L)}));
        }
        // Id 4: Urdu 62165 + 115 = 62280, so id 7's entry at 62281 follows it directly.
        if (b == 4) {
            return StringResourceTables.of("string:notification_logs_clear_confirm", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62165L, 115L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43305L, 79L)}));
        }
        // Id 5: Urdu 59620 + 138 = 59758, and id 17's Urdu entry starts at 59759.
        if (b == 5) {
            return StringResourceTables.of("string:login_use_password_instead", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59620L, 138L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41428L, 82L)}));
        }
        // Id 6: the default entry, 43228 + 76 = 43304, ends just before id 4's default entry at
        // 43305.
        if (b == 6) {
            return StringResourceTables.of("string:notification_logs_clear_confirm_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62060L, 104L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43228L, 76L)}));
        }
        // Id 7: Urdu 62281 + 101 = 62382, followed by id 3's entry at 62383.
        if (b == 7) {
            return StringResourceTables.of("string:notification_logs_cleared", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62281L, 101L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43385L, 69L)}));
        }
        // Id 8: default 43503 + 68 = 43571, with id 9 starting at 43572.
        if (b == 8) {
            return StringResourceTables.of("string:notification_logs_copied", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62447L, 100L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43503L, 68L)}));
        }
        // Id 9: Urdu 62548 + 62 = 62610, right before id 10 at 62611.
        if (b == 9) {
            return StringResourceTables.of("string:notification_logs_copy", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62548L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43572L, 42L)}));
        }
        // Id 10: the default entry spans 47 bytes from 43615 and ends before id 11 at 43663.
        if (b == 10) {
            return StringResourceTables.of("string:notification_logs_count", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62611L, 55L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43615L, 47L)}));
        }
        // Id 11: Urdu 62667 + 143 = 62810, then id 13 at 62811.
        if (b == 11) {
            return StringResourceTables.of("string:notification_logs_empty", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62667L, 143L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43663L, 79L)}));
        }
        // Id 12: default 41940 + 42 = 41982, before id 23 at 41983.
        if (b == 12) {
            return StringResourceTables.of("string:message_info_forwarded", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60376L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41940L, 42L)}));
        }
        // Id 13: the Urdu entry at 62811 is 206 bytes, against 138 bytes for the default entry at
        // 43743.
        if (b == 13) {
            return StringResourceTables.of("string:notification_logs_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62811L, 206L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43743L, 138L)}));
        }
        // Id 14: Urdu 63018 + 71 = 63089, followed by id 16 at 63090.
        if (b == 14) {
            return StringResourceTables.of("string:notification_logs_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63018L, 71L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43882L, 55L)}));
        }
        // Id 15: both entries are 41 bytes, at 65041 in the Urdu file and 45361 in the default
        // file, the highest offsets in this factory.
        if (b == 15) {
            return StringResourceTables.of("string:notifications", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65041L, 41L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45361L, 41L)}));
        }
        // Id 16: default 43938 + 55 = 43993, before id 19 at 43994.
        if (b == 16) {
            return StringResourceTables.of("string:notifications_call_ringtone", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63090L, 71L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43938L, 55L)}));
        }
        // Id 17: default 41511 + 61 = 41572, just before the fall-through key at 41573.
        if (b == 17) {
            return StringResourceTables.of("string:login_use_sso_instead", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59759L, 101L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41511L, 61L)}));
        }
        // Id 18: Urdu 63279 + 67 = 63346, then id 20 at 63347.
        if (b == 18) {
            return StringResourceTables.of("string:notifications_calls", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63279L, 67L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44083L, 51L)}));
        }
        // Id 19: Urdu 63162 + 116 = 63278, then id 18 at 63279, another case where id order and
        // file order differ.
        if (b == 19) {
            return StringResourceTables.of("string:notifications_calls_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63162L, 116L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43994L, 88L)}));
        }
        // Id 20: default 44135 + 50 = 44185, then id 22 at 44186.
        if (b == 20) {
            return StringResourceTables.of("string:notifications_message_tone", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63347L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44135L, 50L)}));
        }
        // Id 21: Urdu 63530 + 78 = 63608, then id 24 at 63609.
        if (b == 21) {
            return StringResourceTables.of("string:notifications_messages", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63530L, 78L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44274L, 58L)}));
        }
        // Id 22: Urdu 63414 + 115 = 63529, then id 21 at 63530.
        if (b == 22) {
            return StringResourceTables.of("string:notifications_messages_subtitle", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63414L, 115L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44186L, 87L)}));
        }
        // Id 23: both entries are 39 bytes, at 60439 in the Urdu file and 41983 in the default
        // file.
        if (b == 23) {
            return StringResourceTables.of("string:message_info_media_file", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60439L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41983L, 39L)}));
        }
        // Id 24: these are the largest entries here, 566 bytes in Urdu and 330 in default; 63609 +
        // 566 = 64175, then id 25 at 64176.
        if (b == 24) {
            return StringResourceTables.of("string:notifications_privacy_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63609L, 566L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44333L, 330L)}));
        }
        // Id 25: default 44664 + 63 = 44727, then id 26 at 44728.
        if (b == 25) {
            return StringResourceTables.of("string:notifications_privacy_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64176L, 87L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44664L, 63L)}));
        }
        // Id 26: Urdu 64264 + 62 = 64326, then id 27 at 64327.
        if (b == 26) {
            return StringResourceTables.of("string:notifications_sound_custom", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64264L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44728L, 42L)}));
        }
        // Id 27: default 44771 + 47 = 44818, then id 28 at 44819.
        if (b == 27) {
            return StringResourceTables.of("string:notifications_sound_default", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64327L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44771L, 47L)}));
        }
        // Only id 28 skips this branch; every id not matched above, such as 29 or -1, returns
        // login_welcome_choose_password here, whose Urdu entry runs 59861 + 173 = 60034.
        if (b != 28) {
            return StringResourceTables.of("string:login_welcome_choose_password", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 59861L, 173L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41573L, 101L)}));
        }
        // Only id 28 reaches this line; Urdu 64379 + 50 = 64429 and default 44819 + 42 = 44861.
        return StringResourceTables.of("string:notifications_sound_silent", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64379L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44819L, 42L)}));
    }
}
