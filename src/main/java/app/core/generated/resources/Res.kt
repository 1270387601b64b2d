// What the compose-resources Gradle plugin generates for the shared resources
// (composeResources/com.welrotra.shared.resources), written out by hand with only the accessors
// the code calls. Each points at the same .cvr items as the string tables (StringResources*,
// UiStrings*, ...) or, for keys no table names, at the entries laid out next to them.
@file:OptIn(InternalResourceApi::class)

package app.core.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each property builds its resource inside by lazy, so the StringResource or PluralStringResource
 * is created under the default synchronized lock on first read and reused after that. Each
 * resource has two ResourceItems: one qualified with LanguageQualifier("ur"), which the resource
 * library picks when the current language is Urdu, and one with no qualifiers, which serves every
 * other language. The last two numbers of an item are a byte offset and a size inside
 * strings.commonMain.cvr. The comments below write each item as start–end, where end = offset +
 * size and is exclusive.
 */
object Res {
    /**
     * Holds the texts that depend on a count. Each one is read with a quantity (for example
     * through pluralStringResource or getPluralString), and the library picks the plural form for
     * that count. The ids here use the "plurals:" prefix, which keeps them apart from the
     * "string:" ids.
     */
    object plurals {
        /**
         * Urdu 248–369 (121 bytes) and fallback 196–289 (93 bytes). Both lie near the start of
         * their files, below member_count, which begins at 477 and 377.
         */
        val chat_unread_count: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:chat_unread_count", "chat_unread_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 248, 121),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 196, 93)
                )
            )
        }
        /**
         * Urdu 90199–90273 (74 bytes), fallback 63986–64056 (70 bytes). Unlike chat_unread_count,
         * this plural lies in the upper region of both files.
         */
        val contacts_count: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:contacts_count", "contacts_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90199, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63986, 70)
                )
            )
        }
        /**
         * Urdu 90274–90411 (137 bytes) starts with one byte between it and contacts_count's Urdu
         * range. Fallback 64057–64154 (97 bytes) keeps the same one-byte spacing after 64056.
         */
        val delete_messages_title: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:delete_messages_title", "delete_messages_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90274, 137),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64057, 97)
                )
            )
        }
        /**
         * Urdu 477–545 (68 bytes), fallback 377–441 (64 bytes). The Urdu item is only four bytes
         * longer than the fallback.
         */
        val member_count: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:member_count", "member_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 477, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 377, 64)
                )
            )
        }
        /**
         * Urdu 546–696 (150 bytes) and fallback 442–544 (102 bytes). Each follows member_count's
         * range with a single byte between.
         */
        val message_info_forward_count: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:message_info_forward_count", "message_info_forward_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 546, 150),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 442, 102)
                )
            )
        }
    }

    /**
     * Holds single-form texts. In every entry, the property name, the key literal and the part of
     * the id after "string:" are the same text.
     */
    object string {
        /**
         * Urdu 90412–90454 (42 bytes), fallback 64155–64189 (34 bytes). Both start one byte after
         * the delete_messages_title plural ends, so string and plural entries share the same
         * files.
         */
        val about_app_name: StringResource by lazy {
            StringResource(
                "string:about_app_name", "about_app_name",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90412, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64155, 34)
                )
            )
        }
        /**
         * Urdu 1207–1242 and fallback 931–966 are both 35 bytes. The Urdu copy lies 276 bytes
         * further into its file than the fallback copy.
         */
        val about_connected: StringResource by lazy {
            StringResource(
                "string:about_connected", "about_connected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1207, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 931, 35)
                )
            )
        }
        /**
         * Urdu 1585–1627 and fallback 1213–1255 are both 42 bytes. Here the Urdu offset lies 372
         * bytes beyond the fallback offset.
         */
        val about_disconnected: StringResource by lazy {
            StringResource(
                "string:about_disconnected", "about_disconnected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1585, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1213, 42)
                )
            )
        }
        /**
         * Urdu 2955–2990 (35 bytes), fallback 2215–2242 (27 bytes). The Urdu text takes 8 more
         * bytes than the fallback.
         */
        val about_title: StringResource by lazy {
            StringResource(
                "string:about_title", "about_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 2955, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 2215, 27)
                )
            )
        }
        /**
         * Urdu 3112–3202 (90 bytes) against fallback 2328–2398 (70 bytes), a difference of 20
         * bytes.
         */
        val about_update_available: StringResource by lazy {
            StringResource(
                "string:about_update_available", "about_update_available",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 3112, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 2328, 70)
                )
            )
        }
        /**
         * Urdu 90576–90632 and fallback 64330–64386 are both 56 bytes. Unlike the other about_
         * entries, this one sits in the upper region of each file.
         */
        val about_version_format: StringResource by lazy {
            StringResource(
                "string:about_version_format", "about_version_format",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90576, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64330, 56)
                )
            )
        }
        /**
         * Urdu 90633–90712 (79 bytes), fallback 64387–64434 (47 bytes). Each starts one byte after
         * about_version_format's matching range.
         */
        val accept_call_description: StringResource by lazy {
            StringResource(
                "string:accept_call_description", "accept_call_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90633, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64387, 47)
                )
            )
        }
        /**
         * Urdu 90713–90770 (57 bytes), fallback 64435–64468 (33 bytes). Both follow
         * accept_call_description with one byte between.
         */
        val accept_call_label: StringResource by lazy {
            StringResource(
                "string:accept_call_label", "accept_call_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90713, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64435, 33)
                )
            )
        }
        /**
         * Urdu 90771–90842 is 71 bytes while fallback 64469–64588 is 119 bytes, so here the Urdu
         * item is 48 bytes shorter.
         */
        val access_code_description: StringResource by lazy {
            StringResource(
                "string:access_code_description", "access_code_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90771, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64469, 119)
                )
            )
        }
        /**
         * Urdu 90843–90909 (66 bytes), fallback 64589–64663 (74 bytes). Each lies one byte after
         * access_code_description's range.
         */
        val access_code_failed: StringResource by lazy {
            StringResource(
                "string:access_code_failed", "access_code_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90843, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64589, 74)
                )
            )
        }
        /**
         * Urdu 90910–90969 (59 bytes), fallback 64664–64731 (67 bytes). The Urdu item is again the
         * shorter one, by 8 bytes.
         */
        val access_code_invalid: StringResource by lazy {
            StringResource(
                "string:access_code_invalid", "access_code_invalid",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90910, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64664, 67)
                )
            )
        }
        /**
         * Urdu 90970–91019 (49 bytes), fallback 64732–64773 (41 bytes). Both follow
         * access_code_invalid with one byte between.
         */
        val access_code_label: StringResource by lazy {
            StringResource(
                "string:access_code_label", "access_code_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90970, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64732, 41)
                )
            )
        }
        /**
         * Urdu 91020–91076 (56 bytes), fallback 64774–64826 (52 bytes). This continues the run of
         * access_code entries stored one after another in both files.
         */
        val access_code_link: StringResource by lazy {
            StringResource(
                "string:access_code_link", "access_code_link",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91020, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64774, 52)
                )
            )
        }
        /**
         * Urdu 91077–91127 (50 bytes), fallback 64827–64885 (58 bytes). The fallback text is 8
         * bytes longer than the Urdu one.
         */
        val access_code_prompt: StringResource by lazy {
            StringResource(
                "string:access_code_prompt", "access_code_prompt",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91077, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64827, 58)
                )
            )
        }
        /**
         * Urdu 91128–91206 (78 bytes), fallback 64886–64920 (34 bytes). The Urdu item is more than
         * twice the fallback's size.
         */
        val access_code_submit: StringResource by lazy {
            StringResource(
                "string:access_code_submit", "access_code_submit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91128, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64886, 34)
                )
            )
        }
        /**
         * Urdu 91207–91256 (49 bytes), fallback 64921–64962 (41 bytes). Each directly follows
         * access_code_submit, with one byte between.
         */
        val access_code_title: StringResource by lazy {
            StringResource(
                "string:access_code_title", "access_code_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91207, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64921, 41)
                )
            )
        }
        /**
         * Urdu 91257–91340 (83 bytes), fallback 64963–65050 (87 bytes). This is the last of the
         * contiguous access_code run in both files.
         */
        val access_code_unavailable: StringResource by lazy {
            StringResource(
                "string:access_code_unavailable", "access_code_unavailable",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91257, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64963, 87)
                )
            )
        }
        /**
         * Urdu 91341–91381 (40 bytes), fallback 65051–65115 (64 bytes). Each lies one byte after
         * access_code_unavailable.
         */
        val account_subtitle: StringResource by lazy {
            StringResource(
                "string:account_subtitle", "account_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91341, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65051, 64)
                )
            )
        }
        /**
         * Urdu 91382–91419 (37 bytes), fallback 65116–65149 (33 bytes). The fallback range ends
         * one byte before backup_available's fallback item begins at 65150.
         */
        val account_title: StringResource by lazy {
            StringResource(
                "string:account_title", "account_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91382, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65116, 33)
                )
            )
        }
        /**
         * Urdu 4974–5005 (31 bytes), fallback 3610–3637 (27 bytes). The action_ entries sit low in
         * both files, unlike the common_ entries.
         */
        val action_back: StringResource by lazy {
            StringResource(
                "string:action_back", "action_back",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4974, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3610, 27)
                )
            )
        }
        /**
         * Urdu 5006–5043 (37 bytes), fallback 3638–3667 (29 bytes). Each lies one byte past
         * action_back's range.
         */
        val action_cancel: StringResource by lazy {
            StringResource(
                "string:action_cancel", "action_cancel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5006, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3638, 29)
                )
            )
        }
        /**
         * Urdu 5085–5125 (40 bytes), fallback 3697–3725 (28 bytes). This entry is not next to
         * action_cancel: 41 Urdu bytes and 29 fallback bytes lie between them.
         */
        val action_close: StringResource by lazy {
            StringResource(
                "string:action_close", "action_close",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5085, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3697, 28)
                )
            )
        }
        /**
         * Urdu 5219–5270 (51 bytes), fallback 3783–3818 (35 bytes). The two sizes differ by 16
         * bytes.
         */
        val action_continue: StringResource by lazy {
            StringResource(
                "string:action_continue", "action_continue",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5219, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3783, 35)
                )
            )
        }
        /**
         * Urdu 5532–5575 (43 bytes), fallback 4000–4035 (35 bytes). The Urdu copy is 8 bytes
         * longer.
         */
        val action_favorite: StringResource by lazy {
            StringResource(
                "string:action_favorite", "action_favorite",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5532, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4000, 35)
                )
            )
        }
        /**
         * Urdu 5653–5691 (38 bytes), fallback 4093–4127 (34 bytes). Both lengths are close to
         * those of the other short action labels.
         */
        val action_message: StringResource by lazy {
            StringResource(
                "string:action_message", "action_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5653, 38),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4093, 34)
                )
            )
        }
        /**
         * Urdu 5692–5729 (37 bytes) and fallback 4128–4149 (21 bytes) start one byte after
         * action_message's ranges. At 21 bytes, this fallback item is one of the smaller ones in
         * the table.
         */
        val action_ok: StringResource by lazy {
            StringResource(
                "string:action_ok", "action_ok",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5692, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4128, 21)
                )
            )
        }
        /**
         * Urdu 5801–5861 (60 bytes), fallback 4209–4237 (28 bytes). The Urdu text needs more than
         * twice the bytes of the fallback.
         */
        val action_retry: StringResource by lazy {
            StringResource(
                "string:action_retry", "action_retry",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5801, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4209, 28)
                )
            )
        }
        /**
         * Urdu 5862–5909 (47 bytes), fallback 4238–4265 (27 bytes). Each lies one byte past
         * action_retry in its file.
         */
        val action_save: StringResource by lazy {
            StringResource(
                "string:action_save", "action_save",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5862, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4238, 27)
                )
            )
        }
        /**
         * Urdu 5910–5955 (45 bytes), fallback 4266–4295 (29 bytes). Both continue directly after
         * action_save, with one byte between.
         */
        val action_search: StringResource by lazy {
            StringResource(
                "string:action_search", "action_search",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5910, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4266, 29)
                )
            )
        }
        /**
         * Urdu 6042–6086 (44 bytes), fallback 4354–4382 (28 bytes). Neither is next to
         * action_search's range.
         */
        val action_share: StringResource by lazy {
            StringResource(
                "string:action_share", "action_share",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6042, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4354, 28)
                )
            )
        }
        /**
         * Urdu 6263–6332 (69 bytes), fallback 4519–4564 (45 bytes). The Urdu item is 24 bytes
         * longer.
         */
        val action_unfavorite: StringResource by lazy {
            StringResource(
                "string:action_unfavorite", "action_unfavorite",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6263, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4519, 45)
                )
            )
        }
        /**
         * Urdu 6677–6752 (75 bytes), fallback 4801–4844 (43 bytes). The Urdu item is 32 bytes
         * longer than the fallback.
         */
        val add_group_photo: StringResource by lazy {
            StringResource(
                "string:add_group_photo", "add_group_photo",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6677, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4801, 43)
                )
            )
        }
        /**
         * Urdu 6753–6812 (59 bytes), fallback 4845–4888 (43 bytes). The fallback size matches
         * add_group_photo's, and both ranges follow it with one byte between.
         */
        val add_participant: StringResource by lazy {
            StringResource(
                "string:add_participant", "add_participant",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6753, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4845, 43)
                )
            )
        }
        /**
         * Urdu 6920–6956 (36 bytes), fallback 4992–5020 (28 bytes). An 8-byte difference between
         * the two copies.
         */
        val app_name: StringResource by lazy {
            StringResource(
                "string:app_name", "app_name",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6920, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4992, 28)
                )
            )
        }
        /**
         * Urdu 6957–6996 (39 bytes), fallback 5021–5048 (27 bytes). Each lies one byte after
         * app_name in its file.
         */
        val archive: StringResource by lazy {
            StringResource(
                "string:archive", "archive",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6957, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5021, 27)
                )
            )
        }
        /**
         * Urdu 6997–7042 and fallback 5049–5094 are both 45 bytes. Both start one byte after
         * archive's ranges.
         */
        val attachmentPlaceholder: StringResource by lazy {
            StringResource(
                "string:attachmentPlaceholder", "attachmentPlaceholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6997, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5049, 45)
                )
            )
        }
        /**
         * Urdu 7043–7110 (67 bytes), fallback 5095–5142 (47 bytes). Each continues directly after
         * attachmentPlaceholder.
         */
        val auto_join_label: StringResource by lazy {
            StringResource(
                "string:auto_join_label", "auto_join_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7043, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5095, 47)
                )
            )
        }
        /**
         * Urdu 7111–7159 (48 bytes), fallback 5143–5179 (36 bytes). Both follow auto_join_label
         * with one byte between.
         */
        val avatar_group: StringResource by lazy {
            StringResource(
                "string:avatar_group", "avatar_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7111, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5143, 36)
                )
            )
        }
        /**
         * Urdu 7160–7218 (58 bytes), fallback 5180–5222 (42 bytes). This continues the contiguous
         * run that began at app_name.
         */
        val avatar_profile: StringResource by lazy {
            StringResource(
                "string:avatar_profile", "avatar_profile",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7160, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5180, 42)
                )
            )
        }
        /**
         * Urdu 7219–7271 (52 bytes), fallback 5223–5255 (32 bytes). The next ranges belong to
         * backup_available in the Urdu file and to backup_cloud in the fallback file.
         */
        val back_description: StringResource by lazy {
            StringResource(
                "string:back_description", "back_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7219, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5223, 32)
                )
            )
        }
        /**
         * The two items lie in different places. Urdu 7272–7328 (56 bytes) follows
         * back_description, while fallback 65150–65198 (48 bytes) sits high in its file, one byte
         * after account_title.
         */
        val backup_available: StringResource by lazy {
            StringResource(
                "string:backup_available", "backup_available",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7272, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65150, 48)
                )
            )
        }
        /**
         * The reverse of backup_available. Fallback 5256–5296 (40 bytes) follows back_description,
         * while Urdu 91486–91538 (52 bytes) sits in the upper region.
         */
        val backup_cloud: StringResource by lazy {
            StringResource(
                "string:backup_cloud", "backup_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91486, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5256, 40)
                )
            )
        }
        /**
         * Urdu 91539–91620 (81 bytes) follows backup_cloud's Urdu range with one byte between.
         * Fallback 65277–65334 (57 bytes) also lies in the upper region.
         */
        val backup_cloud_disabled: StringResource by lazy {
            StringResource(
                "string:backup_cloud_disabled", "backup_cloud_disabled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91539, 81),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65277, 57)
                )
            )
        }
        /**
         * Urdu 91621–91711 (90 bytes), fallback 65335–65433 (98 bytes). Each lies one byte after
         * backup_cloud_disabled, and here the fallback text is the longer one.
         */
        val backup_cloud_disabled_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_cloud_disabled_subtitle", "backup_cloud_disabled_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91621, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65335, 98)
                )
            )
        }
        /**
         * Urdu 7655–7730 (75 bytes), fallback 5491–5546 (55 bytes). Each begins one byte after
         * backup_create_cloud_subtitle, so the files store the subtitle first.
         */
        val backup_create_cloud: StringResource by lazy {
            StringResource(
                "string:backup_create_cloud", "backup_create_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7655, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5491, 55)
                )
            )
        }
        /**
         * Urdu 7442–7654 (212 bytes), fallback 5350–5490 (140 bytes). This subtitle is stored
         * before backup_create_cloud even though it is declared after it.
         */
        val backup_create_cloud_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_create_cloud_subtitle", "backup_create_cloud_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7442, 212),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5350, 140)
                )
            )
        }
        /**
         * Urdu 7935–8014 (79 bytes), fallback 5711–5766 (55 bytes). Each lies one byte after
         * backup_delete_cloud_subtitle's range.
         */
        val backup_delete_cloud: StringResource by lazy {
            StringResource(
                "string:backup_delete_cloud", "backup_delete_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7935, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5711, 55)
                )
            )
        }
        /**
         * Urdu 7814–7934 (120 bytes), fallback 5606–5710 (104 bytes). As with the create pair, the
         * subtitle comes before its title in both files.
         */
        val backup_delete_cloud_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_delete_cloud_subtitle", "backup_delete_cloud_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7814, 120),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5606, 104)
                )
            )
        }
        /**
         * Urdu 8169–8222 (53 bytes), fallback 5877–5926 (49 bytes). The two sizes are within 4
         * bytes of each other.
         */
        val backup_encryption_section: StringResource by lazy {
            StringResource(
                "string:backup_encryption_section", "backup_encryption_section",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8169, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5877, 49)
                )
            )
        }
        /**
         * Urdu 8223–8677 spans 454 bytes, more than double the fallback 5927–6141 (214 bytes).
         * Both follow backup_encryption_section with one byte between.
         */
        val backup_encryption_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_encryption_subtitle", "backup_encryption_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8223, 454),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5927, 214)
                )
            )
        }
        /**
         * Urdu 8678–8761 (83 bytes), fallback 6142–6201 (59 bytes). Each comes right after the
         * encryption subtitle, with one byte between.
         */
        val backup_encryption_title: StringResource by lazy {
            StringResource(
                "string:backup_encryption_title", "backup_encryption_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8678, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6142, 59)
                )
            )
        }
        /**
         * Urdu 8954–9045 (91 bytes), fallback 6318–6381 (63 bytes). Both begin one byte after
         * backup_enter_passphrase_message, which the files store first.
         */
        val backup_enter_passphrase: StringResource by lazy {
            StringResource(
                "string:backup_enter_passphrase", "backup_enter_passphrase",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8954, 91),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6318, 63)
                )
            )
        }
        /**
         * Urdu 8762–8953 (191 bytes), fallback 6202–6317 (115 bytes). It sits between
         * backup_encryption_title and backup_enter_passphrase, one byte from each.
         */
        val backup_enter_passphrase_message: StringResource by lazy {
            StringResource(
                "string:backup_enter_passphrase_message", "backup_enter_passphrase_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8762, 191),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6202, 115)
                )
            )
        }
        /**
         * Urdu 91712–91759 and fallback 65434–65481 are both 47 bytes. Each lies one byte after
         * backup_cloud_disabled_subtitle.
         */
        val backup_last_details: StringResource by lazy {
            StringResource(
                "string:backup_last_details", "backup_last_details",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91712, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65434, 47)
                )
            )
        }
        /**
         * Urdu 9182–9227 (45 bytes), fallback 6482–6523 (41 bytes).
         * backup_receive_old_device_subtitle starts one byte after each range.
         */
        val backup_passphrase: StringResource by lazy {
            StringResource(
                "string:backup_passphrase", "backup_passphrase",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9182, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6482, 41)
                )
            )
        }
        /**
         * Urdu 9407–9504 (97 bytes), fallback 6639–6704 (65 bytes). Each lies one byte after
         * backup_receive_old_device_subtitle.
         */
        val backup_receive_old_device: StringResource by lazy {
            StringResource(
                "string:backup_receive_old_device", "backup_receive_old_device",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9407, 97),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6639, 65)
                )
            )
        }
        /**
         * Urdu 9228–9406 (178 bytes), fallback 6524–6638 (114 bytes). It is stored between
         * backup_passphrase and backup_receive_old_device, one byte from each.
         */
        val backup_receive_old_device_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_receive_old_device_subtitle", "backup_receive_old_device_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9228, 178),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6524, 114)
                )
            )
        }
        /**
         * Urdu 9781–9853 (72 bytes), fallback 6877–6929 (52 bytes). Each lies one byte past
         * backup_restore_cloud_subtitle.
         */
        val backup_restore_cloud: StringResource by lazy {
            StringResource(
                "string:backup_restore_cloud", "backup_restore_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9781, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6877, 52)
                )
            )
        }
        /**
         * Urdu 9559–9780 (221 bytes), fallback 6747–6876 (129 bytes). Like the other backup
         * subtitles, it comes before its title in the files.
         */
        val backup_restore_cloud_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_restore_cloud_subtitle", "backup_restore_cloud_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9559, 221),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6747, 129)
                )
            )
        }
        /**
         * Urdu 10242–10324 (82 bytes), fallback 7162–7216 (54 bytes). Each lies one byte after
         * backup_send_new_device_subtitle.
         */
        val backup_send_new_device: StringResource by lazy {
            StringResource(
                "string:backup_send_new_device", "backup_send_new_device",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10242, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7162, 54)
                )
            )
        }
        /**
         * Urdu 9974–10241 (267 bytes), fallback 7022–7161 (139 bytes). The Urdu item is nearly
         * twice as long as the fallback.
         */
        val backup_send_new_device_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_send_new_device_subtitle", "backup_send_new_device_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9974, 267),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7022, 139)
                )
            )
        }
        /**
         * Urdu 10575–10664 (89 bytes), fallback 7351–7408 (57 bytes). Each comes directly after
         * backup_set_passphrase_message, with one byte between.
         */
        val backup_set_passphrase: StringResource by lazy {
            StringResource(
                "string:backup_set_passphrase", "backup_set_passphrase",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10575, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7351, 57)
                )
            )
        }
        /**
         * Urdu 10325–10574 (249 bytes), fallback 7217–7350 (133 bytes). It sits between
         * backup_send_new_device and backup_set_passphrase in both files.
         */
        val backup_set_passphrase_message: StringResource by lazy {
            StringResource(
                "string:backup_set_passphrase_message", "backup_set_passphrase_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10325, 249),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7217, 133)
                )
            )
        }
        /**
         * Urdu 10665–10717 (52 bytes), fallback 7409–7453 (44 bytes). Each lies one byte after
         * backup_set_passphrase.
         */
        val backup_timestamp_unknown: StringResource by lazy {
            StringResource(
                "string:backup_timestamp_unknown", "backup_timestamp_unknown",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10665, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7409, 44)
                )
            )
        }
        /**
         * Urdu 10718–10782 (64 bytes), fallback 7454–7498 (44 bytes). The fallback size equals
         * backup_timestamp_unknown's.
         */
        val backup_title: StringResource by lazy {
            StringResource(
                "string:backup_title", "backup_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10718, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7454, 44)
                )
            )
        }
        /**
         * Urdu 10783–10851 (68 bytes), fallback 7499–7539 (40 bytes). This continues the
         * contiguous backup run in both files.
         */
        val backup_uploading: StringResource by lazy {
            StringResource(
                "string:backup_uploading", "backup_uploading",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10783, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7499, 40)
                )
            )
        }
        /**
         * Urdu 10852–10934 (82 bytes), fallback 7540–7594 (54 bytes). The biometric entries follow
         * backup_uploading with one byte between.
         */
        val biometric_offer_enable: StringResource by lazy {
            StringResource(
                "string:biometric_offer_enable", "biometric_offer_enable",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10852, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7540, 54)
                )
            )
        }
        /**
         * Urdu 10935–11207 (272 bytes), fallback 7595–7759 (164 bytes). These are among the larger
         * items in this table.
         */
        val biometric_offer_hint: StringResource by lazy {
            StringResource(
                "string:biometric_offer_hint", "biometric_offer_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10935, 272),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7595, 164)
                )
            )
        }
        /**
         * Urdu 11208–11264 (56 bytes), fallback 7760–7804 (44 bytes). Each lies one byte after
         * biometric_offer_hint.
         */
        val biometric_offer_skip: StringResource by lazy {
            StringResource(
                "string:biometric_offer_skip", "biometric_offer_skip",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11208, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7760, 44)
                )
            )
        }
        /**
         * Urdu 11265–11366 (101 bytes), fallback 7805–7866 (61 bytes). This is the last of the
         * biometric_offer run in both files.
         */
        val biometric_offer_title: StringResource by lazy {
            StringResource(
                "string:biometric_offer_title", "biometric_offer_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11265, 101),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7805, 61)
                )
            )
        }
        /**
         * Urdu 91760–91806 (46 bytes), fallback 65482–65524 (42 bytes). Each lies one byte after
         * backup_last_details.
         */
        val broadcast_detail_title: StringResource by lazy {
            StringResource(
                "string:broadcast_detail_title", "broadcast_detail_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91760, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65482, 42)
                )
            )
        }
        /**
         * Urdu 91807–91883 (76 bytes), fallback 65525–65573 (48 bytes). Each continues directly
         * after broadcast_detail_title.
         */
        val broadcasts_empty: StringResource by lazy {
            StringResource(
                "string:broadcasts_empty", "broadcasts_empty",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91807, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65525, 48)
                )
            )
        }
        /**
         * Urdu 91884–91924 and fallback 65574–65614 are both 40 bytes. The call_label entries
         * start one byte after them.
         */
        val broadcasts_title: StringResource by lazy {
            StringResource(
                "string:broadcasts_title", "broadcasts_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91884, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65574, 40)
                )
            )
        }
        /**
         * Urdu 13691–13717 (26 bytes), fallback 9391–9413 (22 bytes). These are among the shortest
         * items here.
         */
        val bubble_you: StringResource by lazy {
            StringResource(
                "string:bubble_you", "bubble_you",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13691, 26),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9391, 22)
                )
            )
        }
        /**
         * Urdu 13718–13791 (73 bytes), fallback 9414–9459 (45 bytes). Each lies one byte after
         * bubble_you in its file.
         */
        val call_add_search_title: StringResource by lazy {
            StringResource(
                "string:call_add_search_title", "call_add_search_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13718, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9414, 45)
                )
            )
        }
        /**
         * Urdu 13861–13959 (98 bytes), fallback 9501–9571 (70 bytes). This is the first of three
         * call_banner entries stored together.
         */
        val call_banner_connecting: StringResource by lazy {
            StringResource(
                "string:call_banner_connecting", "call_banner_connecting",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13861, 98),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9501, 70)
                )
            )
        }
        /**
         * Urdu 13960–14019 (59 bytes), fallback 9572–9627 (55 bytes). Each lies one byte after
         * call_banner_connecting.
         */
        val call_banner_ongoing: StringResource by lazy {
            StringResource(
                "string:call_banner_ongoing", "call_banner_ongoing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13960, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9572, 55)
                )
            )
        }
        /**
         * Urdu 14020–14125 (105 bytes), fallback 9628–9693 (65 bytes). This closes the call_banner
         * run.
         */
        val call_banner_tap_to_return: StringResource by lazy {
            StringResource(
                "string:call_banner_tap_to_return", "call_banner_tap_to_return",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14020, 105),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9628, 65)
                )
            )
        }
        /**
         * Urdu 14443–14520 (77 bytes), fallback 9931–9992 (61 bytes). call_event_incoming_voice
         * begins one byte after each range.
         */
        val call_event_incoming_video: StringResource by lazy {
            StringResource(
                "string:call_event_incoming_video", "call_event_incoming_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14443, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9931, 61)
                )
            )
        }
        /**
         * Urdu 14521–14594 (73 bytes), fallback 9993–10054 (61 bytes). The fallback size equals
         * the video variant's, and both ranges follow it with one byte between.
         */
        val call_event_incoming_voice: StringResource by lazy {
            StringResource(
                "string:call_event_incoming_voice", "call_event_incoming_voice",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14521, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9993, 61)
                )
            )
        }
        /**
         * Urdu 15853–16008 (155 bytes), fallback 10853–10944 (91 bytes). The Urdu item is 64 bytes
         * longer.
         */
        val call_failed_setup_error: StringResource by lazy {
            StringResource(
                "string:call_failed_setup_error", "call_failed_setup_error",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15853, 155),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10853, 91)
                )
            )
        }
        /**
         * Urdu 16139–16174 (35 bytes), fallback 11035–11062 (27 bytes). This is the first of four
         * call_filter entries stored one after another.
         */
        val call_filter_all: StringResource by lazy {
            StringResource(
                "string:call_filter_all", "call_filter_all",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16139, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11035, 27)
                )
            )
        }
        /**
         * Urdu 16175–16223 (48 bytes), fallback 11063–11103 (40 bytes). Each lies one byte after
         * call_filter_all.
         */
        val call_filter_incoming: StringResource by lazy {
            StringResource(
                "string:call_filter_incoming", "call_filter_incoming",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16175, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11063, 40)
                )
            )
        }
        /**
         * Urdu 16224–16270 (46 bytes), fallback 11104–11138 (34 bytes). Each lies one byte after
         * call_filter_incoming.
         */
        val call_filter_missed: StringResource by lazy {
            StringResource(
                "string:call_filter_missed", "call_filter_missed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16224, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11104, 34)
                )
            )
        }
        /**
         * Urdu 16271–16323 (52 bytes), fallback 11139–11179 (40 bytes). This ends the call_filter
         * run.
         */
        val call_filter_outgoing: StringResource by lazy {
            StringResource(
                "string:call_filter_outgoing", "call_filter_outgoing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16271, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11139, 40)
                )
            )
        }
        /**
         * Urdu 16371–16424 and fallback 11227–11280 are both 53 bytes. The two copies have the
         * same size.
         */
        val call_history_duration_min_sec: StringResource by lazy {
            StringResource(
                "string:call_history_duration_min_sec", "call_history_duration_min_sec",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16371, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11227, 53)
                )
            )
        }
        /**
         * Urdu 16425–16466 and fallback 11281–11322 are both 41 bytes. Each lies one byte after
         * call_history_duration_min_sec.
         */
        val call_history_duration_sec: StringResource by lazy {
            StringResource(
                "string:call_history_duration_sec", "call_history_duration_sec",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16425, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11281, 41)
                )
            )
        }
        /**
         * Urdu 16467–16585 (118 bytes), fallback 11323–11401 (78 bytes). Each continues the
         * contiguous call_history run.
         */
        val call_history_e2ee_note: StringResource by lazy {
            StringResource(
                "string:call_history_e2ee_note", "call_history_e2ee_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16467, 118),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11323, 78)
                )
            )
        }
        /**
         * Urdu 16586–16664 (78 bytes), fallback 11402–11444 (42 bytes). The Urdu item is nearly
         * double the fallback.
         */
        val call_history_empty: StringResource by lazy {
            StringResource(
                "string:call_history_empty", "call_history_empty",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16586, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11402, 42)
                )
            )
        }
        /**
         * Urdu 16665–16737 (72 bytes), fallback 11445–11497 (52 bytes). Each lies one byte after
         * call_history_empty.
         */
        val call_history_no_filtered: StringResource by lazy {
            StringResource(
                "string:call_history_no_filtered", "call_history_no_filtered",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16665, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11445, 52)
                )
            )
        }
        /**
         * Urdu 16738–16817 (79 bytes), fallback 11498–11553 (55 bytes). Each lies one byte after
         * call_history_no_filtered.
         */
        val call_history_no_matches: StringResource by lazy {
            StringResource(
                "string:call_history_no_matches", "call_history_no_matches",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16738, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11498, 55)
                )
            )
        }
        /**
         * Urdu 16818–16861 (43 bytes), fallback 11554–11589 (35 bytes). This is a short pair
         * inside the call_history run.
         */
        val call_history_recent: StringResource by lazy {
            StringResource(
                "string:call_history_recent", "call_history_recent",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16818, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11554, 35)
                )
            )
        }
        /**
         * Urdu 16862–16929 (67 bytes), fallback 11590–11633 (43 bytes). The call_history entries
         * from duration_min_sec to here are contiguous in both files.
         */
        val call_history_search: StringResource by lazy {
            StringResource(
                "string:call_history_search", "call_history_search",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16862, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11590, 43)
                )
            )
        }
        /**
         * Urdu 91925–91989 (64 bytes), fallback 65615–65667 (52 bytes). Each lies one byte after
         * broadcasts_title.
         */
        val call_label_declined_call: StringResource by lazy {
            StringResource(
                "string:call_label_declined_call", "call_label_declined_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91925, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65615, 52)
                )
            )
        }
        /**
         * Urdu 91990–92076 (86 bytes), fallback 65668–65734 (66 bytes). The video variant is 22
         * Urdu bytes and 14 fallback bytes longer than the plain declined label.
         */
        val call_label_declined_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_declined_video_call", "call_label_declined_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91990, 86),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65668, 66)
                )
            )
        }
        /**
         * Urdu 92077–92149 (72 bytes), fallback 65735–65787 (52 bytes). The fallback size matches
         * call_label_declined_call's.
         */
        val call_label_incoming_call: StringResource by lazy {
            StringResource(
                "string:call_label_incoming_call", "call_label_incoming_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92077, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65735, 52)
                )
            )
        }
        /**
         * Urdu 92150–92244 (94 bytes), fallback 65788–65854 (66 bytes). The fallback size equals
         * the declined video label's.
         */
        val call_label_incoming_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_incoming_video_call", "call_label_incoming_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92150, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65788, 66)
                )
            )
        }
        /**
         * Urdu 92245–92319 (74 bytes), fallback 65855–65901 (46 bytes). This continues the
         * call_label run, one byte after the previous entry.
         */
        val call_label_missed_call: StringResource by lazy {
            StringResource(
                "string:call_label_missed_call", "call_label_missed_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92245, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65855, 46)
                )
            )
        }
        /**
         * Urdu 92320–92416 (96 bytes), fallback 65902–65962 (60 bytes). Each lies one byte after
         * call_label_missed_call.
         */
        val call_label_missed_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_missed_video_call", "call_label_missed_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92320, 96),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65902, 60)
                )
            )
        }
        /**
         * Urdu 92417–92493 (76 bytes), fallback 65963–66015 (52 bytes). This is the third
         * call_label entry whose fallback is 52 bytes.
         */
        val call_label_outgoing_call: StringResource by lazy {
            StringResource(
                "string:call_label_outgoing_call", "call_label_outgoing_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92417, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65963, 52)
                )
            )
        }
        /**
         * Urdu 92494–92588 (94 bytes), fallback 66016–66082 (66 bytes). These sizes repeat those
         * of call_label_incoming_video_call.
         */
        val call_label_outgoing_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_outgoing_video_call", "call_label_outgoing_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92494, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66016, 66)
                )
            )
        }
        /**
         * Urdu 92589–92649 (60 bytes), fallback 66083–66123 (40 bytes). Each lies one byte after
         * the last call_label entry.
         */
        val call_loading: StringResource by lazy {
            StringResource(
                "string:call_loading", "call_loading",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92589, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66083, 40)
                )
            )
        }
        /**
         * Urdu 17040–17171 (131 bytes), fallback 11720–11791 (71 bytes). This entry lies in the
         * lower region, away from call_loading.
         */
        val call_no_contacts_to_add: StringResource by lazy {
            StringResource(
                "string:call_no_contacts_to_add", "call_no_contacts_to_add",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17040, 131),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11720, 71)
                )
            )
        }
        /**
         * Urdu 17273–17367 (94 bytes), fallback 11881–11955 (74 bytes). The Urdu item is 20 bytes
         * longer.
         */
        val call_remote_on_hold_banner: StringResource by lazy {
            StringResource(
                "string:call_remote_on_hold_banner", "call_remote_on_hold_banner",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17273, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11881, 74)
                )
            )
        }
        /**
         * Urdu 17441–17504 (63 bytes), fallback 12013–12056 (43 bytes). call_status_connecting
         * starts one byte after each range.
         */
        val call_status_calling: StringResource by lazy {
            StringResource(
                "string:call_status_calling", "call_status_calling",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17441, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12013, 43)
                )
            )
        }
        /**
         * Urdu 17505–17575 (70 bytes), fallback 12057–12107 (50 bytes). Each lies one byte after
         * call_status_calling.
         */
        val call_status_connecting: StringResource by lazy {
            StringResource(
                "string:call_status_connecting", "call_status_connecting",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17505, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12057, 50)
                )
            )
        }
        /**
         * Unlike the other call_status entries, this one sits in the upper region. Urdu
         * 92650–92711 (61 bytes) and fallback 66124–66165 (41 bytes) each lie one byte after
         * call_loading.
         */
        val call_status_ended: StringResource by lazy {
            StringResource(
                "string:call_status_ended", "call_status_ended",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92650, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66124, 41)
                )
            )
        }
        /**
         * Urdu 17576–17631 (55 bytes), fallback 12108–12155 (47 bytes). Each lies one byte after
         * call_status_connecting; call_status_ended is stored elsewhere.
         */
        val call_status_on_hold: StringResource by lazy {
            StringResource(
                "string:call_status_on_hold", "call_status_on_hold",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17576, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12108, 47)
                )
            )
        }
        /**
         * Urdu 17709–17776 (67 bytes), fallback 12209–12252 (43 bytes). These ranges are not next
         * to call_status_on_hold's.
         */
        val call_status_ringing: StringResource by lazy {
            StringResource(
                "string:call_status_ringing", "call_status_ringing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17709, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12209, 43)
                )
            )
        }
        /**
         * Urdu 92712–92757 (45 bytes), fallback 66166–66195 (29 bytes). Each lies one byte after
         * call_status_ended.
         */
        val call_sub_busy: StringResource by lazy {
            StringResource(
                "string:call_sub_busy", "call_sub_busy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92712, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66166, 29)
                )
            )
        }
        /**
         * Urdu 92758–92808 (50 bytes), fallback 66196–66234 (38 bytes). This continues the
         * call_sub run.
         */
        val call_sub_cancelled: StringResource by lazy {
            StringResource(
                "string:call_sub_cancelled", "call_sub_cancelled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92758, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66196, 38)
                )
            )
        }
        /**
         * Urdu 92809–92857 (48 bytes), fallback 66235–66267 (32 bytes). Each lies one byte after
         * call_sub_cancelled.
         */
        val call_sub_generic: StringResource by lazy {
            StringResource(
                "string:call_sub_generic", "call_sub_generic",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92809, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66235, 32)
                )
            )
        }
        /**
         * Urdu 92858–92928 (70 bytes), fallback 66268–66306 (38 bytes). The Urdu item is almost
         * twice the fallback's size.
         */
        val call_sub_no_answer: StringResource by lazy {
            StringResource(
                "string:call_sub_no_answer", "call_sub_no_answer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92858, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66268, 38)
                )
            )
        }
        /**
         * Urdu 17970–18012 (42 bytes), fallback 12406–12440 (34 bytes). Like most call_ entries,
         * this one lies in the lower region.
         */
        val calls_screen_title: StringResource by lazy {
            StringResource(
                "string:calls_screen_title", "calls_screen_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17970, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12406, 34)
                )
            )
        }
        /**
         * Urdu 92929–92971 (42 bytes), fallback 66307–66341 (34 bytes). Each lies one byte after
         * call_sub_no_answer.
         */
        val camera_off: StringResource by lazy {
            StringResource(
                "string:camera_off", "camera_off",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92929, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66307, 34)
                )
            )
        }
        /**
         * Urdu 92972–93042 (70 bytes), fallback 66342–66392 (50 bytes). Each continues directly
         * after camera_off.
         */
        val camera_unavailable: StringResource by lazy {
            StringResource(
                "string:camera_unavailable", "camera_unavailable",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92972, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66342, 50)
                )
            )
        }
        /**
         * Urdu 93043–93085 (42 bytes), fallback 66393–66415 (22 bytes). The fallback item is among
         * the shortest in the table.
         */
        val cancel: StringResource by lazy {
            StringResource(
                "string:cancel", "cancel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93043, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66393, 22)
                )
            )
        }
        /**
         * Urdu 18188–18254 (66 bytes), fallback 12552–12598 (46 bytes). This is the first of the
         * cd_ entries in declaration order.
         */
        val cd_add_participant: StringResource by lazy {
            StringResource(
                "string:cd_add_participant", "cd_add_participant",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18188, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12552, 46)
                )
            )
        }
        /**
         * Urdu 18359–18389 and fallback 12679–12709 are both 30 bytes. The two copies have the
         * same length.
         */
        val cd_call_button: StringResource by lazy {
            StringResource(
                "string:cd_call_button", "cd_call_button",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18359, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12679, 30)
                )
            )
        }
        /**
         * Urdu 18536–18611 (75 bytes), fallback 12820–12871 (51 bytes). The Urdu item is 24 bytes
         * longer.
         */
        val cd_cancel_recording: StringResource by lazy {
            StringResource(
                "string:cd_cancel_recording", "cd_cancel_recording",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18536, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12820, 51)
                )
            )
        }
        /**
         * Urdu 19042–19114 (72 bytes), fallback 13162–13214 (52 bytes). These ranges are not next
         * to cd_cancel_recording's.
         */
        val cd_delete_voice_note: StringResource by lazy {
            StringResource(
                "string:cd_delete_voice_note", "cd_delete_voice_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19042, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13162, 52)
                )
            )
        }
        /**
         * Urdu 19505–19532 (27 bytes), fallback 13469–13492 (23 bytes). cd_muted begins one byte
         * after each range.
         */
        val cd_more: StringResource by lazy {
            StringResource(
                "string:cd_more", "cd_more",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19505, 27),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13469, 23)
                )
            )
        }
        /**
         * Urdu 19578–19617 (39 bytes), fallback 13518–13541 (23 bytes). Each starts one byte after
         * cd_muted, which is stored first.
         */
        val cd_mute: StringResource by lazy {
            StringResource(
                "string:cd_mute", "cd_mute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19578, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13518, 23)
                )
            )
        }
        /**
         * Urdu 19533–19577 (44 bytes), fallback 13493–13517 (24 bytes). It sits between cd_more
         * and cd_mute, one byte from each in both files.
         */
        val cd_muted: StringResource by lazy {
            StringResource(
                "string:cd_muted", "cd_muted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19533, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13493, 24)
                )
            )
        }
        /**
         * Urdu 19653–19709 (56 bytes), fallback 13573–13617 (44 bytes). The Urdu item is 12 bytes
         * longer.
         */
        val cd_pause_preview: StringResource by lazy {
            StringResource(
                "string:cd_pause_preview", "cd_pause_preview",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19653, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13573, 44)
                )
            )
        }
        /**
         * Urdu 19782–19841 (59 bytes), fallback 13674–13713 (39 bytes). This range is not next to
         * cd_pause_preview's.
         */
        val cd_play_preview: StringResource by lazy {
            StringResource(
                "string:cd_play_preview", "cd_play_preview",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19782, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13674, 39)
                )
            )
        }
        /**
         * Urdu 20141–20240 (99 bytes), fallback 13917–13980 (63 bytes). The Urdu copy is 36 bytes
         * longer.
         */
        val cd_recording_voice_note: StringResource by lazy {
            StringResource(
                "string:cd_recording_voice_note", "cd_recording_voice_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20141, 99),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13917, 63)
                )
            )
        }
        /**
         * Urdu 20390–20472 (82 bytes), fallback 14090–14148 (58 bytes).
         * cd_shrink_to_floating_window follows one byte after each range.
         */
        val cd_send_call_to_banner: StringResource by lazy {
            StringResource(
                "string:cd_send_call_to_banner", "cd_send_call_to_banner",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20390, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14090, 58)
                )
            )
        }
        /**
         * Urdu 20473–20573 (100 bytes), fallback 14149–14221 (72 bytes). Each lies one byte after
         * cd_send_call_to_banner.
         */
        val cd_shrink_to_floating_window: StringResource by lazy {
            StringResource(
                "string:cd_shrink_to_floating_window", "cd_shrink_to_floating_window",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20473, 100),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14149, 72)
                )
            )
        }
        /**
         * Urdu 20574–20620 (46 bytes), fallback 14222–14260 (38 bytes). Each continues directly
         * after cd_shrink_to_floating_window.
         */
        val cd_speaker_off: StringResource by lazy {
            StringResource(
                "string:cd_speaker_off", "cd_speaker_off",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20574, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14222, 38)
                )
            )
        }
        /**
         * Urdu 20621–20666 (45 bytes), fallback 14261–14298 (37 bytes). Each is one byte shorter
         * than cd_speaker_off's matching item and comes right after it.
         */
        val cd_speaker_on: StringResource by lazy {
            StringResource(
                "string:cd_speaker_on", "cd_speaker_on",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20621, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14261, 37)
                )
            )
        }
        /**
         * Urdu 21111–21156 (45 bytes), fallback 14595–14632 (37 bytes). The sizes equal
         * cd_speaker_on's, but the ranges lie elsewhere.
         */
        val cd_video_call: StringResource by lazy {
            StringResource(
                "string:cd_video_call", "cd_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21111, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14595, 37)
                )
            )
        }
        /**
         * Urdu 21656–21734 (78 bytes), fallback 14972–15030 (58 bytes). This is the first of the
         * change_ entries.
         */
        val change_credential_mismatch: StringResource by lazy {
            StringResource(
                "string:change_credential_mismatch", "change_credential_mismatch",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21656, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14972, 58)
                )
            )
        }
        /**
         * Urdu 21781–21871 (90 bytes), fallback 15073–15135 (62 bytes). The Urdu item is 28 bytes
         * longer.
         */
        val change_credential_same: StringResource by lazy {
            StringResource(
                "string:change_credential_same", "change_credential_same",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21781, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15073, 62)
                )
            )
        }
        /**
         * Urdu 21936–22028 (92 bytes), fallback 15184–15248 (64 bytes). These ranges are not next
         * to change_credential_same's.
         */
        val change_error_generic: StringResource by lazy {
            StringResource(
                "string:change_error_generic", "change_error_generic",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21936, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15184, 64)
                )
            )
        }
        /**
         * Urdu 22213–22289 (76 bytes), fallback 15393–15445 (52 bytes). change_field_new starts
         * one byte after each range.
         */
        val change_field_confirm: StringResource by lazy {
            StringResource(
                "string:change_field_confirm", "change_field_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22213, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15393, 52)
                )
            )
        }
        /**
         * Urdu 22290–22330 (40 bytes), fallback 15446–15482 (36 bytes). Each lies one byte after
         * change_field_confirm.
         */
        val change_field_new: StringResource by lazy {
            StringResource(
                "string:change_field_new", "change_field_new",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22290, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15446, 36)
                )
            )
        }
        /**
         * Urdu 93086–93162 (76 bytes), fallback 66416–66496 (80 bytes). Each lies one byte after
         * cancel, and here the fallback is 4 bytes longer.
         */
        val change_password_subtitle: StringResource by lazy {
            StringResource(
                "string:change_password_subtitle", "change_password_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93086, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66416, 80)
                )
            )
        }
        /**
         * Urdu 93163–93236 (73 bytes), fallback 66497–66546 (49 bytes). Each continues directly
         * after change_password_subtitle.
         */
        val change_password_title: StringResource by lazy {
            StringResource(
                "string:change_password_title", "change_password_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93163, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66497, 49)
                )
            )
        }
        /**
         * Urdu 22790–22851 (61 bytes), fallback 15770–15807 (37 bytes). Unlike
         * change_password_title, this entry lies in the lower region.
         */
        val change_submit: StringResource by lazy {
            StringResource(
                "string:change_submit", "change_submit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22790, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15770, 37)
                )
            )
        }
        /**
         * Urdu 93237–93290 (53 bytes), fallback 66547–66584 (37 bytes). Each lies one byte after
         * change_password_title.
         */
        val chatFolderNew: StringResource by lazy {
            StringResource(
                "string:chatFolderNew", "chatFolderNew",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93237, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66547, 37)
                )
            )
        }
        /**
         * Urdu 22897–22939 (42 bytes), fallback 15841–15875 (34 bytes). This is the first of the
         * contiguous chat_attach group.
         */
        val chat_attach_camera: StringResource by lazy {
            StringResource(
                "string:chat_attach_camera", "chat_attach_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22897, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15841, 34)
                )
            )
        }
        /**
         * Urdu 93291–93359 (68 bytes), fallback 66585–66649 (64 bytes). Each lies one byte after
         * chatFolderNew, away from the other chat_attach entries.
         */
        val chat_attach_disabled: StringResource by lazy {
            StringResource(
                "string:chat_attach_disabled", "chat_attach_disabled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93291, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66585, 64)
                )
            )
        }
        /**
         * Urdu 22940–22988 (48 bytes), fallback 15876–15916 (40 bytes). Each lies one byte after
         * chat_attach_camera.
         */
        val chat_attach_document: StringResource by lazy {
            StringResource(
                "string:chat_attach_document", "chat_attach_document",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22940, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15876, 40)
                )
            )
        }
        /**
         * Urdu 22989–23032 (43 bytes), fallback 15917–15952 (35 bytes). This continues the
         * chat_attach run.
         */
        val chat_attach_gallery: StringResource by lazy {
            StringResource(
                "string:chat_attach_gallery", "chat_attach_gallery",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22989, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15917, 35)
                )
            )
        }
        /**
         * Urdu 23033–23086 (53 bytes), fallback 15953–15986 (33 bytes). Each lies one byte after
         * chat_attach_gallery.
         */
        val chat_attach_title: StringResource by lazy {
            StringResource(
                "string:chat_attach_title", "chat_attach_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23033, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15953, 33)
                )
            )
        }
        /**
         * Urdu 23087–23128 (41 bytes), fallback 15987–16020 (33 bytes). The fallback size matches
         * chat_attach_title's, and this ends the run.
         */
        val chat_attach_video: StringResource by lazy {
            StringResource(
                "string:chat_attach_video", "chat_attach_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23087, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15987, 33)
                )
            )
        }
        /**
         * Urdu 93360–93396 (36 bytes), fallback 66650–66682 (32 bytes). Each lies one byte after
         * chat_attach_disabled.
         */
        val chat_folders: StringResource by lazy {
            StringResource(
                "string:chat_folders", "chat_folders",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93360, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66650, 32)
                )
            )
        }
        /**
         * Urdu 24156–24211 and fallback 16772–16827 are both 55 bytes. The two copies have the
         * same size.
         */
        val chat_forward_selected_count: StringResource by lazy {
            StringResource(
                "string:chat_forward_selected_count", "chat_forward_selected_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24156, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16772, 55)
                )
            )
        }
        /**
         * Urdu 25236–25275 and fallback 17556–17595 are both 39 bytes. The reply-preview group
         * starts here.
         */
        val chat_reply_preview_file: StringResource by lazy {
            StringResource(
                "string:chat_reply_preview_file", "chat_reply_preview_file",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25236, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17556, 39)
                )
            )
        }
        /**
         * Urdu 25276–25326 (50 bytes), fallback 17596–17642 (46 bytes). Each lies one byte after
         * chat_reply_preview_file.
         */
        val chat_reply_preview_generic: StringResource by lazy {
            StringResource(
                "string:chat_reply_preview_generic", "chat_reply_preview_generic",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25276, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17596, 46)
                )
            )
        }
        /**
         * Urdu 25327–25367 and fallback 17643–17683 are both 40 bytes. Each lies one byte after
         * chat_reply_preview_generic.
         */
        val chat_reply_preview_media: StringResource by lazy {
            StringResource(
                "string:chat_reply_preview_media", "chat_reply_preview_media",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 25327, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17643, 40)
                )
            )
        }
        /**
         * Urdu 26589–26828 (239 bytes), fallback 18505–18644 (139 bytes). This is one of the
         * longer items, 100 bytes larger in Urdu.
         */
        val chat_sender_key_unavailable: StringResource by lazy {
            StringResource(
                "string:chat_sender_key_unavailable", "chat_sender_key_unavailable",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 26589, 239),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18505, 139)
                )
            )
        }
        /**
         * Urdu 93397–93456 (59 bytes), fallback 66683–66722 (39 bytes). Each lies one byte after
         * chat_folders.
         */
        val chat_verified_label: StringResource by lazy {
            StringResource(
                "string:chat_verified_label", "chat_verified_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93397, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66683, 39)
                )
            )
        }
        /**
         * Urdu 27018–27072 (54 bytes), fallback 18754–18800 (46 bytes). chats_title follows one
         * byte after each range.
         */
        val chat_voice_message: StringResource by lazy {
            StringResource(
                "string:chat_voice_message", "chat_voice_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27018, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18754, 46)
                )
            )
        }
        /**
         * Urdu 27073–27104 (31 bytes), fallback 18801–18828 (27 bytes). Each lies one byte after
         * chat_voice_message.
         */
        val chats_title: StringResource by lazy {
            StringResource(
                "string:chats_title", "chats_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27073, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18801, 27)
                )
            )
        }
        /**
         * Urdu 93457–93490 (33 bytes), fallback 66723–66744 (21 bytes). Each lies one byte after
         * chat_verified_label.
         */
        val clear: StringResource by lazy {
            StringResource(
                "string:clear", "clear",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93457, 33),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66723, 21)
                )
            )
        }
        /**
         * Urdu 93491–93571 (80 bytes), fallback 66745–66781 (36 bytes). The Urdu item is more than
         * twice the fallback.
         */
        val closeIconDescription: StringResource by lazy {
            StringResource(
                "string:closeIconDescription", "closeIconDescription",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93491, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66745, 36)
                )
            )
        }
        /**
         * Urdu 93572–93612 (40 bytes), fallback 66782–66810 (28 bytes). Each lies one byte after
         * closeIconDescription.
         */
        val close_dialog: StringResource by lazy {
            StringResource(
                "string:close_dialog", "close_dialog",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93572, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66782, 28)
                )
            )
        }
        /**
         * Urdu 93613–93674 (61 bytes), fallback 66811–66844 (33 bytes). This is the first of seven
         * color_scheme entries stored together.
         */
        val color_scheme_dark: StringResource by lazy {
            StringResource(
                "string:color_scheme_dark", "color_scheme_dark",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93613, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66811, 33)
                )
            )
        }
        /**
         * Urdu 93675–93743 (68 bytes), fallback 66845–66885 (40 bytes). Each lies one byte after
         * color_scheme_dark.
         */
        val color_scheme_default: StringResource by lazy {
            StringResource(
                "string:color_scheme_default", "color_scheme_default",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93675, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66845, 40)
                )
            )
        }
        /**
         * Urdu 93744–93806 (62 bytes), fallback 66886–66920 (34 bytes). This continues the
         * color_scheme run.
         */
        val color_scheme_light: StringResource by lazy {
            StringResource(
                "string:color_scheme_light", "color_scheme_light",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93744, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66886, 34)
                )
            )
        }
        /**
         * Urdu 93807–93868 (61 bytes), fallback 66921–66954 (33 bytes). The sizes equal
         * color_scheme_dark's.
         */
        val color_scheme_navy: StringResource by lazy {
            StringResource(
                "string:color_scheme_navy", "color_scheme_navy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93807, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66921, 33)
                )
            )
        }
        /**
         * Urdu 93869–93951 (82 bytes), fallback 66955–66997 (42 bytes). This is the largest of the
         * color_scheme items.
         */
        val color_scheme_teal_tint: StringResource by lazy {
            StringResource(
                "string:color_scheme_teal_tint", "color_scheme_teal_tint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93869, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66955, 42)
                )
            )
        }
        /**
         * Urdu 93952–93998 (46 bytes), fallback 66998–67040 (42 bytes). Each lies one byte after
         * color_scheme_teal_tint.
         */
        val color_scheme_title: StringResource by lazy {
            StringResource(
                "string:color_scheme_title", "color_scheme_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93952, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66998, 42)
                )
            )
        }
        /**
         * Urdu 93999–94056 (57 bytes), fallback 67041–67074 (33 bytes). This ends the color_scheme
         * run, and the common_ entries follow.
         */
        val color_scheme_warm: StringResource by lazy {
            StringResource(
                "string:color_scheme_warm", "color_scheme_warm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93999, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67041, 33)
                )
            )
        }
        /**
         * Urdu 94057–94088 (31 bytes), fallback 67075–67102 (27 bytes). The sizes match
         * action_back's, but these ranges lie in the upper region.
         */
        val common_back: StringResource by lazy {
            StringResource(
                "string:common_back", "common_back",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94057, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67075, 27)
                )
            )
        }
        /**
         * Urdu 94089–94138 (49 bytes), fallback 67103–67132 (29 bytes). Each lies one byte after
         * common_back.
         */
        val common_cancel: StringResource by lazy {
            StringResource(
                "string:common_cancel", "common_cancel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94089, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67103, 29)
                )
            )
        }
        /**
         * Urdu 94139–94190 (51 bytes), fallback 67133–67168 (35 bytes). The sizes equal
         * action_continue's.
         */
        val common_continue: StringResource by lazy {
            StringResource(
                "string:common_continue", "common_continue",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94139, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67133, 35)
                )
            )
        }
        /**
         * Urdu 94191–94236 (45 bytes), fallback 67169–67198 (29 bytes). Each lies one byte after
         * common_continue.
         */
        val common_copied: StringResource by lazy {
            StringResource(
                "string:common_copied", "common_copied",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94191, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67169, 29)
                )
            )
        }
        /**
         * Urdu 94237–94272 (35 bytes), fallback 67199–67226 (27 bytes). This continues the common_
         * run.
         */
        val common_done: StringResource by lazy {
            StringResource(
                "string:common_done", "common_done",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94237, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67199, 27)
                )
            )
        }
        /**
         * Urdu 94273–94312 (39 bytes), fallback 67227–67254 (27 bytes). The sizes equal
         * common_show's, which follows.
         */
        val common_hide: StringResource by lazy {
            StringResource(
                "string:common_hide", "common_hide",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94273, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67227, 27)
                )
            )
        }
        /**
         * Urdu 94313–94352 (39 bytes), fallback 67255–67282 (27 bytes). Each lies one byte after
         * common_hide.
         */
        val common_show: StringResource by lazy {
            StringResource(
                "string:common_show", "common_show",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94313, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67255, 27)
                )
            )
        }
        /**
         * Urdu 27171–27232 (61 bytes), fallback 18871–18912 (41 bytes). This is the first of the
         * contact_ entries.
         */
        val contact_block: StringResource by lazy {
            StringResource(
                "string:contact_block", "contact_block",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27171, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18871, 41)
                )
            )
        }
        /**
         * Urdu 27521–27587 (66 bytes), fallback 19161–19203 (42 bytes). contact_maybe_removed
         * follows one byte after each range.
         */
        val contact_info_title: StringResource by lazy {
            StringResource(
                "string:contact_info_title", "contact_info_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27521, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19161, 42)
                )
            )
        }
        /**
         * Urdu 27588–27689 (101 bytes), fallback 19204–19281 (77 bytes). Each lies one byte after
         * contact_info_title.
         */
        val contact_maybe_removed: StringResource by lazy {
            StringResource(
                "string:contact_maybe_removed", "contact_maybe_removed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27588, 101),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19204, 77)
                )
            )
        }
        /**
         * Urdu 27690–27786 (96 bytes), fallback 19282–19342 (60 bytes). This continues the
         * contact_ run.
         */
        val contact_media_links_docs: StringResource by lazy {
            StringResource(
                "string:contact_media_links_docs", "contact_media_links_docs",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27690, 96),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19282, 60)
                )
            )
        }
        /**
         * Urdu 27787–27848 (61 bytes), fallback 19343–19392 (49 bytes). Each lies one byte after
         * contact_media_links_docs.
         */
        val contact_not_found: StringResource by lazy {
            StringResource(
                "string:contact_not_found", "contact_not_found",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27787, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19343, 49)
                )
            )
        }
        /**
         * Urdu 27961–28032 (71 bytes), fallback 19461–19504 (43 bytes). contact_verified follows
         * one byte after each range.
         */
        val contact_unblock: StringResource by lazy {
            StringResource(
                "string:contact_unblock", "contact_unblock",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27961, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19461, 43)
                )
            )
        }
        /**
         * Urdu 28033–28081 (48 bytes), fallback 19505–19541 (36 bytes). Each lies one byte after
         * contact_unblock.
         */
        val contact_verified: StringResource by lazy {
            StringResource(
                "string:contact_verified", "contact_verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28033, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19505, 36)
                )
            )
        }
        /**
         * Urdu 28253–28325 (72 bytes), fallback 19661–19713 (52 bytes). This range is not next to
         * contact_verified's.
         */
        val contacts_search_hint: StringResource by lazy {
            StringResource(
                "string:contacts_search_hint", "contacts_search_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28253, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19661, 52)
                )
            )
        }
        /**
         * Urdu 94353–94423 (70 bytes), fallback 67283–67321 (38 bytes). Each lies one byte after
         * common_show.
         */
        val convSearchMessages: StringResource by lazy {
            StringResource(
                "string:convSearchMessages", "convSearchMessages",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94353, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67283, 38)
                )
            )
        }
        /**
         * Urdu 28511–28566 (55 bytes), fallback 19847–19886 (39 bytes). This lies in the lower
         * region, away from convSearchMessages.
         */
        val conv_archive_action: StringResource by lazy {
            StringResource(
                "string:conv_archive_action", "conv_archive_action",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28511, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19847, 39)
                )
            )
        }
        /**
         * Urdu 28704–28820 (116 bytes), fallback 19980–20060 (80 bytes). conv_delete_title follows
         * one byte after each range.
         */
        val conv_delete_body: StringResource by lazy {
            StringResource(
                "string:conv_delete_body", "conv_delete_body",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28704, 116),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19980, 80)
                )
            )
        }
        /**
         * Urdu 28821–28878 (57 bytes), fallback 20061–20114 (53 bytes). Each lies one byte after
         * conv_delete_body.
         */
        val conv_delete_title: StringResource by lazy {
            StringResource(
                "string:conv_delete_title", "conv_delete_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28821, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20061, 53)
                )
            )
        }
        /**
         * Urdu 94424–94478 (54 bytes), fallback 67322–67356 (34 bytes). Each lies one byte after
         * convSearchMessages.
         */
        val conv_filter_direct: StringResource by lazy {
            StringResource(
                "string:conv_filter_direct", "conv_filter_direct",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94424, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67322, 34)
                )
            )
        }
        /**
         * Urdu 29687–29731 (44 bytes), fallback 20671–20703 (32 bytes). The Urdu item is 12 bytes
         * longer.
         */
        val conv_menu_delete: StringResource by lazy {
            StringResource(
                "string:conv_menu_delete", "conv_menu_delete",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29687, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20671, 32)
                )
            )
        }
        /**
         * Urdu 29864–29906 (42 bytes), fallback 20800–20830 (30 bytes). These ranges are not next
         * to conv_menu_delete's.
         */
        val conv_menu_mute: StringResource by lazy {
            StringResource(
                "string:conv_menu_mute", "conv_menu_mute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29864, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20800, 30)
                )
            )
        }
        /**
         * Urdu 30133–30169 (36 bytes), fallback 20989–21017 (28 bytes). This is the first of the
         * contiguous conv_mute group.
         */
        val conv_mute_1w: StringResource by lazy {
            StringResource(
                "string:conv_mute_1w", "conv_mute_1w",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30133, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20989, 28)
                )
            )
        }
        /**
         * Urdu 30170–30206 (36 bytes), fallback 21018–21050 (32 bytes). The Urdu size equals
         * conv_mute_1w's, and each range follows it by one byte.
         */
        val conv_mute_8h: StringResource by lazy {
            StringResource(
                "string:conv_mute_8h", "conv_mute_8h",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30170, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21018, 32)
                )
            )
        }
        /**
         * Urdu 30207–30247 (40 bytes), fallback 21051–21083 (32 bytes). Each lies one byte after
         * conv_mute_8h.
         */
        val conv_mute_always: StringResource by lazy {
            StringResource(
                "string:conv_mute_always", "conv_mute_always",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30207, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21051, 32)
                )
            )
        }
        /**
         * Urdu 30248–30311 (63 bytes), fallback 21084–21131 (47 bytes). conv_no_results_hint
         * starts one byte after each range.
         */
        val conv_mute_title: StringResource by lazy {
            StringResource(
                "string:conv_mute_title", "conv_mute_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30248, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21084, 47)
                )
            )
        }
        /**
         * Urdu 30413–30484 (71 bytes), fallback 21197–21244 (47 bytes). Each begins one byte after
         * conv_no_results_hint, which the files store first.
         */
        val conv_no_results: StringResource by lazy {
            StringResource(
                "string:conv_no_results", "conv_no_results",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30413, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21197, 47)
                )
            )
        }
        /**
         * Urdu 30312–30412 (100 bytes), fallback 21132–21196 (64 bytes). It sits between
         * conv_mute_title and conv_no_results in both files.
         */
        val conv_no_results_hint: StringResource by lazy {
            StringResource(
                "string:conv_no_results_hint", "conv_no_results_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30312, 100),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21132, 64)
                )
            )
        }
        /**
         * Urdu 30485–30655 (170 bytes), fallback 21245–21327 (82 bytes). The Urdu item is more
         * than twice the fallback, and each range follows conv_no_results.
         */
        val conv_pin_limit: StringResource by lazy {
            StringResource(
                "string:conv_pin_limit", "conv_pin_limit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30485, 170),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21245, 82)
                )
            )
        }
        /**
         * Urdu 30727–30791 (64 bytes), fallback 21367–21423 (56 bytes). These ranges are not next
         * to conv_pin_limit's.
         */
        val conv_search_hint: StringResource by lazy {
            StringResource(
                "string:conv_search_hint", "conv_search_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30727, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21367, 56)
                )
            )
        }
        /**
         * Urdu 30944–30996 (52 bytes), fallback 21532–21572 (40 bytes). copied_confirmation starts
         * one byte after each range.
         */
        val conv_unlock_chat: StringResource by lazy {
            StringResource(
                "string:conv_unlock_chat", "conv_unlock_chat",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30944, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21532, 40)
                )
            )
        }
        /**
         * Urdu 30997–31064 (67 bytes), fallback 21573–21608 (35 bytes). Each lies one byte after
         * conv_unlock_chat.
         */
        val copied_confirmation: StringResource by lazy {
            StringResource(
                "string:copied_confirmation", "copied_confirmation",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30997, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21573, 35)
                )
            )
        }
        /**
         * Urdu 94479–94535 (56 bytes), fallback 67357–67385 (28 bytes). Each lies one byte after
         * conv_filter_direct.
         */
        val copy_message: StringResource by lazy {
            StringResource(
                "string:copy_message", "copy_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94479, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67357, 28)
                )
            )
        }
        /**
         * Urdu 94536–94591 (55 bytes), fallback 67386–67429 (43 bytes). This continues the
         * upper-region run.
         */
        val create_group_action: StringResource by lazy {
            StringResource(
                "string:create_group_action", "create_group_action",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94536, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67386, 43)
                )
            )
        }
        /**
         * Urdu 94592–94646 (54 bytes), fallback 67430–67468 (38 bytes). Each lies one byte after
         * create_group_action.
         */
        val create_group_title: StringResource by lazy {
            StringResource(
                "string:create_group_title", "create_group_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94592, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67430, 38)
                )
            )
        }
        /**
         * Urdu 94647–94709 (62 bytes), fallback 67469–67539 (70 bytes). Here the fallback is 8
         * bytes longer.
         */
        val data_settings_subtitle: StringResource by lazy {
            StringResource(
                "string:data_settings_subtitle", "data_settings_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94647, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67469, 70)
                )
            )
        }
        /**
         * Urdu 94710–94769 (59 bytes), fallback 67540–67591 (51 bytes). Each lies one byte after
         * data_settings_subtitle.
         */
        val data_settings_title: StringResource by lazy {
            StringResource(
                "string:data_settings_title", "data_settings_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94710, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67540, 51)
                )
            )
        }
        /**
         * Urdu 94770–94854 (84 bytes), fallback 67592–67640 (48 bytes). Each continues directly
         * after data_settings_title.
         */
        val decline_call_description: StringResource by lazy {
            StringResource(
                "string:decline_call_description", "decline_call_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94770, 84),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67592, 48)
                )
            )
        }
        /**
         * Urdu 94855–94917 (62 bytes), fallback 67641–67679 (38 bytes). Each lies one byte after
         * decline_call_description.
         */
        val decline_call_label: StringResource by lazy {
            StringResource(
                "string:decline_call_label", "decline_call_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94855, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67641, 38)
                )
            )
        }
        /**
         * Urdu 94918–94952 (34 bytes), fallback 67680–67702 (22 bytes). The fallback size matches
         * cancel's.
         */
        val delete: StringResource by lazy {
            StringResource(
                "string:delete", "delete",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94918, 34),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67680, 22)
                )
            )
        }
        /**
         * Urdu 94953–95040 (87 bytes), fallback 67703–67802 (99 bytes). Here the fallback is 12
         * bytes longer than the Urdu item.
         */
        val delete_messages_message: StringResource by lazy {
            StringResource(
                "string:delete_messages_message", "delete_messages_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94953, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67703, 99)
                )
            )
        }
        /**
         * Urdu 95041–95070 is 29 bytes while fallback 67803–67872 is 69 bytes, the widest such gap
         * in this stretch.
         */
        val dialog_footer: StringResource by lazy {
            StringResource(
                "string:dialog_footer", "dialog_footer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95041, 29),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67803, 69)
                )
            )
        }
        /**
         * Urdu 95071–95108 (37 bytes), fallback 67873–67914 (41 bytes). Each lies one byte after
         * dialog_footer.
         */
        val dialog_section_header: StringResource by lazy {
            StringResource(
                "string:dialog_section_header", "dialog_section_header",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95071, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67873, 41)
                )
            )
        }
        /**
         * Urdu 95109–95137 and fallback 67915–67943 are both 28 bytes. Each continues the
         * upper-region run.
         */
        val dialog_title: StringResource by lazy {
            StringResource(
                "string:dialog_title", "dialog_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95109, 28),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67915, 28)
                )
            )
        }
        /**
         * Urdu 95138–95198 (60 bytes), fallback 67944–67972 (28 bytes). The fallback size repeats
         * dialog_title's.
         */
        val edit_message: StringResource by lazy {
            StringResource(
                "string:edit_message", "edit_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95138, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67944, 28)
                )
            )
        }
        /**
         * Urdu 95199–95291 (92 bytes), fallback 67973–68029 (56 bytes). Each lies one byte after
         * edit_message.
         */
        val enter_picture_in_picture: StringResource by lazy {
            StringResource(
                "string:enter_picture_in_picture", "enter_picture_in_picture",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95199, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67973, 56)
                )
            )
        }
        /**
         * Urdu 34590–34677 (87 bytes), fallback 24098–24157 (59 bytes). This entry lies in the
         * lower region of both files.
         */
        val error_enter_user_id: StringResource by lazy {
            StringResource(
                "string:error_enter_user_id", "error_enter_user_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34590, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24098, 59)
                )
            )
        }
        /**
         * Urdu 95292–95404 (112 bytes), fallback 68030–68122 (92 bytes). Each lies one byte after
         * enter_picture_in_picture.
         */
        val familyExpiredSignInAgain: StringResource by lazy {
            StringResource(
                "string:familyExpiredSignInAgain", "familyExpiredSignInAgain",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95292, 112),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68030, 92)
                )
            )
        }
        /**
         * Urdu 95405–95441 (36 bytes), fallback 68123–68151 (28 bytes). Each lies one byte after
         * familyExpiredSignInAgain.
         */
        val favorite: StringResource by lazy {
            StringResource(
                "string:favorite", "favorite",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95405, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68123, 28)
                )
            )
        }
        /**
         * Urdu 95442–95479 (37 bytes), fallback 68152–68181 (29 bytes). Each copy is one byte
         * longer than the matching favorite item.
         */
        val favorites: StringResource by lazy {
            StringResource(
                "string:favorites", "favorites",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95442, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68152, 29)
                )
            )
        }
        /**
         * Urdu 95480–95521 (41 bytes), fallback 68182–68211 (29 bytes). Each lies one byte after
         * favorites.
         */
        val fileTypeLabel: StringResource by lazy {
            StringResource(
                "string:fileTypeLabel", "fileTypeLabel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95480, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68182, 29)
                )
            )
        }
        /**
         * Urdu 95522–95570 (48 bytes), fallback 68212–68252 (40 bytes). Each lies one byte after
         * fileTypeLabel.
         */
        val file_card_footer: StringResource by lazy {
            StringResource(
                "string:file_card_footer", "file_card_footer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95522, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68212, 40)
                )
            )
        }
        /**
         * Urdu 95571–95647 (76 bytes), fallback 68253–68289 (36 bytes). group_creator's fallback
         * item follows one byte after this one.
         */
        val forward_selected: StringResource by lazy {
            StringResource(
                "string:forward_selected", "forward_selected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95571, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68253, 36)
                )
            )
        }
        /**
         * Urdu 37903–37947 (44 bytes), fallback 26467–26503 (36 bytes). This lies in the lower
         * region, away from the other group_ entries declared next to it.
         */
        val group_admin_fallback: StringResource by lazy {
            StringResource(
                "string:group_admin_fallback", "group_admin_fallback",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37903, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26467, 36)
                )
            )
        }
        /**
         * Fallback 68290–68323 (33 bytes) follows forward_selected by one byte. Urdu 95837–95882
         * (45 bytes) is not next to forward_selected's Urdu range, which ends at 95647.
         */
        val group_creator: StringResource by lazy {
            StringResource(
                "string:group_creator", "group_creator",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95837, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68290, 33)
                )
            )
        }
        /**
         * Urdu 38566–38625 (59 bytes), fallback 26918–26961 (43 bytes). These lie in the lower
         * region.
         */
        val group_delete_action: StringResource by lazy {
            StringResource(
                "string:group_delete_action", "group_delete_action",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38566, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26918, 43)
                )
            )
        }
        /**
         * Urdu 95948–96065 (117 bytes), fallback 68324–68385 (61 bytes). The fallback follows
         * group_creator's by one byte.
         */
        val group_header_tap_info: StringResource by lazy {
            StringResource(
                "string:group_header_tap_info", "group_header_tap_info",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95948, 117),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68324, 61)
                )
            )
        }
        /**
         * Urdu 39563–39635 (72 bytes), fallback 27631–27683 (52 bytes). group_invite_notice
         * follows one byte after each range.
         */
        val group_input_hint: StringResource by lazy {
            StringResource(
                "string:group_input_hint", "group_input_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39563, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27631, 52)
                )
            )
        }
        /**
         * Urdu 39636–39723 (87 bytes), fallback 27684–27743 (59 bytes). Each lies one byte after
         * group_input_hint.
         */
        val group_invite_notice: StringResource by lazy {
            StringResource(
                "string:group_invite_notice", "group_invite_notice",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39636, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27684, 59)
                )
            )
        }
        /**
         * Urdu 39999–40046 (47 bytes), fallback 27891–27926 (35 bytes). This range is not next to
         * group_invite_notice's.
         */
        val group_leave: StringResource by lazy {
            StringResource(
                "string:group_leave", "group_leave",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39999, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27891, 35)
                )
            )
        }
        /**
         * Urdu 40154–40228 (74 bytes), fallback 28062–28116 (54 bytes). The Urdu item is 20 bytes
         * longer.
         */
        val group_left_message: StringResource by lazy {
            StringResource(
                "string:group_left_message", "group_left_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40154, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28062, 54)
                )
            )
        }
        /**
         * Urdu 96066–96128 (62 bytes), fallback 68386–68424 (38 bytes). Each lies one byte after
         * group_header_tap_info.
         */
        val group_member_count: StringResource by lazy {
            StringResource(
                "string:group_member_count", "group_member_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96066, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68386, 38)
                )
            )
        }
        /**
         * Urdu 96129–96178 (49 bytes), fallback 68425–68462 (37 bytes). Each lies one byte after
         * group_member_count.
         */
        val group_member_fallback: StringResource by lazy {
            StringResource(
                "string:group_member_fallback", "group_member_fallback",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96129, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68425, 37)
                )
            )
        }
        /**
         * Urdu 96234–96289 (55 bytes), fallback 68514–68553 (39 bytes).
         * group_photo_content_description follows one byte after each range.
         */
        val group_members_label: StringResource by lazy {
            StringResource(
                "string:group_members_label", "group_members_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96234, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68514, 39)
                )
            )
        }
        /**
         * Urdu 40491–40554 (63 bytes), fallback 28271–28310 (39 bytes). This lies in the lower
         * region.
         */
        val group_menu_info: StringResource by lazy {
            StringResource(
                "string:group_menu_info", "group_menu_info",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40491, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28271, 39)
                )
            )
        }
        /**
         * Urdu 40815–40931 (116 bytes), fallback 28511–28603 (92 bytes).
         * group_msg_sender_key_missing follows one byte after each range.
         */
        val group_msg_decrypt_failed: StringResource by lazy {
            StringResource(
                "string:group_msg_decrypt_failed", "group_msg_decrypt_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40815, 116),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28511, 92)
                )
            )
        }
        /**
         * Urdu 40932–41192 (260 bytes), fallback 28604–28740 (136 bytes). Each lies one byte after
         * group_msg_decrypt_failed, and the Urdu copy is nearly twice the fallback.
         */
        val group_msg_sender_key_missing: StringResource by lazy {
            StringResource(
                "string:group_msg_sender_key_missing", "group_msg_sender_key_missing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40932, 260),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28604, 136)
                )
            )
        }
        /**
         * Urdu 41387–41439 (52 bytes), fallback 28871–28911 (40 bytes). This starts a contiguous
         * run of group_ entries.
         */
        val group_name_label: StringResource by lazy {
            StringResource(
                "string:group_name_label", "group_name_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41387, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28871, 40)
                )
            )
        }
        /**
         * Urdu 41440–41483 (43 bytes), fallback 28912–28947 (35 bytes). Each lies one byte after
         * group_name_label.
         */
        val group_new_title: StringResource by lazy {
            StringResource(
                "string:group_new_title", "group_new_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41440, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28912, 35)
                )
            )
        }
        /**
         * Urdu 41484–41613 (129 bytes), fallback 28948–29017 (69 bytes). Each lies one byte after
         * group_new_title.
         */
        val group_no_contacts_add: StringResource by lazy {
            StringResource(
                "string:group_no_contacts_add", "group_no_contacts_add",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41484, 129),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28948, 69)
                )
            )
        }
        /**
         * Urdu 41614–41754 (140 bytes), fallback 29018–29098 (80 bytes). This continues the group_
         * run.
         */
        val group_no_contacts_create: StringResource by lazy {
            StringResource(
                "string:group_no_contacts_create", "group_no_contacts_create",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41614, 140),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29018, 80)
                )
            )
        }
        /**
         * Urdu 41755–41921 (166 bytes), fallback 29099–29213 (114 bytes). Each lies one byte after
         * group_no_contacts_create.
         */
        val group_no_messages_body: StringResource by lazy {
            StringResource(
                "string:group_no_messages_body", "group_no_messages_body",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41755, 166),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29099, 114)
                )
            )
        }
        /**
         * Urdu 41922–42024 (102 bytes), fallback 29214–29284 (70 bytes). This ends the run that
         * began at group_name_label.
         */
        val group_no_other_members: StringResource by lazy {
            StringResource(
                "string:group_no_other_members", "group_no_other_members",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41922, 102),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29214, 70)
                )
            )
        }
        /**
         * Urdu 96290–96381 (91 bytes), fallback 68554–68609 (55 bytes). Each lies one byte after
         * group_members_label.
         */
        val group_photo_content_description: StringResource by lazy {
            StringResource(
                "string:group_photo_content_description", "group_photo_content_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96290, 91),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68554, 55)
                )
            )
        }
        /**
         * Urdu 42393–42472 (79 bytes), fallback 29537–29584 (47 bytes). group_rename_title follows
         * one byte after each range.
         */
        val group_rename_failed: StringResource by lazy {
            StringResource(
                "string:group_rename_failed", "group_rename_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42393, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29537, 47)
                )
            )
        }
        /**
         * Urdu 42473–42555 (82 bytes), fallback 29585–29627 (42 bytes). Each lies one byte after
         * group_rename_failed.
         */
        val group_rename_title: StringResource by lazy {
            StringResource(
                "string:group_rename_title", "group_rename_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42473, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29585, 42)
                )
            )
        }
        /**
         * Urdu 96382–96439 (57 bytes), fallback 68610–68651 (41 bytes). Each lies one byte after
         * group_photo_content_description.
         */
        val group_rules_title: StringResource by lazy {
            StringResource(
                "string:group_rules_title", "group_rules_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96382, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68610, 41)
                )
            )
        }
        /**
         * Urdu 96440–96490 (50 bytes), fallback 68652–68694 (42 bytes). Each lies one byte after
         * group_rules_title.
         */
        val group_untitled: StringResource by lazy {
            StringResource(
                "string:group_untitled", "group_untitled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96440, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68652, 42)
                )
            )
        }
        /**
         * Urdu 42837–42881 (44 bytes), fallback 29853–29889 (36 bytes). This lies in the lower
         * region.
         */
        val home_new_chat_cd: StringResource by lazy {
            StringResource(
                "string:home_new_chat_cd", "home_new_chat_cd",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42837, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29853, 36)
                )
            )
        }
        /**
         * Urdu 43293–43349 (56 bytes), fallback 30209–30257 (48 bytes). incoming_call_status
         * follows one byte after each range.
         */
        val incoming_call_kicker: StringResource by lazy {
            StringResource(
                "string:incoming_call_kicker", "incoming_call_kicker",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43293, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30209, 48)
                )
            )
        }
        /**
         * Urdu 43350–43422 (72 bytes), fallback 30258–30310 (52 bytes). Each lies one byte after
         * incoming_call_kicker.
         */
        val incoming_call_status: StringResource by lazy {
            StringResource(
                "string:incoming_call_status", "incoming_call_status",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43350, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30258, 52)
                )
            )
        }
        /**
         * Urdu 43483–43549 (66 bytes), fallback 30359–30401 (42 bytes). This range is not next to
         * incoming_call_status's.
         */
        val incoming_call_type: StringResource by lazy {
            StringResource(
                "string:incoming_call_type", "incoming_call_type",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43483, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30359, 42)
                )
            )
        }
        /**
         * Urdu 44687–44772 (85 bytes), fallback 31403–31460 (57 bytes). This is the first of five
         * join_back entries stored together.
         */
        val join_back_confirm: StringResource by lazy {
            StringResource(
                "string:join_back_confirm", "join_back_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44687, 85),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31403, 57)
                )
            )
        }
        /**
         * Urdu 44773–44858 (85 bytes), fallback 31461–31498 (37 bytes). The Urdu size equals
         * join_back_confirm's.
         */
        val join_back_go_back: StringResource by lazy {
            StringResource(
                "string:join_back_go_back", "join_back_go_back",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44773, 85),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31461, 37)
                )
            )
        }
        /**
         * Urdu 44859–44932 (73 bytes), fallback 31499–31580 (81 bytes). Here the fallback is 8
         * bytes longer.
         */
        val join_back_message: StringResource by lazy {
            StringResource(
                "string:join_back_message", "join_back_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44859, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31499, 81)
                )
            )
        }
        /**
         * Urdu 44933–44999 (66 bytes), fallback 31581–31611 (30 bytes). The Urdu item is more than
         * twice the fallback.
         */
        val join_back_stay: StringResource by lazy {
            StringResource(
                "string:join_back_stay", "join_back_stay",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44933, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31581, 30)
                )
            )
        }
        /**
         * Urdu 45000–45082 (82 bytes), fallback 31612–31650 (38 bytes). This ends the join_back
         * run.
         */
        val join_back_withdraw: StringResource by lazy {
            StringResource(
                "string:join_back_withdraw", "join_back_withdraw",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45000, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31612, 38)
                )
            )
        }
        /**
         * Urdu 45346–45416 (70 bytes), fallback 31826–31912 (86 bytes). Here the fallback is 16
         * bytes longer.
         */
        val join_disabled_hint: StringResource by lazy {
            StringResource(
                "string:join_disabled_hint", "join_disabled_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45346, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31826, 86)
                )
            )
        }
        /**
         * Urdu 45417–45492 (75 bytes), fallback 31913–31956 (43 bytes). Each lies one byte after
         * join_disabled_hint.
         */
        val join_enter_name: StringResource by lazy {
            StringResource(
                "string:join_enter_name", "join_enter_name",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45417, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31913, 43)
                )
            )
        }
        /**
         * Urdu 45561–45630 and fallback 31997–32066 are both 69 bytes. The two copies have the
         * same size.
         */
        val join_pending_hint: StringResource by lazy {
            StringResource(
                "string:join_pending_hint", "join_pending_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45561, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31997, 69)
                )
            )
        }
        /**
         * Urdu 46255–46325 (70 bytes), fallback 32459–32497 (38 bytes). This lies further on in
         * the lower region.
         */
        val join_submitted: StringResource by lazy {
            StringResource(
                "string:join_submitted", "join_submitted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46255, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32459, 38)
                )
            )
        }
        /**
         * Urdu 46473–46498 (25 bytes), fallback 32601–32622 (21 bytes). These are among the
         * shortest items in the table.
         */
        val label_you: StringResource by lazy {
            StringResource(
                "string:label_you", "label_you",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46473, 25),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32601, 21)
                )
            )
        }
        /**
         * Urdu 46528–46584 (56 bytes), fallback 32652–32688 (36 bytes). language_title follows one
         * byte after each range.
         */
        val language_english: StringResource by lazy {
            StringResource(
                "string:language_english", "language_english",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46528, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32652, 36)
                )
            )
        }
        /**
         * Urdu 46585–46619 and fallback 32689–32723 are both 34 bytes. Each lies one byte after
         * language_english.
         */
        val language_title: StringResource by lazy {
            StringResource(
                "string:language_title", "language_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46585, 34),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32689, 34)
                )
            )
        }
        /**
         * Urdu 46620–46653 (33 bytes), fallback 32724–32765 (41 bytes). Here the fallback is 8
         * bytes longer.
         */
        val language_urdu: StringResource by lazy {
            StringResource(
                "string:language_urdu", "language_urdu",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46620, 33),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32724, 41)
                )
            )
        }
        /**
         * Urdu 46654–46737 (83 bytes), fallback 32766–32801 (35 bytes). Each lies one byte after
         * language_urdu.
         */
        val leave_group_confirm: StringResource by lazy {
            StringResource(
                "string:leave_group_confirm", "leave_group_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46654, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32766, 35)
                )
            )
        }
        /**
         * Urdu 46738–46809 (71 bytes), fallback 32802–32901 (99 bytes). Here the fallback is 28
         * bytes longer.
         */
        val leave_group_message: StringResource by lazy {
            StringResource(
                "string:leave_group_message", "leave_group_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46738, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32802, 99)
                )
            )
        }
        /**
         * Urdu 46810–46863 (53 bytes), fallback 32902–32943 (41 bytes). This ends the leave_group
         * run.
         */
        val leave_group_title: StringResource by lazy {
            StringResource(
                "string:leave_group_title", "leave_group_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46810, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32902, 41)
                )
            )
        }
        /**
         * Urdu 96491–96527 (36 bytes), fallback 68695–68715 (20 bytes). Each lies one byte after
         * group_untitled.
         */
        val lock: StringResource by lazy {
            StringResource(
                "string:lock", "lock",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96491, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68695, 20)
                )
            )
        }
        /**
         * Urdu 96528–96648 (120 bytes), fallback 68716–68844 (128 bytes). Each lies one byte after
         * lock.
         */
        val loggedInElsewhereSignInAgain: StringResource by lazy {
            StringResource(
                "string:loggedInElsewhereSignInAgain", "loggedInElsewhereSignInAgain",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96528, 120),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68716, 128)
                )
            )
        }
        /**
         * Urdu 96649–96720 (71 bytes), fallback 68845–68928 (83 bytes). This is the first of a
         * long contiguous login_ run.
         */
        val login_account_not_found: StringResource by lazy {
            StringResource(
                "string:login_account_not_found", "login_account_not_found",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96649, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68845, 83)
                )
            )
        }
        /**
         * Urdu 96721–96776 (55 bytes), fallback 68929–68976 (47 bytes). Each lies one byte after
         * login_account_not_found.
         */
        val login_action_create_pin: StringResource by lazy {
            StringResource(
                "string:login_action_create_pin", "login_action_create_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96721, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68929, 47)
                )
            )
        }
        /**
         * Urdu 96777–96837 (60 bytes), fallback 68977–69017 (40 bytes). This continues the login_
         * run.
         */
        val login_action_sign_in: StringResource by lazy {
            StringResource(
                "string:login_action_sign_in", "login_action_sign_in",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96777, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68977, 40)
                )
            )
        }
        /**
         * Urdu 96838–96886 (48 bytes), fallback 69018–69078 (60 bytes). Here the fallback is 12
         * bytes longer.
         */
        val login_action_sso: StringResource by lazy {
            StringResource(
                "string:login_action_sso", "login_action_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96838, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69018, 60)
                )
            )
        }
        /**
         * Urdu 96887–96999 (112 bytes), fallback 69079–69171 (92 bytes). Each lies one byte after
         * login_action_sso.
         */
        val login_attempts_remaining: StringResource by lazy {
            StringResource(
                "string:login_attempts_remaining", "login_attempts_remaining",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96887, 112),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69079, 92)
                )
            )
        }
        /**
         * Urdu 97000–97063 (63 bytes), fallback 69172–69219 (47 bytes). This continues the login_
         * run.
         */
        val login_confirm_pin_label: StringResource by lazy {
            StringResource(
                "string:login_confirm_pin_label", "login_confirm_pin_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97000, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69172, 47)
                )
            )
        }
        /**
         * Urdu 97064–97120 (56 bytes), fallback 69220–69260 (40 bytes). Each lies one byte after
         * login_confirm_pin_label.
         */
        val login_copy_codes: StringResource by lazy {
            StringResource(
                "string:login_copy_codes", "login_copy_codes",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97064, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69220, 40)
                )
            )
        }
        /**
         * Urdu 97121–97176 (55 bytes), fallback 69261–69340 (79 bytes). Here the fallback is 24
         * bytes longer.
         */
        val login_error_generic: StringResource by lazy {
            StringResource(
                "string:login_error_generic", "login_error_generic",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97121, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69261, 79)
                )
            )
        }
        /**
         * Urdu 97177–97256 (79 bytes), fallback 69341–69416 (75 bytes). Each lies one byte after
         * login_error_generic.
         */
        val login_error_invalid_credentials: StringResource by lazy {
            StringResource(
                "string:login_error_invalid_credentials", "login_error_invalid_credentials",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97177, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69341, 75)
                )
            )
        }
        /**
         * Urdu 97257–97337 (80 bytes), fallback 69417–69473 (56 bytes). This continues the
         * login_error group.
         */
        val login_error_pin_mismatch: StringResource by lazy {
            StringResource(
                "string:login_error_pin_mismatch", "login_error_pin_mismatch",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97257, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69417, 56)
                )
            )
        }
        /**
         * Urdu 97338–97403 and fallback 69474–69539 are both 65 bytes. The two copies have the
         * same size.
         */
        val login_error_pin_setup: StringResource by lazy {
            StringResource(
                "string:login_error_pin_setup", "login_error_pin_setup",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97338, 65),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69474, 65)
                )
            )
        }
        /**
         * Urdu 97404–97492 (88 bytes), fallback 69540–69636 (96 bytes). Each lies one byte after
         * login_error_pin_setup.
         */
        val login_error_sso_required: StringResource by lazy {
            StringResource(
                "string:login_error_sso_required", "login_error_sso_required",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97404, 88),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69540, 96)
                )
            )
        }
        /**
         * Urdu 97493–97569 (76 bytes), fallback 69637–69689 (52 bytes). login_kicker_sso follows
         * one byte after each range.
         */
        val login_forgot_confirm: StringResource by lazy {
            StringResource(
                "string:login_forgot_confirm", "login_forgot_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97493, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69637, 52)
                )
            )
        }
        /**
         * Urdu 55434–56058 (624 bytes), fallback 38758–39086 (328 bytes). These are the largest
         * items in the whole table.
         */
        val login_forgot_message: StringResource by lazy {
            StringResource(
                "string:login_forgot_message", "login_forgot_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55434, 624),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38758, 328)
                )
            )
        }
        /**
         * Urdu 56059–56111 (52 bytes), fallback 39087–39127 (40 bytes). Each lies one byte after
         * login_forgot_message.
         */
        val login_forgot_pin: StringResource by lazy {
            StringResource(
                "string:login_forgot_pin", "login_forgot_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56059, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39087, 40)
                )
            )
        }
        /**
         * Urdu 56112–56166 (54 bytes), fallback 39128–39170 (42 bytes). Each lies one byte after
         * login_forgot_pin.
         */
        val login_forgot_title: StringResource by lazy {
            StringResource(
                "string:login_forgot_title", "login_forgot_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56112, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39128, 42)
                )
            )
        }
        /**
         * Urdu 56588–56636 (48 bytes), fallback 39464–39504 (40 bytes). This lies in the lower
         * region, away from login_kicker_sso.
         */
        val login_kicker_sign_in: StringResource by lazy {
            StringResource(
                "string:login_kicker_sign_in", "login_kicker_sign_in",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56588, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39464, 40)
                )
            )
        }
        /**
         * Urdu 97570–97618 (48 bytes), fallback 69690–69742 (52 bytes). Each lies one byte after
         * login_forgot_confirm.
         */
        val login_kicker_sso: StringResource by lazy {
            StringResource(
                "string:login_kicker_sso", "login_kicker_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97570, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69690, 52)
                )
            )
        }
        /**
         * Urdu 97619–97663 is 44 bytes while fallback 69743–69823 is 80 bytes. Each lies one byte
         * after login_kicker_sso.
         */
        val login_locked_out: StringResource by lazy {
            StringResource(
                "string:login_locked_out", "login_locked_out",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97619, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69743, 80)
                )
            )
        }
        /**
         * Urdu 97664–97719 (55 bytes), fallback 69824–69891 (67 bytes). This continues the login_
         * run.
         */
        val login_lookup_failed: StringResource by lazy {
            StringResource(
                "string:login_lookup_failed", "login_lookup_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97664, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69824, 67)
                )
            )
        }
        /**
         * Urdu 97720–97763 (43 bytes), fallback 69892–69931 (39 bytes). Each lies one byte after
         * login_lookup_failed.
         */
        val login_new_pin_label: StringResource by lazy {
            StringResource(
                "string:login_new_pin_label", "login_new_pin_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97720, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69892, 39)
                )
            )
        }
        /**
         * Urdu 97764–97795 (31 bytes), fallback 69932–69959 (27 bytes). This is a short pair in
         * the login_ run.
         */
        val login_pin_label: StringResource by lazy {
            StringResource(
                "string:login_pin_label", "login_pin_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97764, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69932, 27)
                )
            )
        }
        /**
         * Urdu 97796–97894 (98 bytes), fallback 69960–70038 (78 bytes). Each lies one byte after
         * login_pin_label.
         */
        val login_pin_length_error: StringResource by lazy {
            StringResource(
                "string:login_pin_length_error", "login_pin_length_error",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97796, 98),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69960, 78)
                )
            )
        }
        /**
         * Urdu 97895–97996 (101 bytes), fallback 70039–70100 (61 bytes). Each lies one byte after
         * login_pin_length_error.
         */
        val login_pin_length_hint: StringResource by lazy {
            StringResource(
                "string:login_pin_length_hint", "login_pin_length_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97895, 101),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70039, 61)
                )
            )
        }
        /**
         * Urdu 97997–98124 (127 bytes), fallback 70101–70196 (95 bytes). This continues the login_
         * run.
         */
        val login_prompt_create_pin: StringResource by lazy {
            StringResource(
                "string:login_prompt_create_pin", "login_prompt_create_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97997, 127),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70101, 95)
                )
            )
        }
        /**
         * Urdu 98125–98174 (49 bytes), fallback 70197–70270 (73 bytes). Here the fallback is 24
         * bytes longer.
         */
        val login_prompt_password: StringResource by lazy {
            StringResource(
                "string:login_prompt_password", "login_prompt_password",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98125, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70197, 73)
                )
            )
        }
        /**
         * Urdu 98175–98207 is 32 bytes while fallback 70271–70331 is 60 bytes. Each lies one byte
         * after login_prompt_password.
         */
        val login_prompt_pin: StringResource by lazy {
            StringResource(
                "string:login_prompt_pin", "login_prompt_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98175, 32),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70271, 60)
                )
            )
        }
        /**
         * Urdu 98208–98265 (57 bytes), fallback 70332–70385 (53 bytes). Each lies one byte after
         * login_prompt_pin.
         */
        val login_recovery_code_label: StringResource by lazy {
            StringResource(
                "string:login_recovery_code_label", "login_recovery_code_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98208, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70332, 53)
                )
            )
        }
        /**
         * Urdu 98266–98342 (76 bytes), fallback 70386–70506 (120 bytes). Here the fallback is 44
         * bytes longer.
         */
        val login_recovery_codes_message: StringResource by lazy {
            StringResource(
                "string:login_recovery_codes_message", "login_recovery_codes_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98266, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70386, 120)
                )
            )
        }
        /**
         * Urdu 98343–98405 (62 bytes), fallback 70507–70561 (54 bytes). Each lies one byte after
         * login_recovery_codes_message.
         */
        val login_recovery_codes_title: StringResource by lazy {
            StringResource(
                "string:login_recovery_codes_title", "login_recovery_codes_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98343, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70507, 54)
                )
            )
        }
        /**
         * Urdu 98406–98495 (89 bytes), fallback 70562–70627 (65 bytes). This continues the login_
         * run.
         */
        val login_reset_code_required: StringResource by lazy {
            StringResource(
                "string:login_reset_code_required", "login_reset_code_required",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98406, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70562, 65)
                )
            )
        }
        /**
         * Urdu 98496–98570 (74 bytes), fallback 70628–70714 (86 bytes). Each lies one byte after
         * login_reset_code_required.
         */
        val login_reset_failed: StringResource by lazy {
            StringResource(
                "string:login_reset_failed", "login_reset_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98496, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70628, 86)
                )
            )
        }
        /**
         * Urdu 98571–98646 (75 bytes), fallback 70715–70802 (87 bytes). login_sso_error_cancelled
         * follows one byte after each range.
         */
        val login_reset_message: StringResource by lazy {
            StringResource(
                "string:login_reset_message", "login_reset_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98571, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70715, 87)
                )
            )
        }
        /**
         * Urdu 58151–58217 (66 bytes), fallback 40463–40505 (42 bytes). This lies in the lower
         * region, unlike its login_reset neighbors.
         */
        val login_reset_submit: StringResource by lazy {
            StringResource(
                "string:login_reset_submit", "login_reset_submit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58151, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40463, 42)
                )
            )
        }
        /**
         * Urdu 58218–58275 (57 bytes), fallback 40506–40543 (37 bytes). Each lies one byte after
         * login_reset_submit.
         */
        val login_reset_title: StringResource by lazy {
            StringResource(
                "string:login_reset_title", "login_reset_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58218, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40506, 37)
                )
            )
        }
        /**
         * Urdu 98647–98736 (89 bytes), fallback 70803–70864 (61 bytes). Each lies one byte after
         * login_reset_message.
         */
        val login_sso_error_cancelled: StringResource by lazy {
            StringResource(
                "string:login_sso_error_cancelled", "login_sso_error_cancelled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98647, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70803, 61)
                )
            )
        }
        /**
         * Urdu 98737–98829 (92 bytes), fallback 70865–70945 (80 bytes). This continues the
         * login_sso_error group.
         */
        val login_sso_error_disabled: StringResource by lazy {
            StringResource(
                "string:login_sso_error_disabled", "login_sso_error_disabled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98737, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70865, 80)
                )
            )
        }
        /**
         * Urdu 98830–98925 (95 bytes), fallback 70946–71029 (83 bytes). Each lies one byte after
         * login_sso_error_disabled.
         */
        val login_sso_error_expired: StringResource by lazy {
            StringResource(
                "string:login_sso_error_expired", "login_sso_error_expired",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98830, 95),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70946, 83)
                )
            )
        }
        /**
         * Urdu 98926–99012 (86 bytes), fallback 71030–71096 (66 bytes). This continues the
         * login_sso_error group.
         */
        val login_sso_error_failed: StringResource by lazy {
            StringResource(
                "string:login_sso_error_failed", "login_sso_error_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98926, 86),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71030, 66)
                )
            )
        }
        /**
         * Urdu 99013–99104 (91 bytes), fallback 71097–71168 (71 bytes). Each lies one byte after
         * login_sso_error_failed.
         */
        val login_sso_error_network: StringResource by lazy {
            StringResource(
                "string:login_sso_error_network", "login_sso_error_network",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99013, 91),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71097, 71)
                )
            )
        }
        /**
         * Urdu 99105–99198 (93 bytes), fallback 71169–71246 (77 bytes). Each continues directly
         * after login_sso_error_network.
         */
        val login_sso_error_start: StringResource by lazy {
            StringResource(
                "string:login_sso_error_start", "login_sso_error_start",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99105, 93),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71169, 77)
                )
            )
        }
        /**
         * Urdu 99199–99307 (108 bytes), fallback 71247–71331 (84 bytes). This is the last
         * login_sso_error entry.
         */
        val login_sso_error_unknown_user: StringResource by lazy {
            StringResource(
                "string:login_sso_error_unknown_user", "login_sso_error_unknown_user",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99199, 108),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71247, 84)
                )
            )
        }
        /**
         * Urdu 99308–99342 is 34 bytes while fallback 71332–71386 is 54 bytes. Each lies one byte
         * after login_sso_error_unknown_user.
         */
        val login_subtitle_pin: StringResource by lazy {
            StringResource(
                "string:login_subtitle_pin", "login_subtitle_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99308, 34),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71332, 54)
                )
            )
        }
        /**
         * Urdu 99343–99393 (50 bytes), fallback 71387–71453 (66 bytes). Each lies one byte after
         * login_subtitle_pin.
         */
        val login_subtitle_sso: StringResource by lazy {
            StringResource(
                "string:login_subtitle_sso", "login_subtitle_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99343, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71387, 66)
                )
            )
        }
        /**
         * Urdu 99394–99524 (130 bytes), fallback 71454–71520 (66 bytes). The fallback size equals
         * login_subtitle_sso's.
         */
        val login_subtitle_user_id: StringResource by lazy {
            StringResource(
                "string:login_subtitle_user_id", "login_subtitle_user_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99394, 130),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71454, 66)
                )
            )
        }
        /**
         * Urdu 99525–99603 (78 bytes), fallback 71521–71563 (42 bytes). Each lies one byte after
         * login_subtitle_user_id.
         */
        val login_use_password: StringResource by lazy {
            StringResource(
                "string:login_use_password", "login_use_password",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99525, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71521, 42)
                )
            )
        }
        /**
         * Urdu 99604–99681 (77 bytes), fallback 71564–71617 (53 bytes). This continues the login_
         * run.
         */
        val login_use_sso: StringResource by lazy {
            StringResource(
                "string:login_use_sso", "login_use_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99604, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71564, 53)
                )
            )
        }
        /**
         * Urdu 99682–99747 and fallback 71618–71683 are both 65 bytes. Each lies one byte after
         * login_use_sso.
         */
        val login_user_id_invalid: StringResource by lazy {
            StringResource(
                "string:login_user_id_invalid", "login_user_id_invalid",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99682, 65),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71618, 65)
                )
            )
        }
        /**
         * Urdu 99748–99803 (55 bytes), fallback 71684–71723 (39 bytes). Each lies one byte after
         * login_user_id_invalid.
         */
        val login_user_id_label: StringResource by lazy {
            StringResource(
                "string:login_user_id_label", "login_user_id_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99748, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71684, 39)
                )
            )
        }
        /**
         * Urdu 99804–99865 (61 bytes), fallback 71724–71773 (49 bytes). This continues the
         * login_user_id group.
         */
        val login_user_id_placeholder: StringResource by lazy {
            StringResource(
                "string:login_user_id_placeholder", "login_user_id_placeholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99804, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71724, 49)
                )
            )
        }
        /**
         * Urdu 99866–99936 (70 bytes), fallback 71774–71828 (54 bytes). This ends the login_ run
         * that began at login_account_not_found.
         */
        val login_user_id_required: StringResource by lazy {
            StringResource(
                "string:login_user_id_required", "login_user_id_required",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99866, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71774, 54)
                )
            )
        }
        /**
         * Urdu 99937–99960 (23 bytes), fallback 71829–71856 (27 bytes). Each lies one byte after
         * login_user_id_required, and the fallback is 4 bytes longer.
         */
        val mention: StringResource by lazy {
            StringResource(
                "string:mention", "mention",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99937, 23),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71829, 27)
                )
            )
        }
        /**
         * Urdu 60135–60191 (56 bytes), fallback 41747–41795 (48 bytes). This lies in the lower
         * region, away from mention.
         */
        val mention_picker_title: StringResource by lazy {
            StringResource(
                "string:mention_picker_title", "mention_picker_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60135, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41747, 48)
                )
            )
        }
        /**
         * Urdu 60439–60478 and fallback 41983–42022 are both 39 bytes. The two copies have the
         * same size.
         */
        val message_info_media_file: StringResource by lazy {
            StringResource(
                "string:message_info_media_file", "message_info_media_file",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60439, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41983, 39)
                )
            )
        }
        /**
         * Urdu 60546–60591 (45 bytes), fallback 42078–42127 (49 bytes). Here the fallback is 4
         * bytes longer.
         */
        val message_info_pinned_until: StringResource by lazy {
            StringResource(
                "string:message_info_pinned_until", "message_info_pinned_until",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60546, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42078, 49)
                )
            )
        }
        /**
         * Urdu 100082–100122 (40 bytes), fallback 71962–71982 (20 bytes). The first Urdu offset in
         * this table that passes 100000.
         */
        val mute: StringResource by lazy {
            StringResource(
                "string:mute", "mute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100082, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71962, 20)
                )
            )
        }
        /**
         * Urdu 100123–100186 (63 bytes), fallback 71983–72010 (27 bytes). Each lies one byte after
         * mute.
         */
        val mute_1_week: StringResource by lazy {
            StringResource(
                "string:mute_1_week", "mute_1_week",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100123, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71983, 27)
                )
            )
        }
        /**
         * Urdu 100187–100251 (64 bytes), fallback 72011–72043 (32 bytes). Each lies one byte after
         * mute_1_week.
         */
        val mute_8_hours: StringResource by lazy {
            StringResource(
                "string:mute_8_hours", "mute_8_hours",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100187, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72011, 32)
                )
            )
        }
        /**
         * Urdu 100252–100311 (59 bytes), fallback 72044–72071 (27 bytes). The fallback size equals
         * mute_1_week's.
         */
        val mute_always: StringResource by lazy {
            StringResource(
                "string:mute_always", "mute_always",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100252, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72044, 27)
                )
            )
        }
        /**
         * Urdu 100312–100386 (74 bytes), fallback 72072–72122 (50 bytes). Each lies one byte after
         * mute_always.
         */
        val mute_notifications: StringResource by lazy {
            StringResource(
                "string:mute_notifications", "mute_notifications",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100312, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72072, 50)
                )
            )
        }
        /**
         * Urdu 100387–100416 (29 bytes), fallback 72123–72144 (21 bytes). Each lies one byte after
         * mute_notifications.
         */
        val muted: StringResource by lazy {
            StringResource(
                "string:muted", "muted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100387, 29),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72123, 21)
                )
            )
        }
        /**
         * Urdu 61012–61042 (30 bytes), fallback 42444–42470 (26 bytes). name_unknown_contact
         * follows one byte after each range.
         */
        val name_group: StringResource by lazy {
            StringResource(
                "string:name_group", "name_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61012, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42444, 26)
                )
            )
        }
        /**
         * Urdu 61043–61107 (64 bytes), fallback 42471–42519 (48 bytes). Each lies one byte after
         * name_group.
         */
        val name_unknown_contact: StringResource by lazy {
            StringResource(
                "string:name_unknown_contact", "name_unknown_contact",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61043, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42471, 48)
                )
            )
        }
        /**
         * Urdu 100417–100486 (69 bytes), fallback 72145–72190 (45 bytes). Each lies one byte after
         * muted.
         */
        val new_chat_all_contacts: StringResource by lazy {
            StringResource(
                "string:new_chat_all_contacts", "new_chat_all_contacts",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100417, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72145, 45)
                )
            )
        }
        /**
         * Urdu 61302–61363 (61 bytes), fallback 42654–42699 (45 bytes).
         * new_chat_contacts_appear_hint follows one byte after each range.
         */
        val new_chat_clear_search: StringResource by lazy {
            StringResource(
                "string:new_chat_clear_search", "new_chat_clear_search",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61302, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42654, 45)
                )
            )
        }
        /**
         * Urdu 61364–61489 (125 bytes), fallback 42700–42801 (101 bytes). Each lies one byte after
         * new_chat_clear_search.
         */
        val new_chat_contacts_appear_hint: StringResource by lazy {
            StringResource(
                "string:new_chat_contacts_appear_hint", "new_chat_contacts_appear_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61364, 125),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42700, 101)
                )
            )
        }
        /**
         * Urdu 100487–100533 (46 bytes), fallback 72191–72229 (38 bytes). Each lies one byte after
         * new_chat_all_contacts.
         */
        val new_chat_new_group: StringResource by lazy {
            StringResource(
                "string:new_chat_new_group", "new_chat_new_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100487, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72191, 38)
                )
            )
        }
        /**
         * Urdu 100534–100605 (71 bytes), fallback 72230–72309 (79 bytes). Here the fallback is 8
         * bytes longer.
         */
        val new_chat_new_group_hint: StringResource by lazy {
            StringResource(
                "string:new_chat_new_group_hint", "new_chat_new_group_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100534, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72230, 79)
                )
            )
        }
        /**
         * Urdu 61700–61788 (88 bytes), fallback 42964–43016 (52 bytes). This lies in the lower
         * region, with the other new_chat entries stored there.
         */
        val new_chat_no_contacts_yet: StringResource by lazy {
            StringResource(
                "string:new_chat_no_contacts_yet", "new_chat_no_contacts_yet",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61700, 88),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42964, 52)
                )
            )
        }
        /**
         * Urdu 100606–100689 (83 bytes), fallback 72310–72377 (67 bytes). Each lies one byte after
         * new_chat_new_group_hint.
         */
        val new_chat_no_results: StringResource by lazy {
            StringResource(
                "string:new_chat_no_results", "new_chat_no_results",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100606, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72310, 67)
                )
            )
        }
        /**
         * Urdu 100690–100769 (79 bytes), fallback 72378–72437 (59 bytes). Each lies one byte after
         * new_chat_no_results.
         */
        val new_chat_search_placeholder: StringResource by lazy {
            StringResource(
                "string:new_chat_search_placeholder", "new_chat_search_placeholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100690, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72378, 59)
                )
            )
        }
        /**
         * Urdu 61949–62012 (63 bytes), fallback 43129–43180 (51 bytes). new_chat_title follows one
         * byte after each range.
         */
        val new_chat_search_results: StringResource by lazy {
            StringResource(
                "string:new_chat_search_results", "new_chat_search_results",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61949, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43129, 51)
                )
            )
        }
        /**
         * Urdu 62013–62059 and fallback 43181–43227 are both 46 bytes. Each lies one byte after
         * new_chat_search_results.
         */
        val new_chat_title: StringResource by lazy {
            StringResource(
                "string:new_chat_title", "new_chat_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62013, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43181, 46)
                )
            )
        }
        /**
         * Urdu 100770–100841 (71 bytes), fallback 72438–72477 (39 bytes). Each lies one byte after
         * new_chat_search_placeholder.
         */
        val no_contacts: StringResource by lazy {
            StringResource(
                "string:no_contacts", "no_contacts",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100770, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72438, 39)
                )
            )
        }
        /**
         * Urdu 100842–100929 (87 bytes), fallback 72478–72529 (51 bytes). Each lies one byte after
         * no_contacts.
         */
        val no_remote_video: StringResource by lazy {
            StringResource(
                "string:no_remote_video", "no_remote_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100842, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72478, 51)
                )
            )
        }
        /**
         * Urdu 63279–63346 (67 bytes), fallback 44083–44134 (51 bytes). Each begins one byte after
         * notifications_calls_subtitle, which the files store first.
         */
        val notifications_calls: StringResource by lazy {
            StringResource(
                "string:notifications_calls", "notifications_calls",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63279, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44083, 51)
                )
            )
        }
        /**
         * Urdu 63162–63278 (116 bytes), fallback 43994–44082 (88 bytes). The subtitle comes before
         * its title in both files.
         */
        val notifications_calls_subtitle: StringResource by lazy {
            StringResource(
                "string:notifications_calls_subtitle", "notifications_calls_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63162, 116),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43994, 88)
                )
            )
        }
        /**
         * Urdu 63530–63608 (78 bytes), fallback 44274–44332 (58 bytes). Each lies one byte after
         * notifications_messages_subtitle.
         */
        val notifications_messages: StringResource by lazy {
            StringResource(
                "string:notifications_messages", "notifications_messages",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63530, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44274, 58)
                )
            )
        }
        /**
         * Urdu 63414–63529 (115 bytes), fallback 44186–44273 (87 bytes). As with the calls pair,
         * the subtitle is stored first.
         */
        val notifications_messages_subtitle: StringResource by lazy {
            StringResource(
                "string:notifications_messages_subtitle", "notifications_messages_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63414, 115),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44186, 87)
                )
            )
        }
        /**
         * Urdu 63609–64175 (566 bytes), fallback 44333–44663 (330 bytes). These are the
         * second-largest items after login_forgot_message.
         */
        val notifications_privacy_body: StringResource by lazy {
            StringResource(
                "string:notifications_privacy_body", "notifications_privacy_body",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 63609, 566),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44333, 330)
                )
            )
        }
        /**
         * Urdu 64176–64263 (87 bytes), fallback 44664–44727 (63 bytes). Each lies one byte after
         * notifications_privacy_body.
         */
        val notifications_privacy_title: StringResource by lazy {
            StringResource(
                "string:notifications_privacy_title", "notifications_privacy_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64176, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44664, 63)
                )
            )
        }
        /**
         * Urdu 64264–64326 (62 bytes), fallback 44728–44770 (42 bytes). Each lies one byte after
         * notifications_privacy_title.
         */
        val notifications_sound_custom: StringResource by lazy {
            StringResource(
                "string:notifications_sound_custom", "notifications_sound_custom",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64264, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44728, 42)
                )
            )
        }
        /**
         * Urdu 64327–64378 (51 bytes), fallback 44771–44818 (47 bytes). This continues the
         * notifications_sound group.
         */
        val notifications_sound_default: StringResource by lazy {
            StringResource(
                "string:notifications_sound_default", "notifications_sound_default",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64327, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44771, 47)
                )
            )
        }
        /**
         * Urdu 64379–64429 (50 bytes), fallback 44819–44861 (42 bytes). Each lies one byte after
         * notifications_sound_default.
         */
        val notifications_sound_silent: StringResource by lazy {
            StringResource(
                "string:notifications_sound_silent", "notifications_sound_silent",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64379, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44819, 42)
                )
            )
        }
        /**
         * Urdu 64561–64600 (39 bytes), fallback 44981–45016 (35 bytes).
         * notifications_vibration_subtitle follows one byte after each range.
         */
        val notifications_tones: StringResource by lazy {
            StringResource(
                "string:notifications_tones", "notifications_tones",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64561, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44981, 35)
                )
            )
        }
        /**
         * Urdu 64698–64745 (47 bytes), fallback 45090–45133 (43 bytes). Each lies one byte after
         * its subtitle.
         */
        val notifications_vibration: StringResource by lazy {
            StringResource(
                "string:notifications_vibration", "notifications_vibration",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64698, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45090, 43)
                )
            )
        }
        /**
         * Urdu 64601–64697 (96 bytes), fallback 45017–45089 (72 bytes). It sits between
         * notifications_tones and notifications_vibration in both files.
         */
        val notifications_vibration_subtitle: StringResource by lazy {
            StringResource(
                "string:notifications_vibration_subtitle", "notifications_vibration_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64601, 96),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45017, 72)
                )
            )
        }
        /**
         * Urdu 64955–65040 (85 bytes), fallback 45295–45360 (65 bytes). Each lies one byte after
         * notifications_voice_notes_subtitle.
         */
        val notifications_voice_notes: StringResource by lazy {
            StringResource(
                "string:notifications_voice_notes", "notifications_voice_notes",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64955, 85),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45295, 65)
                )
            )
        }
        /**
         * Urdu 64820–64954 (134 bytes), fallback 45192–45294 (102 bytes). The subtitle comes
         * before notifications_voice_notes in both files.
         */
        val notifications_voice_notes_subtitle: StringResource by lazy {
            StringResource(
                "string:notifications_voice_notes_subtitle", "notifications_voice_notes_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64820, 134),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45192, 102)
                )
            )
        }
        /**
         * Urdu 66854–66908 (54 bytes), fallback 46650–46676 (26 bytes). The Urdu item is more than
         * twice the fallback.
         */
        val open_entry: StringResource by lazy {
            StringResource(
                "string:open_entry", "open_entry",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66854, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46650, 26)
                )
            )
        }
        /**
         * Urdu 66909–66982 (73 bytes), fallback 46677–46730 (53 bytes). Each lies one byte after
         * open_entry.
         */
        val or_enter_manually: StringResource by lazy {
            StringResource(
                "string:or_enter_manually", "or_enter_manually",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66909, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46677, 53)
                )
            )
        }
        /**
         * Urdu 69143–69220 (77 bytes), fallback 48443–48476 (33 bytes). The Urdu item is more than
         * double the fallback.
         */
        val perf_charging: StringResource by lazy {
            StringResource(
                "string:perf_charging", "perf_charging",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69143, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48443, 33)
                )
            )
        }
        /**
         * Urdu 69312–69388 (76 bytes), fallback 48524–48556 (32 bytes). perf_history_empty follows
         * one byte after each range.
         */
        val perf_cpu_now: StringResource by lazy {
            StringResource(
                "string:perf_cpu_now", "perf_cpu_now",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69312, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48524, 32)
                )
            )
        }
        /**
         * Urdu 69389–69471 (82 bytes), fallback 48557–48615 (58 bytes). Each lies one byte after
         * perf_cpu_now.
         */
        val perf_history_empty: StringResource by lazy {
            StringResource(
                "string:perf_history_empty", "perf_history_empty",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69389, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48557, 58)
                )
            )
        }
        /**
         * Urdu 69615–69690 (75 bytes), fallback 48695–48734 (39 bytes). perf_note follows one byte
         * after each range.
         */
        val perf_memory_now: StringResource by lazy {
            StringResource(
                "string:perf_memory_now", "perf_memory_now",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69615, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48695, 39)
                )
            )
        }
        /**
         * Urdu 69691–69740 (49 bytes), fallback 48735–48804 (69 bytes). Here the fallback is 20
         * bytes longer.
         */
        val perf_note: StringResource by lazy {
            StringResource(
                "string:perf_note", "perf_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69691, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48735, 69)
                )
            )
        }
        /**
         * Urdu 69741–69808 (67 bytes), fallback 48805–48844 (39 bytes). Each lies one byte after
         * perf_note.
         */
        val perf_on_battery: StringResource by lazy {
            StringResource(
                "string:perf_on_battery", "perf_on_battery",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69741, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48805, 39)
                )
            )
        }
        /**
         * Urdu 69809–69881 (72 bytes), fallback 48845–48877 (32 bytes). This ends the perf_ run.
         */
        val perf_power_state: StringResource by lazy {
            StringResource(
                "string:perf_power_state", "perf_power_state",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69809, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48845, 32)
                )
            )
        }
        /**
         * Urdu 70078–70097 (19 bytes), fallback 49038–49053 (15 bytes). These are the smallest
         * items in the table.
         */
        val pin: StringResource by lazy {
            StringResource(
                "string:pin", "pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70078, 19),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49038, 15)
                )
            )
        }
        /**
         * Urdu 70260–70299 (39 bytes), fallback 49164–49187 (23 bytes). pin_min follows one byte
         * after each range.
         */
        val pin_message: StringResource by lazy {
            StringResource(
                "string:pin_message", "pin_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70260, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49164, 23)
                )
            )
        }
        /**
         * Urdu 70300–70343 (43 bytes), fallback 49188–49227 (39 bytes). Each lies one byte after
         * pin_message.
         */
        val pin_min: StringResource by lazy {
            StringResource(
                "string:pin_min", "pin_min",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70300, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49188, 39)
                )
            )
        }
        /**
         * Urdu 70344–70396 (52 bytes), fallback 49228–49272 (44 bytes). Each lies one byte after
         * pin_min.
         */
        val pin_mismatch: StringResource by lazy {
            StringResource(
                "string:pin_mismatch", "pin_mismatch",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70344, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49228, 44)
                )
            )
        }
        /**
         * Urdu 70492–70522 (30 bytes), fallback 49392–49414 (22 bytes). polls_title follows one
         * byte after each range.
         */
        val pinned: StringResource by lazy {
            StringResource(
                "string:pinned", "pinned",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70492, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49392, 22)
                )
            )
        }
        /**
         * Urdu 70523–70570 (47 bytes), fallback 49415–49442 (27 bytes). Each lies one byte after
         * pinned.
         */
        val polls_title: StringResource by lazy {
            StringResource(
                "string:polls_title", "polls_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70523, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49415, 27)
                )
            )
        }
        /**
         * Urdu 101005–101058 (53 bytes), fallback 49443–49472 (29 bytes). The fallback follows
         * polls_title by one byte, while the Urdu item sits in the upper region.
         */
        val preview_audio: StringResource by lazy {
            StringResource(
                "string:preview_audio", "preview_audio",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101005, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49443, 29)
                )
            )
        }
        /**
         * Urdu 101059–101130 (71 bytes), fallback 49473–49516 (43 bytes). Each lies one byte after
         * preview_audio.
         */
        val preview_deleted: StringResource by lazy {
            StringResource(
                "string:preview_deleted", "preview_deleted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101059, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49473, 43)
                )
            )
        }
        /**
         * Urdu 101131–101200 (69 bytes), fallback 49517–49566 (49 bytes). This continues the
         * preview_ run.
         */
        val preview_encrypted: StringResource by lazy {
            StringResource(
                "string:preview_encrypted", "preview_encrypted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101131, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49517, 49)
                )
            )
        }
        /**
         * Urdu 101254–101325 (71 bytes), fallback 49596–49639 (43 bytes). The sizes equal
         * preview_deleted's.
         */
        val preview_locked_chat: StringResource by lazy {
            StringResource(
                "string:preview_locked_chat", "preview_locked_chat",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101254, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49596, 43)
                )
            )
        }
        /**
         * Urdu 101326–101383 (57 bytes), fallback 49640–49669 (29 bytes). Each lies one byte after
         * preview_locked_chat.
         */
        val preview_photo: StringResource by lazy {
            StringResource(
                "string:preview_photo", "preview_photo",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101326, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49640, 29)
                )
            )
        }
        /**
         * Urdu 101384–101441 (57 bytes), fallback 49670–49699 (29 bytes). The sizes equal
         * preview_photo's, and each range follows it.
         */
        val preview_video: StringResource by lazy {
            StringResource(
                "string:preview_video", "preview_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101384, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49670, 29)
                )
            )
        }
        /**
         * Urdu 101442–101486 (44 bytes), fallback 49700–49764 (64 bytes). Here the fallback is 20
         * bytes longer.
         */
        val privacy_subtitle: StringResource by lazy {
            StringResource(
                "string:privacy_subtitle", "privacy_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101442, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49700, 64)
                )
            )
        }
        /**
         * Urdu 101487–101528 (41 bytes), fallback 49765–49798 (33 bytes). Each lies one byte after
         * privacy_subtitle.
         */
        val privacy_title: StringResource by lazy {
            StringResource(
                "string:privacy_title", "privacy_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101487, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49765, 33)
                )
            )
        }
        /**
         * Urdu 101529–101564 (35 bytes), fallback 49799–49826 (27 bytes). This is the first of the
         * profile group.
         */
        val profile: StringResource by lazy {
            StringResource(
                "string:profile", "profile",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101529, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49799, 27)
                )
            )
        }
        /**
         * Urdu 101565–101624 (59 bytes), fallback 49827–49862 (35 bytes). Each lies one byte after
         * profile.
         */
        val profile_account: StringResource by lazy {
            StringResource(
                "string:profile_account", "profile_account",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101565, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49827, 35)
                )
            )
        }
        /**
         * Urdu 101798–101877 (79 bytes), fallback 49960–49995 (35 bytes). profile_department
         * follows one byte after each range.
         */
        val profile_copy_id: StringResource by lazy {
            StringResource(
                "string:profile_copy_id", "profile_copy_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101798, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49960, 35)
                )
            )
        }
        /**
         * Urdu 101878–101936 (58 bytes), fallback 49996–50038 (42 bytes). Each lies one byte after
         * profile_copy_id.
         */
        val profile_department: StringResource by lazy {
            StringResource(
                "string:profile_department", "profile_department",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101878, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49996, 42)
                )
            )
        }
        /**
         * Urdu 101937–101996 (59 bytes), fallback 50039–50082 (43 bytes). Each copy is one byte
         * longer than profile_department's.
         */
        val profile_designation: StringResource by lazy {
            StringResource(
                "string:profile_designation", "profile_designation",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101937, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50039, 43)
                )
            )
        }
        /**
         * Urdu 102067–102124 (57 bytes), fallback 50121–50154 (33 bytes).
         * security_device_integrity_ok's Urdu item follows one byte after this one.
         */
        val profile_fallback_name: StringResource by lazy {
            StringResource(
                "string:profile_fallback_name", "profile_fallback_name",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102067, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50121, 33)
                )
            )
        }
        /**
         * Urdu 70817–70850 (33 bytes), fallback 50456–50485 (29 bytes). Here the Urdu item drops
         * back to the lower region.
         */
        val profile_grade: StringResource by lazy {
            StringResource(
                "string:profile_grade", "profile_grade",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70817, 33),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50456, 29)
                )
            )
        }
        /**
         * Urdu 70851–70920 (69 bytes), fallback 50486–50523 (37 bytes). Each lies one byte after
         * profile_grade.
         */
        val profile_id_copied: StringResource by lazy {
            StringResource(
                "string:profile_id_copied", "profile_id_copied",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70851, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50486, 37)
                )
            )
        }
        /**
         * Urdu 70921–71024 (103 bytes), fallback 50524–50611 (87 bytes). Each lies one byte after
         * profile_id_copied.
         */
        val profile_maintained_by_admin: StringResource by lazy {
            StringResource(
                "string:profile_maintained_by_admin", "profile_maintained_by_admin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70921, 103),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50524, 87)
                )
            )
        }
        /**
         * Urdu 71177–71221 and fallback 50720–50764 are both 44 bytes. The two copies have the
         * same size.
         */
        val profile_organization: StringResource by lazy {
            StringResource(
                "string:profile_organization", "profile_organization",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71177, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50720, 44)
                )
            )
        }
        /**
         * Urdu 71376–71450 (74 bytes), fallback 50879–50937 (58 bytes). profile_security follows
         * one byte after each range.
         */
        val profile_public_fingerprint: StringResource by lazy {
            StringResource(
                "string:profile_public_fingerprint", "profile_public_fingerprint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71376, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50879, 58)
                )
            )
        }
        /**
         * Urdu 71451–71499 (48 bytes), fallback 50938–50974 (36 bytes). Each lies one byte after
         * profile_public_fingerprint.
         */
        val profile_security: StringResource by lazy {
            StringResource(
                "string:profile_security", "profile_security",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71451, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50938, 36)
                )
            )
        }
        /**
         * Urdu 71500–71553 (53 bytes), fallback 50975–51012 (37 bytes). Each lies one byte after
         * profile_security.
         */
        val profile_title: StringResource by lazy {
            StringResource(
                "string:profile_title", "profile_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71500, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50975, 37)
                )
            )
        }
        /**
         * Urdu 71554–71605 (51 bytes), fallback 51013–51048 (35 bytes). This ends the profile run.
         */
        val profile_user_id: StringResource by lazy {
            StringResource(
                "string:profile_user_id", "profile_user_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71554, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51013, 35)
                )
            )
        }
        /**
         * Urdu 73105–73165 (60 bytes), fallback 52072–52120 (48 bytes). remove_message follows one
         * byte after each range.
         */
        val removeAttachment: StringResource by lazy {
            StringResource(
                "string:removeAttachment", "removeAttachment",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73105, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52072, 48)
                )
            )
        }
        /**
         * Urdu 73166–73220 (54 bytes), fallback 52121–52151 (30 bytes). Each lies one byte after
         * removeAttachment.
         */
        val remove_message: StringResource by lazy {
            StringResource(
                "string:remove_message", "remove_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73166, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52121, 30)
                )
            )
        }
        /**
         * Urdu 73221–73259 (38 bytes), fallback 52152–52186 (34 bytes). Each lies one byte after
         * remove_message.
         */
        val replyingTo: StringResource by lazy {
            StringResource(
                "string:replyingTo", "replyingTo",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73221, 38),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52152, 34)
                )
            )
        }
        /**
         * Urdu 73260–73446 (186 bytes), fallback 52187–52325 (138 bytes). Each lies one byte after
         * replyingTo.
         */
        val safety_number_instructions: StringResource by lazy {
            StringResource(
                "string:safety_number_instructions", "safety_number_instructions",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73260, 186),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52187, 138)
                )
            )
        }
        /**
         * Urdu 73447–73566 (119 bytes), fallback 52326–52385 (59 bytes). The Urdu item is about
         * twice the fallback.
         */
        val safety_number_mark_verified: StringResource by lazy {
            StringResource(
                "string:safety_number_mark_verified", "safety_number_mark_verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73447, 119),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52326, 59)
                )
            )
        }
        /**
         * Urdu 73567–73622 (55 bytes), fallback 52386–52433 (47 bytes). Each lies one byte after
         * safety_number_mark_verified.
         */
        val safety_number_title: StringResource by lazy {
            StringResource(
                "string:safety_number_title", "safety_number_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73567, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52386, 47)
                )
            )
        }
        /**
         * Urdu 73623–73705 (82 bytes), fallback 52434–52476 (42 bytes). This ends the
         * safety_number group.
         */
        val safety_number_verified: StringResource by lazy {
            StringResource(
                "string:safety_number_verified", "safety_number_verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73623, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52434, 42)
                )
            )
        }
        /**
         * Urdu 73706–73778 (72 bytes), fallback 52477–52513 (36 bytes). Each lies one byte after
         * safety_number_verified.
         */
        val scan_qr_code: StringResource by lazy {
            StringResource(
                "string:scan_qr_code", "scan_qr_code",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73706, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52477, 36)
                )
            )
        }
        /**
         * Urdu 73855–73914 (59 bytes), fallback 52562–52617 (55 bytes). searchEmptyTitle follows
         * one byte after each range.
         */
        val searchEmptyHint: StringResource by lazy {
            StringResource(
                "string:searchEmptyHint", "searchEmptyHint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73855, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52562, 55)
                )
            )
        }
        /**
         * Urdu 73915–73975 (60 bytes), fallback 52618–52662 (44 bytes). Each lies one byte after
         * searchEmptyHint.
         */
        val searchEmptyTitle: StringResource by lazy {
            StringResource(
                "string:searchEmptyTitle", "searchEmptyTitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73915, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52618, 44)
                )
            )
        }
        /**
         * Urdu 73976–74039 (63 bytes), fallback 52663–52706 (43 bytes). Each lies one byte after
         * searchEmptyTitle.
         */
        val search_contacts: StringResource by lazy {
            StringResource(
                "string:search_contacts", "search_contacts",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73976, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52663, 43)
                )
            )
        }
        /**
         * Urdu 74040–74116 (76 bytes), fallback 52707–52763 (56 bytes). This continues the search
         * run.
         */
        val search_conversations: StringResource by lazy {
            StringResource(
                "string:search_conversations", "search_conversations",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74040, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52707, 56)
                )
            )
        }
        /**
         * Urdu 74117–74160 (43 bytes), fallback 52764–52791 (27 bytes). Each lies one byte after
         * search_conversations.
         */
        val search_hint: StringResource by lazy {
            StringResource(
                "string:search_hint", "search_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74117, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52764, 27)
                )
            )
        }
        /**
         * Urdu 74161–74233 (72 bytes), fallback 52792–52840 (48 bytes). Each lies one byte after
         * search_hint.
         */
        val search_messages_hint: StringResource by lazy {
            StringResource(
                "string:search_messages_hint", "search_messages_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74161, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52792, 48)
                )
            )
        }
        /**
         * Urdu 74308–74402 (94 bytes), fallback 52879–52945 (66 bytes). search_placeholder follows
         * one byte after each range.
         */
        val search_no_results_hint: StringResource by lazy {
            StringResource(
                "string:search_no_results_hint", "search_no_results_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74308, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52879, 66)
                )
            )
        }
        /**
         * Urdu 74403–74453 (50 bytes), fallback 52946–52984 (38 bytes). Each lies one byte after
         * search_no_results_hint.
         */
        val search_placeholder: StringResource by lazy {
            StringResource(
                "string:search_placeholder", "search_placeholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74403, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52946, 38)
                )
            )
        }
        /**
         * Urdu 74454–74499 (45 bytes), fallback 52985–53014 (29 bytes). Each lies one byte after
         * search_placeholder.
         */
        val search_toggle: StringResource by lazy {
            StringResource(
                "string:search_toggle", "search_toggle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74454, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52985, 29)
                )
            )
        }
        /**
         * Urdu 74541–74621 (80 bytes), fallback 53044–53096 (52 bytes). Its subtitle follows one
         * byte after each range.
         */
        val security_active_sessions: StringResource by lazy {
            StringResource(
                "string:security_active_sessions", "security_active_sessions",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74541, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53044, 52)
                )
            )
        }
        /**
         * Urdu 74622–74711 (89 bytes), fallback 53097–53182 (85 bytes). Unlike the backup
         * subtitles, this one comes after its title.
         */
        val security_active_sessions_subtitle: StringResource by lazy {
            StringResource(
                "string:security_active_sessions_subtitle", "security_active_sessions_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74622, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53097, 85)
                )
            )
        }
        /**
         * Urdu 74870–74964 (94 bytes), fallback 53377–53467 (90 bytes). security_blocked_rooted's
         * Urdu item follows one byte after this one.
         */
        val security_blocked_integrity: StringResource by lazy {
            StringResource(
                "string:security_blocked_integrity", "security_blocked_integrity",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74870, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53377, 90)
                )
            )
        }
        /**
         * Urdu 74965–75060 (95 bytes) follows security_blocked_integrity. Fallback 72653–72716 (63
         * bytes) sits far away, in the upper region of its file.
         */
        val security_blocked_rooted: StringResource by lazy {
            StringResource(
                "string:security_blocked_rooted", "security_blocked_rooted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74965, 95),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72653, 63)
                )
            )
        }
        /**
         * Urdu 75136–75217 (81 bytes), fallback 72764–72821 (57 bytes).
         * security_device_integrity_ok's fallback item follows one byte after this one.
         */
        val security_device_integrity: StringResource by lazy {
            StringResource(
                "string:security_device_integrity", "security_device_integrity",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75136, 81),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72764, 57)
                )
            )
        }
        /**
         * Fallback 72822–72886 (64 bytes) follows security_device_integrity. Urdu 102125–102229
         * (104 bytes) follows profile_fallback_name instead.
         */
        val security_device_integrity_ok: StringResource by lazy {
            StringResource(
                "string:security_device_integrity_ok", "security_device_integrity_ok",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102125, 104),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72822, 64)
                )
            )
        }
        /**
         * Urdu 102230–102304 (74 bytes), fallback 72887–72937 (50 bytes). Each lies one byte after
         * security_device_integrity_ok.
         */
        val security_device_status: StringResource by lazy {
            StringResource(
                "string:security_device_status", "security_device_status",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102230, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72887, 50)
                )
            )
        }
        /**
         * Urdu 102305–102372 (67 bytes), fallback 72938–72977 (39 bytes). Each lies one byte after
         * security_device_status.
         */
        val security_duress_pin: StringResource by lazy {
            StringResource(
                "string:security_duress_pin", "security_duress_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102305, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72938, 39)
                )
            )
        }
        /**
         * Urdu 102373–102476 (103 bytes), fallback 72978–73037 (59 bytes). This continues the
         * upper-region duress group.
         */
        val security_duress_pin_confirm: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_confirm", "security_duress_pin_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102373, 103),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72978, 59)
                )
            )
        }
        /**
         * Urdu 102477–102550 (73 bytes), fallback 73038–73083 (45 bytes). Each lies one byte after
         * security_duress_pin_confirm.
         */
        val security_duress_pin_field: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_field", "security_duress_pin_field",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102477, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73038, 45)
                )
            )
        }
        /**
         * Urdu 75801–75885 (84 bytes), fallback 53876–53928 (52 bytes). Each begins one byte after
         * security_duress_pin_saved.
         */
        val security_duress_pin_save: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_save", "security_duress_pin_save",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75801, 84),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53876, 52)
                )
            )
        }
        /**
         * Urdu 75711–75800 (89 bytes), fallback 53818–53875 (57 bytes). It is stored before
         * security_duress_pin_save in both files.
         */
        val security_duress_pin_saved: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_saved", "security_duress_pin_saved",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75711, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53818, 57)
                )
            )
        }
        /**
         * Urdu 75886–75981 (95 bytes), fallback 53929–53984 (55 bytes). Each lies one byte after
         * security_duress_pin_save.
         */
        val security_duress_pin_set: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_set", "security_duress_pin_set",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75886, 95),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53929, 55)
                )
            )
        }
        /**
         * Urdu 75982–76058 (76 bytes), fallback 53985–54085 (100 bytes). Here the fallback is 24
         * bytes longer.
         */
        val security_duress_pin_subtitle: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_subtitle", "security_duress_pin_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75982, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53985, 100)
                )
            )
        }
        /**
         * Urdu 76059–76112 (53 bytes), fallback 54086–54127 (41 bytes). Each lies one byte after
         * security_duress_pin_subtitle.
         */
        val security_note: StringResource by lazy {
            StringResource(
                "string:security_note", "security_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76059, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54086, 41)
                )
            )
        }
        /**
         * Urdu 77064–77127 (63 bytes), fallback 54687–54738 (51 bytes). Each begins one byte after
         * security_recovery_email_unset, so this entry comes after all four of its variants.
         */
        val security_recovery_email: StringResource by lazy {
            StringResource(
                "string:security_recovery_email", "security_recovery_email",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77064, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54687, 51)
                )
            )
        }
        /**
         * Urdu 76508–76569 (61 bytes), fallback 54315–54372 (57 bytes). This is the first of the
         * recovery_email entries in both files.
         */
        val security_recovery_email_field: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_field", "security_recovery_email_field",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76508, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54315, 57)
                )
            )
        }
        /**
         * Urdu 76570–76669 (99 bytes), fallback 54373–54448 (75 bytes). Each lies one byte after
         * security_recovery_email_field.
         */
        val security_recovery_email_invalid: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_invalid", "security_recovery_email_invalid",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76570, 99),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54373, 75)
                )
            )
        }
        /**
         * Urdu 76670–76937 (267 bytes), fallback 54449–54616 (167 bytes). This is the largest of
         * the recovery_email items.
         */
        val security_recovery_email_message: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_message", "security_recovery_email_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76670, 267),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54449, 167)
                )
            )
        }
        /**
         * Urdu 76938–77063 (125 bytes), fallback 54617–54686 (69 bytes). Each lies one byte after
         * security_recovery_email_message.
         */
        val security_recovery_email_unset: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_unset", "security_recovery_email_unset",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76938, 125),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54617, 69)
                )
            )
        }
        /**
         * Urdu 77240–77314 (74 bytes), fallback 73187–73233 (46 bytes). select_all's fallback item
         * follows one byte after this one.
         */
        val security_title: StringResource by lazy {
            StringResource(
                "string:security_title", "security_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77240, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73187, 46)
                )
            )
        }
        /**
         * Urdu 77323–77363 (40 bytes), fallback 54882–54918 (36 bytes). This lies in the lower
         * region of the fallback file.
         */
        val security_warning: StringResource by lazy {
            StringResource(
                "string:security_warning", "security_warning",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77323, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54882, 36)
                )
            )
        }
        /**
         * Urdu 102646–102696 (50 bytes), fallback 73234–73268 (34 bytes). The fallback follows
         * security_title by one byte.
         */
        val select_all: StringResource by lazy {
            StringResource(
                "string:select_all", "select_all",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102646, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73234, 34)
                )
            )
        }
        /**
         * Urdu 102697–102739 and fallback 73269–73311 are both 42 bytes. Each lies one byte after
         * select_all.
         */
        val selected_count: StringResource by lazy {
            StringResource(
                "string:selected_count", "selected_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102697, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73269, 42)
                )
            )
        }
        /**
         * Urdu 102740–102798 (58 bytes), fallback 73312–73346 (34 bytes). Each lies one byte after
         * selected_count.
         */
        val send_to_banner: StringResource by lazy {
            StringResource(
                "string:send_to_banner", "send_to_banner",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102740, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73312, 34)
                )
            )
        }
        /**
         * Urdu 102799–102906 (107 bytes), fallback 73347–73438 (91 bytes). Each lies one byte
         * after send_to_banner.
         */
        val sessionEndedSignInAgain: StringResource by lazy {
            StringResource(
                "string:sessionEndedSignInAgain", "sessionEndedSignInAgain",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102799, 107),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73347, 91)
                )
            )
        }
        /**
         * Urdu 77565–77770 (205 bytes), fallback 55040–55161 (121 bytes). The banner title follows
         * one byte after each range.
         */
        val session_expiry_banner_message: StringResource by lazy {
            StringResource(
                "string:session_expiry_banner_message", "session_expiry_banner_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77565, 205),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55040, 121)
                )
            )
        }
        /**
         * Urdu 77771–77874 (103 bytes), fallback 55162–55233 (71 bytes). Each lies one byte after
         * session_expiry_banner_message.
         */
        val session_expiry_banner_title: StringResource by lazy {
            StringResource(
                "string:session_expiry_banner_title", "session_expiry_banner_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77771, 103),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55162, 71)
                )
            )
        }
        /**
         * Urdu 78117–78173 (56 bytes), fallback 55404–55448 (44 bytes). This is the first of the
         * contiguous sessions_ group.
         */
        val sessions_created: StringResource by lazy {
            StringResource(
                "string:sessions_created", "sessions_created",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78117, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55404, 44)
                )
            )
        }
        /**
         * Urdu 78174–78244 (70 bytes), fallback 55449–55495 (46 bytes). Each lies one byte after
         * sessions_created.
         */
        val sessions_empty: StringResource by lazy {
            StringResource(
                "string:sessions_empty", "sessions_empty",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78174, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55449, 46)
                )
            )
        }
        /**
         * Urdu 78245–78287 (42 bytes), fallback 55496–55534 (38 bytes). This continues the
         * sessions_ run.
         */
        val sessions_label: StringResource by lazy {
            StringResource(
                "string:sessions_label", "sessions_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78245, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55496, 38)
                )
            )
        }
        /**
         * Urdu 78288–78352 (64 bytes), fallback 55535–55587 (52 bytes). Each lies one byte after
         * sessions_label.
         */
        val sessions_last_active: StringResource by lazy {
            StringResource(
                "string:sessions_last_active", "sessions_last_active",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78288, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55535, 52)
                )
            )
        }
        /**
         * Urdu 78353–78433 (80 bytes), fallback 55588–55648 (60 bytes). sessions_terminate_all
         * follows one byte after each range.
         */
        val sessions_load_failed: StringResource by lazy {
            StringResource(
                "string:sessions_load_failed", "sessions_load_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78353, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55588, 60)
                )
            )
        }
        /**
         * Urdu 102907–102948 (41 bytes), fallback 73439–73508 (69 bytes). This entry sits in the
         * upper region, one byte after sessionEndedSignInAgain.
         */
        val sessions_subtitle: StringResource by lazy {
            StringResource(
                "string:sessions_subtitle", "sessions_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102907, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73439, 69)
                )
            )
        }
        /**
         * Urdu 78434–78524 (90 bytes), fallback 55649–55719 (70 bytes). Each lies one byte after
         * sessions_load_failed; sessions_subtitle is stored elsewhere.
         */
        val sessions_terminate_all: StringResource by lazy {
            StringResource(
                "string:sessions_terminate_all", "sessions_terminate_all",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78434, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55649, 70)
                )
            )
        }
        /**
         * Urdu 78525–78577 (52 bytes), fallback 55720–55764 (44 bytes). Each lies one byte after
         * sessions_terminate_all.
         */
        val sessions_this_device: StringResource by lazy {
            StringResource(
                "string:sessions_this_device", "sessions_this_device",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78525, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55720, 44)
                )
            )
        }
        /**
         * Urdu 78578–78628 (50 bytes), fallback 55765–55807 (42 bytes). This ends the sessions_
         * run.
         */
        val sessions_title: StringResource by lazy {
            StringResource(
                "string:sessions_title", "sessions_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78578, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55765, 42)
                )
            )
        }
        /**
         * Urdu 79091–79169 (78 bytes), fallback 56130–56184 (54 bytes). Each begins one byte after
         * its subtitle.
         */
        val settings_change_credential: StringResource by lazy {
            StringResource(
                "string:settings_change_credential", "settings_change_credential",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79091, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56130, 54)
                )
            )
        }
        /**
         * Urdu 78975–79090 (115 bytes), fallback 56050–56129 (79 bytes). The subtitle comes before
         * settings_change_credential in both files.
         */
        val settings_change_credential_subtitle: StringResource by lazy {
            StringResource(
                "string:settings_change_credential_subtitle", "settings_change_credential_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78975, 115),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56050, 79)
                )
            )
        }
        /**
         * Urdu 102949–102992 (43 bytes), fallback 73509–73576 (67 bytes). Each lies one byte after
         * sessions_subtitle.
         */
        val settings_footer: StringResource by lazy {
            StringResource(
                "string:settings_footer", "settings_footer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102949, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73509, 67)
                )
            )
        }
        /**
         * Urdu 102993–103085 (92 bytes), fallback 73577–73629 (52 bytes). Each lies one byte after
         * settings_footer.
         */
        val settings_profile_description: StringResource by lazy {
            StringResource(
                "string:settings_profile_description", "settings_profile_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102993, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73577, 52)
                )
            )
        }
        /**
         * Urdu 103086–103154 (68 bytes), fallback 73630–73674 (44 bytes). settings_section_privacy
         * follows one byte after each range.
         */
        val settings_section_account: StringResource by lazy {
            StringResource(
                "string:settings_section_account", "settings_section_account",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103086, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73630, 44)
                )
            )
        }
        /**
         * Urdu 80483–80542 (59 bytes), fallback 57106–57157 (51 bytes). Unlike the other
         * settings_section entries, this one lies in the lower region.
         */
        val settings_section_appearance: StringResource by lazy {
            StringResource(
                "string:settings_section_appearance", "settings_section_appearance",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80483, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57106, 51)
                )
            )
        }
        /**
         * Urdu 103155–103227 (72 bytes), fallback 73675–73719 (44 bytes). The fallback size equals
         * settings_section_account's.
         */
        val settings_section_privacy: StringResource by lazy {
            StringResource(
                "string:settings_section_privacy", "settings_section_privacy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103155, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73675, 44)
                )
            )
        }
        /**
         * Urdu 103228–103270 (42 bytes), fallback 73720–73754 (34 bytes). Each lies one byte after
         * settings_section_privacy.
         */
        val settings_title: StringResource by lazy {
            StringResource(
                "string:settings_title", "settings_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103228, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73720, 34)
                )
            )
        }
        /**
         * Urdu 103271–103314 (43 bytes), fallback 73755–73790 (35 bytes). This is the first of
         * five sign_out entries stored together.
         */
        val sign_out_button: StringResource by lazy {
            StringResource(
                "string:sign_out_button", "sign_out_button",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103271, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73755, 35)
                )
            )
        }
        /**
         * Urdu 103315–103359 (44 bytes), fallback 73791–73827 (36 bytes). Each copy is one byte
         * longer than sign_out_button's.
         */
        val sign_out_confirm: StringResource by lazy {
            StringResource(
                "string:sign_out_confirm", "sign_out_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103315, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73791, 36)
                )
            )
        }
        /**
         * Urdu 103360–103420 (60 bytes), fallback 73828–73924 (96 bytes). Here the fallback is 36
         * bytes longer.
         */
        val sign_out_message: StringResource by lazy {
            StringResource(
                "string:sign_out_message", "sign_out_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103360, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73828, 96)
                )
            )
        }
        /**
         * Urdu 103421–103526 (105 bytes), fallback 73925–74002 (77 bytes). Each lies one byte
         * after sign_out_message.
         */
        val sign_out_message_with_app: StringResource by lazy {
            StringResource(
                "string:sign_out_message_with_app", "sign_out_message_with_app",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103421, 105),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73925, 77)
                )
            )
        }
        /**
         * Urdu 103527–103585 (58 bytes), fallback 74003–74037 (34 bytes). This ends the sign_out
         * run.
         */
        val sign_out_title: StringResource by lazy {
            StringResource(
                "string:sign_out_title", "sign_out_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103527, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74003, 34)
                )
            )
        }
        /**
         * Urdu 103586–103633 (47 bytes), fallback 74038–74073 (35 bytes). Each lies one byte after
         * sign_out_title.
         */
        val speaker_off: StringResource by lazy {
            StringResource(
                "string:speaker_off", "speaker_off",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103586, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74038, 35)
                )
            )
        }
        /**
         * Urdu 103634–103676 (42 bytes), fallback 74074–74108 (34 bytes). Each lies one byte after
         * speaker_off.
         */
        val speaker_on: StringResource by lazy {
            StringResource(
                "string:speaker_on", "speaker_on",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103634, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74074, 34)
                )
            )
        }
        /**
         * Urdu 103677–103754 (77 bytes), fallback 74109–74138 (29 bytes). The Urdu item is well
         * over twice the fallback.
         */
        val star_selected: StringResource by lazy {
            StringResource(
                "string:star_selected", "star_selected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103677, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74109, 29)
                )
            )
        }
        /**
         * Urdu 82294–82373 (79 bytes), fallback 58441–58496 (55 bytes). This lies in the lower
         * region.
         */
        val status_joined_group: StringResource by lazy {
            StringResource(
                "string:status_joined_group", "status_joined_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82294, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58441, 55)
                )
            )
        }
        /**
         * Urdu 82662–82735 (73 bytes), fallback 58733–58786 (53 bytes). These ranges are not next
         * to status_joined_group's.
         */
        val status_left_group: StringResource by lazy {
            StringResource(
                "string:status_left_group", "status_left_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82662, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58733, 53)
                )
            )
        }
        /**
         * Urdu 82821–82894 (73 bytes), fallback 58852–58901 (49 bytes). submit_succeeded follows
         * one byte after each range.
         */
        val submit_failed: StringResource by lazy {
            StringResource(
                "string:submit_failed", "submit_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82821, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58852, 49)
                )
            )
        }
        /**
         * Urdu 82895–82951 (56 bytes), fallback 58902–58934 (32 bytes). Each lies one byte after
         * submit_failed.
         */
        val submit_succeeded: StringResource by lazy {
            StringResource(
                "string:submit_succeeded", "submit_succeeded",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82895, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58902, 32)
                )
            )
        }
        /**
         * Urdu 82952–83001 (49 bytes), fallback 58935–58976 (41 bytes). Each lies one byte after
         * submit_succeeded.
         */
        val switch_camera: StringResource by lazy {
            StringResource(
                "string:switch_camera", "switch_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82952, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58935, 41)
                )
            )
        }
        /**
         * Urdu 83002–83070 (68 bytes), fallback 58977–59025 (48 bytes). Each lies one byte after
         * switch_camera.
         */
        val system_group_created: StringResource by lazy {
            StringResource(
                "string:system_group_created", "system_group_created",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83002, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58977, 48)
                )
            )
        }
        /**
         * Urdu 83071–83121 and fallback 59026–59076 are both 50 bytes. Each lies one byte after
         * system_group_created.
         */
        val system_message_day_at_time: StringResource by lazy {
            StringResource(
                "string:system_message_day_at_time", "system_message_day_at_time",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83071, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59026, 50)
                )
            )
        }
        /**
         * Urdu 83122–83168 and fallback 59077–59123 are both 46 bytes. This continues the
         * system_message run.
         */
        val system_message_subline: StringResource by lazy {
            StringResource(
                "string:system_message_subline", "system_message_subline",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83122, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59077, 46)
                )
            )
        }
        /**
         * Urdu 83169–83205 and fallback 59124–59160 are both 36 bytes. This is the third
         * equal-sized system_message pair in a row.
         */
        val system_message_today: StringResource by lazy {
            StringResource(
                "string:system_message_today", "system_message_today",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83169, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59124, 36)
                )
            )
        }
        /**
         * Urdu 83206–83246 (40 bytes), fallback 59161–59205 (44 bytes). Here the fallback is 4
         * bytes longer.
         */
        val system_message_yesterday: StringResource by lazy {
            StringResource(
                "string:system_message_yesterday", "system_message_yesterday",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83206, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59161, 44)
                )
            )
        }
        /**
         * Urdu 83247–83288 (41 bytes) follows system_message_yesterday, while fallback 74139–74176
         * (37 bytes) follows star_selected.
         */
        val text_size_default: StringResource by lazy {
            StringResource(
                "string:text_size_default", "text_size_default",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83247, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74139, 37)
                )
            )
        }
        /**
         * Urdu 103755–103804 (49 bytes) follows star_selected, while fallback 74177–74222 (45
         * bytes) follows text_size_default.
         */
        val text_size_extra_large: StringResource by lazy {
            StringResource(
                "string:text_size_extra_large", "text_size_extra_large",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103755, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74177, 45)
                )
            )
        }
        /**
         * Urdu 103805–103836 and fallback 74223–74254 are both 31 bytes. Each lies one byte after
         * text_size_extra_large.
         */
        val text_size_large: StringResource by lazy {
            StringResource(
                "string:text_size_large", "text_size_large",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103805, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74223, 31)
                )
            )
        }
        /**
         * Urdu 103837–103876 (39 bytes), fallback 74255–74286 (31 bytes). The fallback size equals
         * text_size_large's.
         */
        val text_size_small: StringResource by lazy {
            StringResource(
                "string:text_size_small", "text_size_small",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103837, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74255, 31)
                )
            )
        }
        /**
         * Urdu 103877–103928 (51 bytes), fallback 74287–74322 (35 bytes). This ends the text_size
         * run.
         */
        val text_size_title: StringResource by lazy {
            StringResource(
                "string:text_size_title", "text_size_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103877, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74287, 35)
                )
            )
        }
        /**
         * Urdu 103929–103959 (30 bytes) follows text_size_title, while fallback 59206–59232 (26
         * bytes) follows system_message_yesterday in the lower region.
         */
        val theme_dark: StringResource by lazy {
            StringResource(
                "string:theme_dark", "theme_dark",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103929, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59206, 26)
                )
            )
        }
        /**
         * Urdu 103960–103991 (31 bytes) follows theme_dark. Fallback 74323–74350 (27 bytes)
         * follows text_size_title instead.
         */
        val theme_light: StringResource by lazy {
            StringResource(
                "string:theme_light", "theme_light",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103960, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74323, 27)
                )
            )
        }
        /**
         * Urdu 103992–104044 (52 bytes), fallback 74351–74391 (40 bytes). Each lies one byte after
         * theme_light.
         */
        val theme_system: StringResource by lazy {
            StringResource(
                "string:theme_system", "theme_system",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103992, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74351, 40)
                )
            )
        }
        /**
         * Urdu 104045–104076 (31 bytes), fallback 74392–74419 (27 bytes). The sizes equal
         * theme_light's.
         */
        val theme_title: StringResource by lazy {
            StringResource(
                "string:theme_title", "theme_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104045, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74392, 27)
                )
            )
        }
        /**
         * Urdu 104077–104273 (196 bytes), fallback 74420–74592 (172 bytes). Each lies one byte
         * after theme_title.
         */
        val third_party_keyboard_message: StringResource by lazy {
            StringResource(
                "string:third_party_keyboard_message", "third_party_keyboard_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104077, 196),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74420, 172)
                )
            )
        }
        /**
         * Urdu 104274–104352 (78 bytes), fallback 74593–74655 (62 bytes). Each lies one byte after
         * third_party_keyboard_message.
         */
        val third_party_keyboard_title: StringResource by lazy {
            StringResource(
                "string:third_party_keyboard_title", "third_party_keyboard_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104274, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74593, 62)
                )
            )
        }
        /**
         * Urdu 104353–104432 (79 bytes), fallback 74656–74727 (71 bytes). This continues the
         * upper-region run.
         */
        val title_connecting_conference: StringResource by lazy {
            StringResource(
                "string:title_connecting_conference", "title_connecting_conference",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104353, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74656, 71)
                )
            )
        }
        /**
         * Urdu 104433–104522 (89 bytes), fallback 74728–74793 (65 bytes). Each lies one byte after
         * title_connecting_conference.
         */
        val title_starting_group_call: StringResource by lazy {
            StringResource(
                "string:title_starting_group_call", "title_starting_group_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104433, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74728, 65)
                )
            )
        }
        /**
         * Urdu 104523–104603 (80 bytes), fallback 74794–74838 (44 bytes). Each lies one byte after
         * title_starting_group_call.
         */
        val transfer_code_copied: StringResource by lazy {
            StringResource(
                "string:transfer_code_copied", "transfer_code_copied",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104523, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74794, 44)
                )
            )
        }
        /**
         * Urdu 83295–83373 (78 bytes), fallback 59234–59288 (54 bytes). The fallback begins one
         * byte after theme_dark's lower-region fallback.
         */
        val transfer_complete_bang: StringResource by lazy {
            StringResource(
                "string:transfer_complete_bang", "transfer_complete_bang",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83295, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59234, 54)
                )
            )
        }
        /**
         * Urdu 83444–83594 (150 bytes), fallback 59339–59433 (94 bytes). transfer_copy_full_code
         * follows one byte after each range.
         */
        val transfer_connection_failed: StringResource by lazy {
            StringResource(
                "string:transfer_connection_failed", "transfer_connection_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83444, 150),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59339, 94)
                )
            )
        }
        /**
         * Urdu 83595–83670 (75 bytes), fallback 59434–59485 (51 bytes). Each lies one byte after
         * transfer_connection_failed.
         */
        val transfer_copy_full_code: StringResource by lazy {
            StringResource(
                "string:transfer_copy_full_code", "transfer_copy_full_code",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83595, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59434, 51)
                )
            )
        }
        /**
         * Urdu 84218–84281 (63 bytes), fallback 59849–59892 (43 bytes). This lies further on in
         * the lower region.
         */
        val transfer_failed: StringResource by lazy {
            StringResource(
                "string:transfer_failed", "transfer_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84218, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59849, 43)
                )
            )
        }
        /**
         * Urdu 104716–104780 (64 bytes), fallback 74923–74979 (56 bytes). turn_off_camera follows
         * one byte after each range.
         */
        val transfer_ownership_title: StringResource by lazy {
            StringResource(
                "string:transfer_ownership_title", "transfer_ownership_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104716, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74923, 56)
                )
            )
        }
        /**
         * Urdu 104781–104828 (47 bytes), fallback 74980–75023 (43 bytes). Each lies one byte after
         * transfer_ownership_title.
         */
        val turn_off_camera: StringResource by lazy {
            StringResource(
                "string:turn_off_camera", "turn_off_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104781, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74980, 43)
                )
            )
        }
        /**
         * Urdu 104829–104871 and fallback 75024–75066 are both 42 bytes. Each lies one byte after
         * turn_off_camera.
         */
        val turn_on_camera: StringResource by lazy {
            StringResource(
                "string:turn_on_camera", "turn_on_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104829, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75024, 42)
                )
            )
        }
        /**
         * Urdu 104872–104914 (42 bytes), fallback 75067–75093 (26 bytes). Each lies one byte after
         * turn_on_camera.
         */
        val typing: StringResource by lazy {
            StringResource(
                "string:typing", "typing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104872, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75067, 26)
                )
            )
        }
        /**
         * Urdu 86029–86173 (144 bytes), fallback 61132–61224 (92 bytes). This lies in the lower
         * region.
         */
        val unlock_chat_subtitle: StringResource by lazy {
            StringResource(
                "string:unlock_chat_subtitle", "unlock_chat_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86029, 144),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61132, 92)
                )
            )
        }
        /**
         * Urdu 104915–104957 (42 bytes), fallback 75094–75116 (22 bytes). Each lies one byte after
         * typing.
         */
        val unmute: StringResource by lazy {
            StringResource(
                "string:unmute", "unmute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104915, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75094, 22)
                )
            )
        }
        /**
         * Urdu 104958–104995 (37 bytes), fallback 75117–75138 (21 bytes). Each lies one byte after
         * unmute.
         */
        val unpin: StringResource by lazy {
            StringResource(
                "string:unpin", "unpin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104958, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75117, 21)
                )
            )
        }
        /**
         * Urdu 104996–105057 (61 bytes), fallback 75139–75168 (29 bytes). Each lies one byte after
         * unpin.
         */
        val unpin_message: StringResource by lazy {
            StringResource(
                "string:unpin_message", "unpin_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104996, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75139, 29)
                )
            )
        }
        /**
         * Urdu 105058–105137 (79 bytes), fallback 75169–75200 (31 bytes). Each lies one byte after
         * unpin_message.
         */
        val unstar_selected: StringResource by lazy {
            StringResource(
                "string:unstar_selected", "unstar_selected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105058, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75169, 31)
                )
            )
        }
        /**
         * Urdu 105138–105178 (40 bytes), fallback 75201–75229 (28 bytes). Each lies one byte after
         * unstar_selected.
         */
        val verified: StringResource by lazy {
            StringResource(
                "string:verified", "verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105138, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75201, 28)
                )
            )
        }
        /**
         * Urdu 105179–105227 (48 bytes), fallback 75230–75270 (40 bytes). Each lies one byte after
         * verified.
         */
        val video_call_label: StringResource by lazy {
            StringResource(
                "string:video_call_label", "video_call_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105179, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75230, 40)
                )
            )
        }
        /**
         * Urdu 105228–105303 (75 bytes), fallback 75271–75322 (51 bytes). Each lies one byte after
         * video_call_label.
         */
        val video_call_label_mic_on: StringResource by lazy {
            StringResource(
                "string:video_call_label_mic_on", "video_call_label_mic_on",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105228, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75271, 51)
                )
            )
        }
        /**
         * Urdu 105304–105376 (72 bytes), fallback 75323–75375 (52 bytes). viewer_blocked_policy
         * follows one byte after each range.
         */
        val video_call_label_sharing: StringResource by lazy {
            StringResource(
                "string:video_call_label_sharing", "video_call_label_sharing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105304, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75323, 52)
                )
            )
        }
        /**
         * Urdu 88656–88716 (60 bytes), fallback 62923–62959 (36 bytes). This is the first of four
         * video_upgrade entries stored together.
         */
        val video_upgrade_accept: StringResource by lazy {
            StringResource(
                "string:video_upgrade_accept", "video_upgrade_accept",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88656, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62923, 36)
                )
            )
        }
        /**
         * Urdu 88717–88907 (190 bytes), fallback 62960–63066 (106 bytes). Each lies one byte after
         * video_upgrade_accept.
         */
        val video_upgrade_body: StringResource by lazy {
            StringResource(
                "string:video_upgrade_body", "video_upgrade_body",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88717, 190),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62960, 106)
                )
            )
        }
        /**
         * Urdu 88908–88961 (53 bytes), fallback 63067–63108 (41 bytes). Each lies one byte after
         * video_upgrade_body.
         */
        val video_upgrade_decline: StringResource by lazy {
            StringResource(
                "string:video_upgrade_decline", "video_upgrade_decline",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88908, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63067, 41)
                )
            )
        }
        /**
         * Urdu 88962–89029 (67 bytes), fallback 63109–63160 (51 bytes). This ends the
         * video_upgrade run.
         */
        val video_upgrade_title: StringResource by lazy {
            StringResource(
                "string:video_upgrade_title", "video_upgrade_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88962, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63109, 51)
                )
            )
        }
        /**
         * Urdu 105377–105458 and fallback 75376–75457 are both 81 bytes. Each lies one byte after
         * video_call_label_sharing.
         */
        val viewer_blocked_policy: StringResource by lazy {
            StringResource(
                "string:viewer_blocked_policy", "viewer_blocked_policy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105377, 81),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75376, 81)
                )
            )
        }
        /**
         * Urdu 105459–105549 (90 bytes), fallback 75458–75532 (74 bytes). Each lies one byte after
         * viewer_blocked_policy.
         */
        val viewer_blocked_unsupported: StringResource by lazy {
            StringResource(
                "string:viewer_blocked_unsupported", "viewer_blocked_unsupported",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105459, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75458, 74)
                )
            )
        }
        /**
         * Urdu 105550–105605 (55 bytes), fallback 75533–75568 (35 bytes). Each lies one byte after
         * viewer_blocked_unsupported.
         */
        val viewer_download: StringResource by lazy {
            StringResource(
                "string:viewer_download", "viewer_download",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105550, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75533, 35)
                )
            )
        }
        /**
         * Urdu 105606–105671 (65 bytes), fallback 75569–75650 (81 bytes). Here the fallback is 16
         * bytes longer.
         */
        val viewer_file_card_hint: StringResource by lazy {
            StringResource(
                "string:viewer_file_card_hint", "viewer_file_card_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105606, 65),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75569, 81)
                )
            )
        }
        /**
         * Urdu 89232–89276 (44 bytes), fallback 63295–63331 (36 bytes). viewer_load_failed follows
         * one byte after each range.
         */
        val viewer_file_type: StringResource by lazy {
            StringResource(
                "string:viewer_file_type", "viewer_file_type",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89232, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63295, 36)
                )
            )
        }
        /**
         * Urdu 89277–89367 (90 bytes), fallback 63332–63398 (66 bytes). Each lies one byte after
         * viewer_file_type.
         */
        val viewer_load_failed: StringResource by lazy {
            StringResource(
                "string:viewer_load_failed", "viewer_load_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89277, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63332, 66)
                )
            )
        }
        /**
         * Urdu 89585–89710 (125 bytes), fallback 63524–63601 (77 bytes). These ranges are not next
         * to viewer_load_failed's.
         */
        val viewer_text_truncated: StringResource by lazy {
            StringResource(
                "string:viewer_text_truncated", "viewer_text_truncated",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89585, 125),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63524, 77)
                )
            )
        }
        /**
         * Urdu 105672–105725 (53 bytes), fallback 75651–75692 (41 bytes). Each lies one byte after
         * viewer_file_card_hint.
         */
        val voice_now_playing: StringResource by lazy {
            StringResource(
                "string:voice_now_playing", "voice_now_playing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105672, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75651, 41)
                )
            )
        }
        /**
         * Urdu 105726–105813 (87 bytes), fallback 75693–75752 (59 bytes). Each lies one byte after
         * voice_now_playing.
         */
        val welcomeSubtitle: StringResource by lazy {
            StringResource(
                "string:welcomeSubtitle", "welcomeSubtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105726, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75693, 59)
                )
            )
        }
        /**
         * Urdu 105814–105858 (44 bytes), fallback 75753–75785 (32 bytes). Each lies one byte after
         * welcomeSubtitle, and these are the highest end offsets in the table for each file.
         */
        val welcomeTitle: StringResource by lazy {
            StringResource(
                "string:welcomeTitle", "welcomeTitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105814, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75753, 32)
                )
            )
        }
    }
}
