/*
 * Supplies one string resource description per instance, chosen by kind. invoke passes a key and
 * two ResourceItems to StringResourceTables.of. One item is qualified by the "ur" language and one
 * has no qualifiers; each points into its own strings.commonMain.cvr file by byte offset and size.
 * The unqualified item is what resolves when no language qualifier matches. Each call builds fresh
 * item lists, and the cases differ only in key, offsets and sizes.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider7 implements Function0 {
    // Selects which string resource this instance provides
    public final byte kind;

    /**
     * No range check here: a kind outside 0 to 28, negative bytes included, reaches the default
     * branch.
     */
    public StringResourceProvider7(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0, chat_tap_to_preview. The Urdu slice runs from 26934 to 27017 (end is
                // offset plus size, exclusive); the default slice runs from 18702 to 18753.
                return StringResourceTables.of("string:chat_tap_to_preview", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26934L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18702L, 51L)}));
            case 1:
                // Kind 1, chat_voice_message: Urdu 27018 to 27072, default 18754 to 18800.
                return StringResourceTables.of("string:chat_voice_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27018L, 54L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18754L, 46L)}));
            case 2:
                // Kind 2, chat_input_caption_hint: Urdu 24414 to 24489, default 16978 to 17029.
                return StringResourceTables.of("string:chat_input_caption_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24414L, 75L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16978L, 51L)}));
            case 3:
                // Kind 3, chats_title: Urdu 27073 to 27104, default 18801 to 18828. Its 27-byte
                // default slice is the smallest in this class.
                return StringResourceTables.of("string:chats_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27073L, 31L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18801L, 27L)}));
            case 4:
                // Kind 4, contact_added: Urdu 27105 to 27170, default 18829 to 18870.
                return StringResourceTables.of("string:contact_added", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27105L, 65L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18829L, 41L)}));
            case 5:
                // Kind 5, contact_block: Urdu 27171 to 27232, default 18871 to 18912.
                return StringResourceTables.of("string:contact_block", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27171L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18871L, 41L)}));
            case 6:
                // Kind 6, contact_favorite: Urdu 27233 to 27277, default 18913 to 18949.
                return StringResourceTables.of("string:contact_favorite", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27233L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18913L, 36L)}));
            case 7:
                // Kind 7, chat_file_too_large: Urdu 23705 to 23792, default 16457 to 16532. These
                // are the lowest offsets used here.
                return StringResourceTables.of("string:chat_file_too_large", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23705L, 87L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16457L, 75L)}));
            case 8:
                // Kind 8, contact_field_email: Urdu 27278 to 27321, default 18950 to 18985.
                return StringResourceTables.of("string:contact_field_email", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27278L, 43L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18950L, 35L)}));
            case 9:
                // Kind 9, contact_field_legal_name: Urdu 27322 to 27382, default 18986 to 19034.
                return StringResourceTables.of("string:contact_field_legal_name", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27322L, 60L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18986L, 48L)}));
            case 10:
                // Kind 10, contact_field_office: Urdu 27383 to 27423, default 19035 to 19071.
                return StringResourceTables.of("string:contact_field_office", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27383L, 40L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19035L, 36L)}));
            case 11:
                // Kind 11, contact_field_phone: Urdu 27424 to 27459, default 19072 to 19107. It is
                // the only key whose two slices are the same size, 35 bytes each.
                return StringResourceTables.of("string:contact_field_phone", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27424L, 35L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19072L, 35L)}));
            case 12:
                // Kind 12, contact_field_service_number: Urdu 27460 to 27520, default 19108 to
                // 19160.
                return StringResourceTables.of("string:contact_field_service_number", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27460L, 60L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19108L, 52L)}));
            case 13:
                // Kind 13, chat_input_hint: Urdu 24490 to 24529, default 17030 to 17065.
                return StringResourceTables.of("string:chat_input_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24490L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17030L, 35L)}));
            case 14:
                // Kind 14, contact_info_title: Urdu 27521 to 27587, default 19161 to 19203.
                return StringResourceTables.of("string:contact_info_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27521L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19161L, 42L)}));
            case 15:
                // Kind 15, contact_maybe_removed: Urdu 27588 to 27689, default 19204 to 19281.
                return StringResourceTables.of("string:contact_maybe_removed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27588L, 101L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19204L, 77L)}));
            case 16:
                // Kind 16, contact_media_links_docs: Urdu 27690 to 27786, default 19282 to 19342.
                return StringResourceTables.of("string:contact_media_links_docs", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27690L, 96L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19282L, 60L)}));
            case 17:
                // Kind 17, contact_not_found: Urdu 27787 to 27848, default 19343 to 19392.
                return StringResourceTables.of("string:contact_not_found", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27787L, 61L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19343L, 49L)}));
            case 18:
                // Kind 18, contact_search_hint: Urdu 27849 to 27960, default 19393 to 19460. Its
                // 111-byte Urdu slice is the largest here.
                return StringResourceTables.of("string:contact_search_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27849L, 111L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19393L, 67L)}));
            case 19:
                // Kind 19, chat_forward_caption_hint: Urdu 23793 to 23878, default 16533 to 16590.
                return StringResourceTables.of("string:chat_forward_caption_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23793L, 85L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16533L, 57L)}));
            case 20:
                // Kind 20, contact_unblock: Urdu 27961 to 28032, default 19461 to 19504.
                return StringResourceTables.of("string:contact_unblock", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27961L, 71L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19461L, 43L)}));
            case 21:
                // Kind 21, contact_verified: Urdu 28033 to 28081, default 19505 to 19541.
                return StringResourceTables.of("string:contact_verified", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28033L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19505L, 36L)}));
            case 22:
                // Kind 22, contacts_all: Urdu 28082 to 28130, default 19542 to 19578.
                return StringResourceTables.of("string:contacts_all", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28082L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19542L, 36L)}));
            case 23:
                // Kind 23, contacts_empty: Urdu 28131 to 28205, default 19579 to 19621.
                return StringResourceTables.of("string:contacts_empty", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28131L, 74L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19579L, 42L)}));
            case 24:
                // Kind 24, chat_menu_media_files: Urdu 24530 to 24599, default 17066 to 17115.
                return StringResourceTables.of("string:chat_menu_media_files", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24530L, 69L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17066L, 49L)}));
            case 25:
                // Kind 25, contacts_favorites: Urdu 28206 to 28252, default 19622 to 19660.
                return StringResourceTables.of("string:contacts_favorites", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28206L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19622L, 38L)}));
            case 26:
                // Kind 26, contacts_search_hint: Urdu 28253 to 28325, default 19661 to 19713.
                return StringResourceTables.of("string:contacts_search_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28253L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19661L, 52L)}));
            case 27:
                // Kind 27, contacts_share_id: Urdu 28326 to 28379, default 19714 to 19751.
                return StringResourceTables.of("string:contacts_share_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28326L, 53L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19714L, 37L)}));
            case 28:
                // Kind 28, contacts_sync_directory: Urdu 28380 to 28471, default 19752 to 19811.
                return StringResourceTables.of("string:contacts_sync_directory", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28380L, 91L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19752L, 59L)}));
            default:
                // Every other kind gives contacts_title: Urdu 28472 to 28510, default 19812 to
                // 19846.
                return StringResourceTables.of("string:contacts_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28472L, 38L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19812L, 34L)}));
        }
    }
}
