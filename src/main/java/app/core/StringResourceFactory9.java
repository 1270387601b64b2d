/*
 * Returns, through Function0.invoke, the StringResource for a kind fixed at construction, built by
 * StringResourceTables.of from a key and two ResourceItem entries. Each entry gives a .cvr strings
 * file, an offset and a size, following the compose resources ResourceItem constructor. Kinds 0 to
 * 28 pick distinct keys, and every other byte value, including 29 and negatives, falls to the
 * default. Within one file, each entry's offset plus size is one less than the offset of the next
 * key in name order, as the numbers on the cases show.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Maps a byte kind to one StringResource. The resource key is "string:" plus a name, and each
 * resource has two file entries: a Urdu entry tagged "ur" and an unqualified entry. Each
 * locale has its own file path.
 */
public final class StringResourceFactory9 implements Function0 {
    /**
     * Read only by the switch in invoke and final, so one instance always returns the resource for
     * the same key.
     */
    public final byte kind;

    public StringResourceFactory9(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the item list again on every call, with the Urdu entry first and the unqualified
     * fallback second.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow key order: kind 3 is call_status_busy, set among the
        // change_credential keys, so find a key's kind here rather than counting.
        switch (kind) {
            case 0:
                // Urdu 21656 + 78 = 21734 and unqualified 14972 + 58 = 15030, each one less than
                // change_credential_new's offsets 21735 and 15031.
                return StringResourceTables.of("string:change_credential_mismatch",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21656L, 78L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        14972L, 58L)}));
            case 1:
                // Urdu 21735 + 45 = 21780 and unqualified 15031 + 41 = 15072;
                // change_credential_same follows at 21781 and 15073.
                return StringResourceTables.of("string:change_credential_new",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21735L, 45L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15031L, 41L)}));
            case 2:
                // Urdu 21781 + 90 = 21871 and unqualified 15073 + 62 = 15135;
                // change_credential_title, kind 4, follows at 21872 and 15136.
                return StringResourceTables.of("string:change_credential_same",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21781L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15073L, 62L)}));
            case 3:
                // Far earlier in each file than its neighbouring kinds: Urdu 17368 + 72 = 17440
                // and unqualified 11956 + 56 = 12012 lead to call_status_calling, kind 15, at
                // 17441 and 12013.
                return StringResourceTables.of("string:call_status_busy",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17368L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        11956L, 56L)}));
            case 4:
                // Urdu 21872 + 63 = 21935 and unqualified 15136 + 47 = 15183; change_error_generic
                // follows at 21936 and 15184.
                return StringResourceTables.of("string:change_credential_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21872L, 63L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15136L, 47L)}));
            case 5:
                // Urdu 21936 + 92 = 22028 and unqualified 15184 + 64 = 15248;
                // change_error_mismatch, kind 7, follows at 22029 and 15249.
                return StringResourceTables.of("string:change_error_generic",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21936L, 92L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15184L, 64L)}));
            case 6:
                // Urdu 17915 + 54 = 17969 and unqualified 12371 + 34 = 12405; calls_screen_title,
                // kind 17, follows at 17970 and 12406.
                return StringResourceTables.of("string:call_video_off",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17915L, 54L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        12371L, 34L)}));
            case 7:
                // Urdu 22029 + 81 = 22110 and unqualified 15249 + 53 = 15302; change_error_same
                // follows at 22111 and 15303.
                return StringResourceTables.of("string:change_error_mismatch",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22029L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15249L, 53L)}));
            case 8:
                // Urdu 22111 + 101 = 22212 and unqualified 15303 + 89 = 15392;
                // change_field_confirm follows at 22213 and 15393.
                return StringResourceTables.of("string:change_error_same",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22111L, 101L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15303L, 89L)}));
            case 9:
                // Urdu 22213 + 76 = 22289 and unqualified 15393 + 52 = 15445; change_field_new
                // follows at 22290 and 15446.
                return StringResourceTables.of("string:change_field_confirm",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22213L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15393L, 52L)}));
            case 10:
                // Urdu 22290 + 40 = 22330 and unqualified 15446 + 36 = 15482;
                // change_forced_headline follows at 22331 and 15483.
                return StringResourceTables.of("string:change_field_new",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22290L, 40L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15446L, 36L)}));
            case 11:
                // Urdu 22331 + 70 = 22401 and unqualified 15483 + 50 = 15533; change_forced_intro
                // follows at 22402 and 15534.
                return StringResourceTables.of("string:change_forced_headline",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22331L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15483L, 50L)}));
            case 12:
                // The largest sizes here, 315 and 183: Urdu 22402 + 315 = 22717 and unqualified
                // 15534 + 183 = 15717 place change_forced_title at 22718 and 15718.
                return StringResourceTables.of("string:change_forced_intro",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22402L, 315L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15534L, 183L)}));
            case 13:
                // Urdu 22718 + 71 = 22789 and unqualified 15718 + 51 = 15769; change_submit
                // follows at 22790 and 15770.
                return StringResourceTables.of("string:change_forced_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22718L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15718L, 51L)}));
            case 14:
                // Urdu 22790 + 61 = 22851 and unqualified 15770 + 37 = 15807; chat_action_info,
                // kind 16, follows at 22852 and 15808.
                return StringResourceTables.of("string:change_submit",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22790L, 61L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15770L, 37L)}));
            case 15:
                // Urdu 17441 + 63 = 17504 and unqualified 12013 + 43 = 12056;
                // call_status_connecting, kind 27, follows at 17505 and 12057.
                return StringResourceTables.of("string:call_status_calling",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17441L, 63L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        12013L, 43L)}));
            case 16:
                // Urdu 22852 + 44 = 22896 and unqualified 15808 + 32 = 15840; chat_attach_camera
                // follows at 22897 and 15841.
                return StringResourceTables.of("string:chat_action_info",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22852L, 44L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15808L, 32L)}));
            case 17:
                // Urdu 17970 + 42 = 18012 and unqualified 12406 + 34 = 12440, but cd_accept starts
                // at 18068 and 12480, leaving ranges that no case here points to.
                return StringResourceTables.of("string:calls_screen_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17970L, 42L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        12406L, 34L)}));
            case 18:
                // Urdu 22897 + 42 = 22939 and unqualified 15841 + 34 = 15875; chat_attach_document
                // follows at 22940 and 15876.
                return StringResourceTables.of("string:chat_attach_camera",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22897L, 42L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15841L, 34L)}));
            case 19:
                // Urdu 22940 + 48 = 22988 and unqualified 15876 + 40 = 15916; chat_attach_gallery
                // follows at 22989 and 15917.
                return StringResourceTables.of("string:chat_attach_document",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22940L, 48L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15876L, 40L)}));
            case 20:
                // Urdu 22989 + 43 = 23032 and unqualified 15917 + 35 = 15952; chat_attach_title
                // follows at 23033 and 15953.
                return StringResourceTables.of("string:chat_attach_gallery",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22989L, 43L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15917L, 35L)}));
            case 21:
                // Urdu 23033 + 53 = 23086 and unqualified 15953 + 33 = 15986; chat_attach_video
                // follows at 23087 and 15987.
                return StringResourceTables.of("string:chat_attach_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23033L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15953L, 33L)}));
            case 22:
                // Urdu 23087 + 41 = 23128 and unqualified 15987 + 33 = 16020;
                // chat_camera_unavailable follows at 23129 and 16021.
                return StringResourceTables.of("string:chat_attach_video",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23087L, 41L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        15987L, 33L)}));
            case 23:
                // Urdu 23129 + 107 = 23236 and unqualified 16021 + 75 = 16096; chat_connecting
                // follows at 23237 and 16097.
                return StringResourceTables.of("string:chat_camera_unavailable",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23129L, 107L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        16021L, 75L)}));
            case 24:
                // Urdu 23237 + 51 = 23288 and unqualified 16097 + 43 = 16140;
                // chat_delete_cannot_undone follows at 23289 and 16141.
                return StringResourceTables.of("string:chat_connecting",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23237L, 51L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        16097L, 43L)}));
            case 25:
                // Urdu 23289 + 93 = 23382 and unqualified 16141 + 73 = 16214;
                // chat_delete_for_everyone follows at 23383 and 16215.
                return StringResourceTables.of("string:chat_delete_cannot_undone",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23289L, 93L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        16141L, 73L)}));
            case 26:
                // Urdu 23383 + 76 = 23459 and unqualified 16215 + 60 = 16275; chat_delete_for_me,
                // reached only through the default branch, follows at 23460 and 16276.
                return StringResourceTables.of("string:chat_delete_for_everyone",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23383L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        16215L, 60L)}));
            case 27:
                // Urdu 17505 + 70 = 17575 and unqualified 12057 + 50 = 12107, while call_video_off
                // starts at 17915 and 12371, so no case here begins right after this one.
                return StringResourceTables.of("string:call_status_connecting",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17505L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        12057L, 50L)}));
            case 28:
                // Urdu 18068 + 41 = 18109 and unqualified 12480 + 25 = 12505; 25 is the smallest
                // size among all the entries here.
                return StringResourceTables.of("string:cd_accept",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18068L, 41L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        12480L, 25L)}));
            default:
                // Taken for any kind outside 0 to 28; Urdu 23460 + 70 = 23530 and unqualified
                // 16276 + 46 = 16322 end the last range used here in each file.
                return StringResourceTables.of("string:chat_delete_for_me",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23460L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        16276L, 46L)}));
        }
    }
}
