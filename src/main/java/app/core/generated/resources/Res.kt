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

object Res {
    object plurals {
        val chat_unread_count: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:chat_unread_count", "chat_unread_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 248, 121),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 196, 93)
                )
            )
        }
        val contacts_count: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:contacts_count", "contacts_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90199, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63986, 70)
                )
            )
        }
        val delete_messages_title: PluralStringResource by lazy {
            PluralStringResource(
                "plurals:delete_messages_title", "delete_messages_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90274, 137),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64057, 97)
                )
            )
        }
    }

    object string {
        val about_connected: StringResource by lazy {
            StringResource(
                "string:about_connected", "about_connected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1207, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 931, 35)
                )
            )
        }
        val about_title: StringResource by lazy {
            StringResource(
                "string:about_title", "about_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 2955, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 2215, 27)
                )
            )
        }
        val about_update_available: StringResource by lazy {
            StringResource(
                "string:about_update_available", "about_update_available",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 3112, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 2328, 70)
                )
            )
        }
        val about_version_format: StringResource by lazy {
            StringResource(
                "string:about_version_format", "about_version_format",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90576, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64330, 56)
                )
            )
        }
        val accept_call_description: StringResource by lazy {
            StringResource(
                "string:accept_call_description", "accept_call_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90633, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64387, 47)
                )
            )
        }
        val accept_call_label: StringResource by lazy {
            StringResource(
                "string:accept_call_label", "accept_call_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90713, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64435, 33)
                )
            )
        }
        val access_code_description: StringResource by lazy {
            StringResource(
                "string:access_code_description", "access_code_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90771, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64469, 119)
                )
            )
        }
        val access_code_failed: StringResource by lazy {
            StringResource(
                "string:access_code_failed", "access_code_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90843, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64589, 74)
                )
            )
        }
        val access_code_invalid: StringResource by lazy {
            StringResource(
                "string:access_code_invalid", "access_code_invalid",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90910, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64664, 67)
                )
            )
        }
        val access_code_label: StringResource by lazy {
            StringResource(
                "string:access_code_label", "access_code_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90970, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64732, 41)
                )
            )
        }
        val access_code_link: StringResource by lazy {
            StringResource(
                "string:access_code_link", "access_code_link",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91020, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64774, 52)
                )
            )
        }
        val access_code_prompt: StringResource by lazy {
            StringResource(
                "string:access_code_prompt", "access_code_prompt",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91077, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64827, 58)
                )
            )
        }
        val access_code_submit: StringResource by lazy {
            StringResource(
                "string:access_code_submit", "access_code_submit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91128, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64886, 34)
                )
            )
        }
        val access_code_title: StringResource by lazy {
            StringResource(
                "string:access_code_title", "access_code_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91207, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64921, 41)
                )
            )
        }
        val access_code_unavailable: StringResource by lazy {
            StringResource(
                "string:access_code_unavailable", "access_code_unavailable",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91257, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 64963, 87)
                )
            )
        }
        val account_subtitle: StringResource by lazy {
            StringResource(
                "string:account_subtitle", "account_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91341, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65051, 64)
                )
            )
        }
        val account_title: StringResource by lazy {
            StringResource(
                "string:account_title", "account_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91382, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65116, 33)
                )
            )
        }
        val action_back: StringResource by lazy {
            StringResource(
                "string:action_back", "action_back",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4974, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3610, 27)
                )
            )
        }
        val action_cancel: StringResource by lazy {
            StringResource(
                "string:action_cancel", "action_cancel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5006, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3638, 29)
                )
            )
        }
        val action_continue: StringResource by lazy {
            StringResource(
                "string:action_continue", "action_continue",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5219, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3783, 35)
                )
            )
        }
        val action_favorite: StringResource by lazy {
            StringResource(
                "string:action_favorite", "action_favorite",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5532, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4000, 35)
                )
            )
        }
        val action_message: StringResource by lazy {
            StringResource(
                "string:action_message", "action_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5653, 38),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4093, 34)
                )
            )
        }
        val action_ok: StringResource by lazy {
            StringResource(
                "string:action_ok", "action_ok",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5692, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4128, 21)
                )
            )
        }
        val action_retry: StringResource by lazy {
            StringResource(
                "string:action_retry", "action_retry",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5801, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4209, 28)
                )
            )
        }
        val action_save: StringResource by lazy {
            StringResource(
                "string:action_save", "action_save",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5862, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4238, 27)
                )
            )
        }
        val action_search: StringResource by lazy {
            StringResource(
                "string:action_search", "action_search",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5910, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4266, 29)
                )
            )
        }
        val action_share: StringResource by lazy {
            StringResource(
                "string:action_share", "action_share",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6042, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4354, 28)
                )
            )
        }
        val action_unfavorite: StringResource by lazy {
            StringResource(
                "string:action_unfavorite", "action_unfavorite",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6263, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4519, 45)
                )
            )
        }
        val add_group_photo: StringResource by lazy {
            StringResource(
                "string:add_group_photo", "add_group_photo",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6677, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4801, 43)
                )
            )
        }
        val add_participant: StringResource by lazy {
            StringResource(
                "string:add_participant", "add_participant",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6753, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4845, 43)
                )
            )
        }
        val app_name: StringResource by lazy {
            StringResource(
                "string:app_name", "app_name",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6920, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4992, 28)
                )
            )
        }
        val archive: StringResource by lazy {
            StringResource(
                "string:archive", "archive",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6957, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5021, 27)
                )
            )
        }
        val attachmentPlaceholder: StringResource by lazy {
            StringResource(
                "string:attachmentPlaceholder", "attachmentPlaceholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6997, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5049, 45)
                )
            )
        }
        val avatar_group: StringResource by lazy {
            StringResource(
                "string:avatar_group", "avatar_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7043, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5095, 36)
                )
            )
        }
        val avatar_profile: StringResource by lazy {
            StringResource(
                "string:avatar_profile", "avatar_profile",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7092, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5132, 42)
                )
            )
        }
        val back_description: StringResource by lazy {
            StringResource(
                "string:back_description", "back_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7151, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5175, 32)
                )
            )
        }
        val backup_available: StringResource by lazy {
            StringResource(
                "string:backup_available", "backup_available",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7204, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5208, 48)
                )
            )
        }
        val backup_cloud: StringResource by lazy {
            StringResource(
                "string:backup_cloud", "backup_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7327, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5257, 40)
                )
            )
        }
        val backup_cloud_disabled: StringResource by lazy {
            StringResource(
                "string:backup_cloud_disabled", "backup_cloud_disabled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91420, 81),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65228, 57)
                )
            )
        }
        val backup_cloud_disabled_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_cloud_disabled_subtitle", "backup_cloud_disabled_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91502, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65286, 98)
                )
            )
        }
        val backup_create_cloud: StringResource by lazy {
            StringResource(
                "string:backup_create_cloud", "backup_create_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7655, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5491, 55)
                )
            )
        }
        val backup_create_cloud_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_create_cloud_subtitle", "backup_create_cloud_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7442, 212),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5350, 140)
                )
            )
        }
        val backup_delete_cloud: StringResource by lazy {
            StringResource(
                "string:backup_delete_cloud", "backup_delete_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7935, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5711, 55)
                )
            )
        }
        val backup_delete_cloud_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_delete_cloud_subtitle", "backup_delete_cloud_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7814, 120),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5606, 104)
                )
            )
        }
        val backup_encryption_section: StringResource by lazy {
            StringResource(
                "string:backup_encryption_section", "backup_encryption_section",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8169, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5877, 49)
                )
            )
        }
        val backup_encryption_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_encryption_subtitle", "backup_encryption_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8223, 454),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5927, 214)
                )
            )
        }
        val backup_encryption_title: StringResource by lazy {
            StringResource(
                "string:backup_encryption_title", "backup_encryption_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8678, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6142, 59)
                )
            )
        }
        val backup_enter_passphrase: StringResource by lazy {
            StringResource(
                "string:backup_enter_passphrase", "backup_enter_passphrase",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8954, 91),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6318, 63)
                )
            )
        }
        val backup_enter_passphrase_message: StringResource by lazy {
            StringResource(
                "string:backup_enter_passphrase_message", "backup_enter_passphrase_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8762, 191),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6202, 115)
                )
            )
        }
        val backup_last_details: StringResource by lazy {
            StringResource(
                "string:backup_last_details", "backup_last_details",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91593, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65385, 47)
                )
            )
        }
        val backup_passphrase: StringResource by lazy {
            StringResource(
                "string:backup_passphrase", "backup_passphrase",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9182, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6482, 41)
                )
            )
        }
        val backup_receive_old_device: StringResource by lazy {
            StringResource(
                "string:backup_receive_old_device", "backup_receive_old_device",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9407, 97),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6639, 65)
                )
            )
        }
        val backup_receive_old_device_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_receive_old_device_subtitle", "backup_receive_old_device_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9228, 178),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6524, 114)
                )
            )
        }
        val backup_restore_cloud: StringResource by lazy {
            StringResource(
                "string:backup_restore_cloud", "backup_restore_cloud",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9781, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6877, 52)
                )
            )
        }
        val backup_restore_cloud_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_restore_cloud_subtitle", "backup_restore_cloud_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9559, 221),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6747, 129)
                )
            )
        }
        val backup_send_new_device: StringResource by lazy {
            StringResource(
                "string:backup_send_new_device", "backup_send_new_device",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10242, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7162, 54)
                )
            )
        }
        val backup_send_new_device_subtitle: StringResource by lazy {
            StringResource(
                "string:backup_send_new_device_subtitle", "backup_send_new_device_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9974, 267),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7022, 139)
                )
            )
        }
        val backup_set_passphrase: StringResource by lazy {
            StringResource(
                "string:backup_set_passphrase", "backup_set_passphrase",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10575, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7351, 57)
                )
            )
        }
        val backup_set_passphrase_message: StringResource by lazy {
            StringResource(
                "string:backup_set_passphrase_message", "backup_set_passphrase_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10325, 249),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7217, 133)
                )
            )
        }
        val backup_timestamp_unknown: StringResource by lazy {
            StringResource(
                "string:backup_timestamp_unknown", "backup_timestamp_unknown",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10665, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7409, 44)
                )
            )
        }
        val backup_title: StringResource by lazy {
            StringResource(
                "string:backup_title", "backup_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10718, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7454, 44)
                )
            )
        }
        val backup_uploading: StringResource by lazy {
            StringResource(
                "string:backup_uploading", "backup_uploading",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10783, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 7499, 40)
                )
            )
        }
        val call_event_incoming_video: StringResource by lazy {
            StringResource(
                "string:call_event_incoming_video", "call_event_incoming_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14443, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9931, 61)
                )
            )
        }
        val call_event_incoming_voice: StringResource by lazy {
            StringResource(
                "string:call_event_incoming_voice", "call_event_incoming_voice",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14521, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9993, 61)
                )
            )
        }
        val call_failed_setup_error: StringResource by lazy {
            StringResource(
                "string:call_failed_setup_error", "call_failed_setup_error",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15853, 155),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10853, 91)
                )
            )
        }
        val call_filter_all: StringResource by lazy {
            StringResource(
                "string:call_filter_all", "call_filter_all",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16139, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11035, 27)
                )
            )
        }
        val call_filter_incoming: StringResource by lazy {
            StringResource(
                "string:call_filter_incoming", "call_filter_incoming",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16175, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11063, 40)
                )
            )
        }
        val call_filter_missed: StringResource by lazy {
            StringResource(
                "string:call_filter_missed", "call_filter_missed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16224, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11104, 34)
                )
            )
        }
        val call_filter_outgoing: StringResource by lazy {
            StringResource(
                "string:call_filter_outgoing", "call_filter_outgoing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16271, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11139, 40)
                )
            )
        }
        val call_history_duration_min_sec: StringResource by lazy {
            StringResource(
                "string:call_history_duration_min_sec", "call_history_duration_min_sec",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16371, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11227, 53)
                )
            )
        }
        val call_history_duration_sec: StringResource by lazy {
            StringResource(
                "string:call_history_duration_sec", "call_history_duration_sec",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16425, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11281, 41)
                )
            )
        }
        val call_history_e2ee_note: StringResource by lazy {
            StringResource(
                "string:call_history_e2ee_note", "call_history_e2ee_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16467, 118),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11323, 78)
                )
            )
        }
        val call_history_empty: StringResource by lazy {
            StringResource(
                "string:call_history_empty", "call_history_empty",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16586, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11402, 42)
                )
            )
        }
        val call_history_no_filtered: StringResource by lazy {
            StringResource(
                "string:call_history_no_filtered", "call_history_no_filtered",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16665, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11445, 52)
                )
            )
        }
        val call_history_no_matches: StringResource by lazy {
            StringResource(
                "string:call_history_no_matches", "call_history_no_matches",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16738, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11498, 55)
                )
            )
        }
        val call_history_recent: StringResource by lazy {
            StringResource(
                "string:call_history_recent", "call_history_recent",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16818, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11554, 35)
                )
            )
        }
        val call_history_search: StringResource by lazy {
            StringResource(
                "string:call_history_search", "call_history_search",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 16862, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11590, 43)
                )
            )
        }
        val call_label_declined_call: StringResource by lazy {
            StringResource(
                "string:call_label_declined_call", "call_label_declined_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91641, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65433, 52)
                )
            )
        }
        val call_label_declined_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_declined_video_call", "call_label_declined_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91706, 86),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65486, 66)
                )
            )
        }
        val call_label_incoming_call: StringResource by lazy {
            StringResource(
                "string:call_label_incoming_call", "call_label_incoming_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91793, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65553, 52)
                )
            )
        }
        val call_label_incoming_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_incoming_video_call", "call_label_incoming_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91866, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65606, 66)
                )
            )
        }
        val call_label_missed_call: StringResource by lazy {
            StringResource(
                "string:call_label_missed_call", "call_label_missed_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91961, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65673, 46)
                )
            )
        }
        val call_label_missed_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_missed_video_call", "call_label_missed_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92036, 96),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65720, 60)
                )
            )
        }
        val call_label_outgoing_call: StringResource by lazy {
            StringResource(
                "string:call_label_outgoing_call", "call_label_outgoing_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92133, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65781, 52)
                )
            )
        }
        val call_label_outgoing_video_call: StringResource by lazy {
            StringResource(
                "string:call_label_outgoing_video_call", "call_label_outgoing_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92210, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65834, 66)
                )
            )
        }
        val call_loading: StringResource by lazy {
            StringResource(
                "string:call_loading", "call_loading",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92305, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65901, 40)
                )
            )
        }
        val call_no_contacts_to_add: StringResource by lazy {
            StringResource(
                "string:call_no_contacts_to_add", "call_no_contacts_to_add",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17040, 131),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11720, 71)
                )
            )
        }
        val call_remote_on_hold_banner: StringResource by lazy {
            StringResource(
                "string:call_remote_on_hold_banner", "call_remote_on_hold_banner",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17273, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 11881, 74)
                )
            )
        }
        val call_status_calling: StringResource by lazy {
            StringResource(
                "string:call_status_calling", "call_status_calling",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17441, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12013, 43)
                )
            )
        }
        val call_status_connecting: StringResource by lazy {
            StringResource(
                "string:call_status_connecting", "call_status_connecting",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17505, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12057, 50)
                )
            )
        }
        val call_status_ended: StringResource by lazy {
            StringResource(
                "string:call_status_ended", "call_status_ended",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92366, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65942, 41)
                )
            )
        }
        val call_status_on_hold: StringResource by lazy {
            StringResource(
                "string:call_status_on_hold", "call_status_on_hold",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17576, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12108, 47)
                )
            )
        }
        val call_status_ringing: StringResource by lazy {
            StringResource(
                "string:call_status_ringing", "call_status_ringing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17709, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12209, 43)
                )
            )
        }
        val call_sub_busy: StringResource by lazy {
            StringResource(
                "string:call_sub_busy", "call_sub_busy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92428, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65984, 29)
                )
            )
        }
        val call_sub_cancelled: StringResource by lazy {
            StringResource(
                "string:call_sub_cancelled", "call_sub_cancelled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92474, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66014, 38)
                )
            )
        }
        val call_sub_generic: StringResource by lazy {
            StringResource(
                "string:call_sub_generic", "call_sub_generic",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92525, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66053, 32)
                )
            )
        }
        val call_sub_no_answer: StringResource by lazy {
            StringResource(
                "string:call_sub_no_answer", "call_sub_no_answer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92574, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66086, 38)
                )
            )
        }
        val calls_screen_title: StringResource by lazy {
            StringResource(
                "string:calls_screen_title", "calls_screen_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 17970, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12406, 34)
                )
            )
        }
        val camera_off: StringResource by lazy {
            StringResource(
                "string:camera_off", "camera_off",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92645, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66125, 34)
                )
            )
        }
        val camera_unavailable: StringResource by lazy {
            StringResource(
                "string:camera_unavailable", "camera_unavailable",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92688, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66160, 50)
                )
            )
        }
        val cancel: StringResource by lazy {
            StringResource(
                "string:cancel", "cancel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92759, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66211, 22)
                )
            )
        }
        val cd_add_participant: StringResource by lazy {
            StringResource(
                "string:cd_add_participant", "cd_add_participant",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18188, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12552, 46)
                )
            )
        }
        val cd_call_button: StringResource by lazy {
            StringResource(
                "string:cd_call_button", "cd_call_button",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18359, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12679, 30)
                )
            )
        }
        val cd_cancel_recording: StringResource by lazy {
            StringResource(
                "string:cd_cancel_recording", "cd_cancel_recording",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 18536, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 12820, 51)
                )
            )
        }
        val cd_delete_voice_note: StringResource by lazy {
            StringResource(
                "string:cd_delete_voice_note", "cd_delete_voice_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19042, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13162, 52)
                )
            )
        }
        val cd_more: StringResource by lazy {
            StringResource(
                "string:cd_more", "cd_more",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19505, 27),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13469, 23)
                )
            )
        }
        val cd_mute: StringResource by lazy {
            StringResource(
                "string:cd_mute", "cd_mute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19578, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13518, 23)
                )
            )
        }
        val cd_muted: StringResource by lazy {
            StringResource(
                "string:cd_muted", "cd_muted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19533, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13493, 24)
                )
            )
        }
        val cd_pause_preview: StringResource by lazy {
            StringResource(
                "string:cd_pause_preview", "cd_pause_preview",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19653, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13573, 44)
                )
            )
        }
        val cd_play_preview: StringResource by lazy {
            StringResource(
                "string:cd_play_preview", "cd_play_preview",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 19782, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13674, 39)
                )
            )
        }
        val cd_recording_voice_note: StringResource by lazy {
            StringResource(
                "string:cd_recording_voice_note", "cd_recording_voice_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20141, 99),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 13917, 63)
                )
            )
        }
        val cd_send_call_to_banner: StringResource by lazy {
            StringResource(
                "string:cd_send_call_to_banner", "cd_send_call_to_banner",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20390, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14090, 58)
                )
            )
        }
        val cd_shrink_to_floating_window: StringResource by lazy {
            StringResource(
                "string:cd_shrink_to_floating_window", "cd_shrink_to_floating_window",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20473, 100),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14149, 72)
                )
            )
        }
        val cd_speaker_off: StringResource by lazy {
            StringResource(
                "string:cd_speaker_off", "cd_speaker_off",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20574, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14222, 38)
                )
            )
        }
        val cd_speaker_on: StringResource by lazy {
            StringResource(
                "string:cd_speaker_on", "cd_speaker_on",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 20621, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14261, 37)
                )
            )
        }
        val cd_video_call: StringResource by lazy {
            StringResource(
                "string:cd_video_call", "cd_video_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21111, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 14595, 37)
                )
            )
        }
        val change_credential_same: StringResource by lazy {
            StringResource(
                "string:change_credential_same", "change_credential_same",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 21781, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15073, 62)
                )
            )
        }
        val change_password_subtitle: StringResource by lazy {
            StringResource(
                "string:change_password_subtitle", "change_password_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92802, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66234, 80)
                )
            )
        }
        val change_password_title: StringResource by lazy {
            StringResource(
                "string:change_password_title", "change_password_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92879, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66315, 49)
                )
            )
        }
        val chatFolderNew: StringResource by lazy {
            StringResource(
                "string:chatFolderNew", "chatFolderNew",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 92953, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66365, 37)
                )
            )
        }
        val chat_attach_camera: StringResource by lazy {
            StringResource(
                "string:chat_attach_camera", "chat_attach_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22897, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15841, 34)
                )
            )
        }
        val chat_attach_disabled: StringResource by lazy {
            StringResource(
                "string:chat_attach_disabled", "chat_attach_disabled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93007, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66403, 64)
                )
            )
        }
        val chat_attach_document: StringResource by lazy {
            StringResource(
                "string:chat_attach_document", "chat_attach_document",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22940, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15876, 40)
                )
            )
        }
        val chat_attach_gallery: StringResource by lazy {
            StringResource(
                "string:chat_attach_gallery", "chat_attach_gallery",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 22989, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15917, 35)
                )
            )
        }
        val chat_attach_title: StringResource by lazy {
            StringResource(
                "string:chat_attach_title", "chat_attach_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23033, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15953, 33)
                )
            )
        }
        val chat_attach_video: StringResource by lazy {
            StringResource(
                "string:chat_attach_video", "chat_attach_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23087, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 15987, 33)
                )
            )
        }
        val chat_forward_selected_count: StringResource by lazy {
            StringResource(
                "string:chat_forward_selected_count", "chat_forward_selected_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24156, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16772, 55)
                )
            )
        }
        val chat_verified_label: StringResource by lazy {
            StringResource(
                "string:chat_verified_label", "chat_verified_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93076, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66468, 39)
                )
            )
        }
        val clear: StringResource by lazy {
            StringResource(
                "string:clear", "clear",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93136, 33),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66508, 21)
                )
            )
        }
        val closeIconDescription: StringResource by lazy {
            StringResource(
                "string:closeIconDescription", "closeIconDescription",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93170, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66530, 36)
                )
            )
        }
        val close_dialog: StringResource by lazy {
            StringResource(
                "string:close_dialog", "close_dialog",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93251, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66567, 28)
                )
            )
        }
        val color_scheme_dark: StringResource by lazy {
            StringResource(
                "string:color_scheme_dark", "color_scheme_dark",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93292, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66596, 33)
                )
            )
        }
        val color_scheme_default: StringResource by lazy {
            StringResource(
                "string:color_scheme_default", "color_scheme_default",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93354, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66630, 40)
                )
            )
        }
        val color_scheme_light: StringResource by lazy {
            StringResource(
                "string:color_scheme_light", "color_scheme_light",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93423, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66671, 34)
                )
            )
        }
        val color_scheme_navy: StringResource by lazy {
            StringResource(
                "string:color_scheme_navy", "color_scheme_navy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93486, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66706, 33)
                )
            )
        }
        val color_scheme_teal_tint: StringResource by lazy {
            StringResource(
                "string:color_scheme_teal_tint", "color_scheme_teal_tint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93548, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66740, 42)
                )
            )
        }
        val color_scheme_title: StringResource by lazy {
            StringResource(
                "string:color_scheme_title", "color_scheme_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93631, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66783, 42)
                )
            )
        }
        val color_scheme_warm: StringResource by lazy {
            StringResource(
                "string:color_scheme_warm", "color_scheme_warm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93678, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66826, 33)
                )
            )
        }
        val common_back: StringResource by lazy {
            StringResource(
                "string:common_back", "common_back",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93736, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66860, 27)
                )
            )
        }
        val common_cancel: StringResource by lazy {
            StringResource(
                "string:common_cancel", "common_cancel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93768, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66888, 29)
                )
            )
        }
        val common_continue: StringResource by lazy {
            StringResource(
                "string:common_continue", "common_continue",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93818, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66918, 35)
                )
            )
        }
        val common_copied: StringResource by lazy {
            StringResource(
                "string:common_copied", "common_copied",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93870, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66954, 29)
                )
            )
        }
        val common_done: StringResource by lazy {
            StringResource(
                "string:common_done", "common_done",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93916, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 66984, 27)
                )
            )
        }
        val common_hide: StringResource by lazy {
            StringResource(
                "string:common_hide", "common_hide",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93952, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67012, 27)
                )
            )
        }
        val common_show: StringResource by lazy {
            StringResource(
                "string:common_show", "common_show",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 93992, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67040, 27)
                )
            )
        }
        val contact_block: StringResource by lazy {
            StringResource(
                "string:contact_block", "contact_block",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27171, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 18871, 41)
                )
            )
        }
        val contact_info_title: StringResource by lazy {
            StringResource(
                "string:contact_info_title", "contact_info_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27521, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19161, 42)
                )
            )
        }
        val contact_maybe_removed: StringResource by lazy {
            StringResource(
                "string:contact_maybe_removed", "contact_maybe_removed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27588, 101),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19204, 77)
                )
            )
        }
        val contact_media_links_docs: StringResource by lazy {
            StringResource(
                "string:contact_media_links_docs", "contact_media_links_docs",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27690, 96),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19282, 60)
                )
            )
        }
        val contact_not_found: StringResource by lazy {
            StringResource(
                "string:contact_not_found", "contact_not_found",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27787, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19343, 49)
                )
            )
        }
        val contact_unblock: StringResource by lazy {
            StringResource(
                "string:contact_unblock", "contact_unblock",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 27961, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19461, 43)
                )
            )
        }
        val contact_verified: StringResource by lazy {
            StringResource(
                "string:contact_verified", "contact_verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28033, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19505, 36)
                )
            )
        }
        val contacts_search_hint: StringResource by lazy {
            StringResource(
                "string:contacts_search_hint", "contacts_search_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28253, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19661, 52)
                )
            )
        }
        val convSearchMessages: StringResource by lazy {
            StringResource(
                "string:convSearchMessages", "convSearchMessages",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94032, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67068, 38)
                )
            )
        }
        val conv_archive_action: StringResource by lazy {
            StringResource(
                "string:conv_archive_action", "conv_archive_action",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28511, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19847, 39)
                )
            )
        }
        val conv_delete_body: StringResource by lazy {
            StringResource(
                "string:conv_delete_body", "conv_delete_body",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28704, 116),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19980, 80)
                )
            )
        }
        val conv_delete_title: StringResource by lazy {
            StringResource(
                "string:conv_delete_title", "conv_delete_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28821, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20061, 53)
                )
            )
        }
        val conv_menu_delete: StringResource by lazy {
            StringResource(
                "string:conv_menu_delete", "conv_menu_delete",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29687, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20671, 32)
                )
            )
        }
        val conv_menu_mute: StringResource by lazy {
            StringResource(
                "string:conv_menu_mute", "conv_menu_mute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29864, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20800, 30)
                )
            )
        }
        val conv_mute_1w: StringResource by lazy {
            StringResource(
                "string:conv_mute_1w", "conv_mute_1w",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30133, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20989, 28)
                )
            )
        }
        val conv_mute_8h: StringResource by lazy {
            StringResource(
                "string:conv_mute_8h", "conv_mute_8h",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30170, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21018, 32)
                )
            )
        }
        val conv_mute_always: StringResource by lazy {
            StringResource(
                "string:conv_mute_always", "conv_mute_always",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30207, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21051, 32)
                )
            )
        }
        val conv_mute_title: StringResource by lazy {
            StringResource(
                "string:conv_mute_title", "conv_mute_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30248, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21084, 47)
                )
            )
        }
        val conv_no_results: StringResource by lazy {
            StringResource(
                "string:conv_no_results", "conv_no_results",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30413, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21197, 47)
                )
            )
        }
        val conv_no_results_hint: StringResource by lazy {
            StringResource(
                "string:conv_no_results_hint", "conv_no_results_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30312, 100),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21132, 64)
                )
            )
        }
        val conv_pin_limit: StringResource by lazy {
            StringResource(
                "string:conv_pin_limit", "conv_pin_limit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30485, 170),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21245, 82)
                )
            )
        }
        val conv_unlock_chat: StringResource by lazy {
            StringResource(
                "string:conv_unlock_chat", "conv_unlock_chat",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30944, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21532, 40)
                )
            )
        }
        val copied_confirmation: StringResource by lazy {
            StringResource(
                "string:copied_confirmation", "copied_confirmation",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30997, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21573, 35)
                )
            )
        }
        val copy_message: StringResource by lazy {
            StringResource(
                "string:copy_message", "copy_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94103, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67107, 28)
                )
            )
        }
        val create_group_action: StringResource by lazy {
            StringResource(
                "string:create_group_action", "create_group_action",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94160, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67136, 43)
                )
            )
        }
        val create_group_title: StringResource by lazy {
            StringResource(
                "string:create_group_title", "create_group_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94216, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67180, 38)
                )
            )
        }
        val data_settings_subtitle: StringResource by lazy {
            StringResource(
                "string:data_settings_subtitle", "data_settings_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94271, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67219, 70)
                )
            )
        }
        val data_settings_title: StringResource by lazy {
            StringResource(
                "string:data_settings_title", "data_settings_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94334, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67290, 51)
                )
            )
        }
        val decline_call_description: StringResource by lazy {
            StringResource(
                "string:decline_call_description", "decline_call_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94394, 84),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67342, 48)
                )
            )
        }
        val decline_call_label: StringResource by lazy {
            StringResource(
                "string:decline_call_label", "decline_call_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94479, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67391, 38)
                )
            )
        }
        val delete: StringResource by lazy {
            StringResource(
                "string:delete", "delete",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94542, 34),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67430, 22)
                )
            )
        }
        val delete_messages_message: StringResource by lazy {
            StringResource(
                "string:delete_messages_message", "delete_messages_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94577, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67453, 99)
                )
            )
        }
        val dialog_footer: StringResource by lazy {
            StringResource(
                "string:dialog_footer", "dialog_footer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94665, 29),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67553, 69)
                )
            )
        }
        val dialog_section_header: StringResource by lazy {
            StringResource(
                "string:dialog_section_header", "dialog_section_header",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94695, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67623, 41)
                )
            )
        }
        val dialog_title: StringResource by lazy {
            StringResource(
                "string:dialog_title", "dialog_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94733, 28),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67665, 28)
                )
            )
        }
        val edit_message: StringResource by lazy {
            StringResource(
                "string:edit_message", "edit_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94762, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67694, 28)
                )
            )
        }
        val enter_picture_in_picture: StringResource by lazy {
            StringResource(
                "string:enter_picture_in_picture", "enter_picture_in_picture",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94823, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67723, 56)
                )
            )
        }
        val familyExpiredSignInAgain: StringResource by lazy {
            StringResource(
                "string:familyExpiredSignInAgain", "familyExpiredSignInAgain",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 94916, 112),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67780, 92)
                )
            )
        }
        val favorite: StringResource by lazy {
            StringResource(
                "string:favorite", "favorite",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95029, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67873, 28)
                )
            )
        }
        val favorites: StringResource by lazy {
            StringResource(
                "string:favorites", "favorites",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95066, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67902, 29)
                )
            )
        }
        val fileTypeLabel: StringResource by lazy {
            StringResource(
                "string:fileTypeLabel", "fileTypeLabel",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95104, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67932, 29)
                )
            )
        }
        val file_card_footer: StringResource by lazy {
            StringResource(
                "string:file_card_footer", "file_card_footer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95146, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 67962, 40)
                )
            )
        }
        val forward_selected: StringResource by lazy {
            StringResource(
                "string:forward_selected", "forward_selected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95195, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68003, 36)
                )
            )
        }
        val group_creator: StringResource by lazy {
            StringResource(
                "string:group_creator", "group_creator",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95461, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68040, 33)
                )
            )
        }
        val group_delete_action: StringResource by lazy {
            StringResource(
                "string:group_delete_action", "group_delete_action",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38566, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26918, 43)
                )
            )
        }
        val group_header_tap_info: StringResource by lazy {
            StringResource(
                "string:group_header_tap_info", "group_header_tap_info",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95572, 117),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68074, 61)
                )
            )
        }
        val group_input_hint: StringResource by lazy {
            StringResource(
                "string:group_input_hint", "group_input_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39563, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27631, 52)
                )
            )
        }
        val group_invite_notice: StringResource by lazy {
            StringResource(
                "string:group_invite_notice", "group_invite_notice",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39636, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27684, 59)
                )
            )
        }
        val group_member_count: StringResource by lazy {
            StringResource(
                "string:group_member_count", "group_member_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95690, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68136, 38)
                )
            )
        }
        val group_members_label: StringResource by lazy {
            StringResource(
                "string:group_members_label", "group_members_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95858, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68264, 39)
                )
            )
        }
        val group_menu_info: StringResource by lazy {
            StringResource(
                "string:group_menu_info", "group_menu_info",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40491, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28271, 39)
                )
            )
        }
        val group_msg_decrypt_failed: StringResource by lazy {
            StringResource(
                "string:group_msg_decrypt_failed", "group_msg_decrypt_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40815, 116),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28511, 92)
                )
            )
        }
        val group_msg_sender_key_missing: StringResource by lazy {
            StringResource(
                "string:group_msg_sender_key_missing", "group_msg_sender_key_missing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40932, 260),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28604, 136)
                )
            )
        }
        val group_name_label: StringResource by lazy {
            StringResource(
                "string:group_name_label", "group_name_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41387, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28871, 40)
                )
            )
        }
        val group_new_title: StringResource by lazy {
            StringResource(
                "string:group_new_title", "group_new_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41440, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28912, 35)
                )
            )
        }
        val group_no_contacts_add: StringResource by lazy {
            StringResource(
                "string:group_no_contacts_add", "group_no_contacts_add",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41484, 129),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28948, 69)
                )
            )
        }
        val group_no_contacts_create: StringResource by lazy {
            StringResource(
                "string:group_no_contacts_create", "group_no_contacts_create",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 41614, 140),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29018, 80)
                )
            )
        }
        val group_photo_content_description: StringResource by lazy {
            StringResource(
                "string:group_photo_content_description", "group_photo_content_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95914, 91),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68304, 55)
                )
            )
        }
        val group_rename_failed: StringResource by lazy {
            StringResource(
                "string:group_rename_failed", "group_rename_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42393, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29537, 47)
                )
            )
        }
        val group_rename_title: StringResource by lazy {
            StringResource(
                "string:group_rename_title", "group_rename_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 42473, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 29585, 42)
                )
            )
        }
        val group_rules_title: StringResource by lazy {
            StringResource(
                "string:group_rules_title", "group_rules_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96006, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68360, 41)
                )
            )
        }
        val group_untitled: StringResource by lazy {
            StringResource(
                "string:group_untitled", "group_untitled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96064, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68402, 42)
                )
            )
        }
        val incoming_call_kicker: StringResource by lazy {
            StringResource(
                "string:incoming_call_kicker", "incoming_call_kicker",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43293, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30209, 48)
                )
            )
        }
        val incoming_call_status: StringResource by lazy {
            StringResource(
                "string:incoming_call_status", "incoming_call_status",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43350, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30258, 52)
                )
            )
        }
        val incoming_call_type: StringResource by lazy {
            StringResource(
                "string:incoming_call_type", "incoming_call_type",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43483, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30359, 42)
                )
            )
        }
        val label_you: StringResource by lazy {
            StringResource(
                "string:label_you", "label_you",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46473, 25),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32601, 21)
                )
            )
        }
        val language_english: StringResource by lazy {
            StringResource(
                "string:language_english", "language_english",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46528, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32652, 36)
                )
            )
        }
        val language_title: StringResource by lazy {
            StringResource(
                "string:language_title", "language_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46585, 34),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32689, 34)
                )
            )
        }
        val language_urdu: StringResource by lazy {
            StringResource(
                "string:language_urdu", "language_urdu",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46620, 33),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32724, 41)
                )
            )
        }
        val leave_group_confirm: StringResource by lazy {
            StringResource(
                "string:leave_group_confirm", "leave_group_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46654, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32766, 35)
                )
            )
        }
        val leave_group_message: StringResource by lazy {
            StringResource(
                "string:leave_group_message", "leave_group_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46738, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32802, 99)
                )
            )
        }
        val leave_group_title: StringResource by lazy {
            StringResource(
                "string:leave_group_title", "leave_group_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 46810, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 32902, 41)
                )
            )
        }
        val lock: StringResource by lazy {
            StringResource(
                "string:lock", "lock",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96115, 36),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68445, 20)
                )
            )
        }
        val loggedInElsewhereSignInAgain: StringResource by lazy {
            StringResource(
                "string:loggedInElsewhereSignInAgain", "loggedInElsewhereSignInAgain",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96152, 120),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68466, 128)
                )
            )
        }
        val login_account_not_found: StringResource by lazy {
            StringResource(
                "string:login_account_not_found", "login_account_not_found",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96273, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68595, 83)
                )
            )
        }
        val login_action_create_pin: StringResource by lazy {
            StringResource(
                "string:login_action_create_pin", "login_action_create_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96345, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68679, 47)
                )
            )
        }
        val login_action_sign_in: StringResource by lazy {
            StringResource(
                "string:login_action_sign_in", "login_action_sign_in",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96401, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68727, 40)
                )
            )
        }
        val login_action_sso: StringResource by lazy {
            StringResource(
                "string:login_action_sso", "login_action_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96462, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68768, 60)
                )
            )
        }
        val login_attempts_remaining: StringResource by lazy {
            StringResource(
                "string:login_attempts_remaining", "login_attempts_remaining",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96511, 112),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68829, 92)
                )
            )
        }
        val login_confirm_pin_label: StringResource by lazy {
            StringResource(
                "string:login_confirm_pin_label", "login_confirm_pin_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96624, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68922, 47)
                )
            )
        }
        val login_copy_codes: StringResource by lazy {
            StringResource(
                "string:login_copy_codes", "login_copy_codes",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96688, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 68970, 40)
                )
            )
        }
        val login_error_generic: StringResource by lazy {
            StringResource(
                "string:login_error_generic", "login_error_generic",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96745, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69011, 79)
                )
            )
        }
        val login_error_invalid_credentials: StringResource by lazy {
            StringResource(
                "string:login_error_invalid_credentials", "login_error_invalid_credentials",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96801, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69091, 75)
                )
            )
        }
        val login_error_pin_mismatch: StringResource by lazy {
            StringResource(
                "string:login_error_pin_mismatch", "login_error_pin_mismatch",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96881, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69167, 56)
                )
            )
        }
        val login_error_pin_setup: StringResource by lazy {
            StringResource(
                "string:login_error_pin_setup", "login_error_pin_setup",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 96962, 65),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69224, 65)
                )
            )
        }
        val login_error_sso_required: StringResource by lazy {
            StringResource(
                "string:login_error_sso_required", "login_error_sso_required",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97028, 88),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69290, 96)
                )
            )
        }
        val login_forgot_confirm: StringResource by lazy {
            StringResource(
                "string:login_forgot_confirm", "login_forgot_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97117, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69387, 52)
                )
            )
        }
        val login_forgot_message: StringResource by lazy {
            StringResource(
                "string:login_forgot_message", "login_forgot_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 55434, 624),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 38758, 328)
                )
            )
        }
        val login_forgot_pin: StringResource by lazy {
            StringResource(
                "string:login_forgot_pin", "login_forgot_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56059, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39087, 40)
                )
            )
        }
        val login_forgot_title: StringResource by lazy {
            StringResource(
                "string:login_forgot_title", "login_forgot_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56112, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39128, 42)
                )
            )
        }
        val login_kicker_sign_in: StringResource by lazy {
            StringResource(
                "string:login_kicker_sign_in", "login_kicker_sign_in",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 56588, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 39464, 40)
                )
            )
        }
        val login_kicker_sso: StringResource by lazy {
            StringResource(
                "string:login_kicker_sso", "login_kicker_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97194, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69440, 52)
                )
            )
        }
        val login_locked_out: StringResource by lazy {
            StringResource(
                "string:login_locked_out", "login_locked_out",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97243, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69493, 80)
                )
            )
        }
        val login_lookup_failed: StringResource by lazy {
            StringResource(
                "string:login_lookup_failed", "login_lookup_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97288, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69574, 67)
                )
            )
        }
        val login_new_pin_label: StringResource by lazy {
            StringResource(
                "string:login_new_pin_label", "login_new_pin_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97344, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69642, 39)
                )
            )
        }
        val login_pin_label: StringResource by lazy {
            StringResource(
                "string:login_pin_label", "login_pin_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97388, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69682, 27)
                )
            )
        }
        val login_pin_length_error: StringResource by lazy {
            StringResource(
                "string:login_pin_length_error", "login_pin_length_error",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97420, 98),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69710, 78)
                )
            )
        }
        val login_pin_length_hint: StringResource by lazy {
            StringResource(
                "string:login_pin_length_hint", "login_pin_length_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97519, 101),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69789, 61)
                )
            )
        }
        val login_prompt_create_pin: StringResource by lazy {
            StringResource(
                "string:login_prompt_create_pin", "login_prompt_create_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97621, 127),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69851, 95)
                )
            )
        }
        val login_prompt_password: StringResource by lazy {
            StringResource(
                "string:login_prompt_password", "login_prompt_password",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97749, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 69947, 73)
                )
            )
        }
        val login_prompt_pin: StringResource by lazy {
            StringResource(
                "string:login_prompt_pin", "login_prompt_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97799, 32),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70021, 60)
                )
            )
        }
        val login_recovery_code_label: StringResource by lazy {
            StringResource(
                "string:login_recovery_code_label", "login_recovery_code_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97832, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70082, 53)
                )
            )
        }
        val login_recovery_codes_message: StringResource by lazy {
            StringResource(
                "string:login_recovery_codes_message", "login_recovery_codes_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97890, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70136, 120)
                )
            )
        }
        val login_recovery_codes_title: StringResource by lazy {
            StringResource(
                "string:login_recovery_codes_title", "login_recovery_codes_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 97967, 62),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70257, 54)
                )
            )
        }
        val login_reset_code_required: StringResource by lazy {
            StringResource(
                "string:login_reset_code_required", "login_reset_code_required",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98030, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70312, 65)
                )
            )
        }
        val login_reset_failed: StringResource by lazy {
            StringResource(
                "string:login_reset_failed", "login_reset_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98120, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70378, 86)
                )
            )
        }
        val login_reset_message: StringResource by lazy {
            StringResource(
                "string:login_reset_message", "login_reset_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98195, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70465, 87)
                )
            )
        }
        val login_reset_submit: StringResource by lazy {
            StringResource(
                "string:login_reset_submit", "login_reset_submit",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58151, 66),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40463, 42)
                )
            )
        }
        val login_reset_title: StringResource by lazy {
            StringResource(
                "string:login_reset_title", "login_reset_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 58218, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 40506, 37)
                )
            )
        }
        val login_sso_error_cancelled: StringResource by lazy {
            StringResource(
                "string:login_sso_error_cancelled", "login_sso_error_cancelled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98271, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70553, 61)
                )
            )
        }
        val login_sso_error_disabled: StringResource by lazy {
            StringResource(
                "string:login_sso_error_disabled", "login_sso_error_disabled",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98361, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70615, 80)
                )
            )
        }
        val login_sso_error_expired: StringResource by lazy {
            StringResource(
                "string:login_sso_error_expired", "login_sso_error_expired",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98454, 95),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70696, 83)
                )
            )
        }
        val login_sso_error_failed: StringResource by lazy {
            StringResource(
                "string:login_sso_error_failed", "login_sso_error_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98550, 86),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70780, 66)
                )
            )
        }
        val login_sso_error_network: StringResource by lazy {
            StringResource(
                "string:login_sso_error_network", "login_sso_error_network",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98637, 91),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70847, 71)
                )
            )
        }
        val login_sso_error_start: StringResource by lazy {
            StringResource(
                "string:login_sso_error_start", "login_sso_error_start",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98729, 93),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70919, 77)
                )
            )
        }
        val login_sso_error_unknown_user: StringResource by lazy {
            StringResource(
                "string:login_sso_error_unknown_user", "login_sso_error_unknown_user",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98823, 108),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 70997, 84)
                )
            )
        }
        val login_subtitle_pin: StringResource by lazy {
            StringResource(
                "string:login_subtitle_pin", "login_subtitle_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98932, 34),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71082, 54)
                )
            )
        }
        val login_subtitle_sso: StringResource by lazy {
            StringResource(
                "string:login_subtitle_sso", "login_subtitle_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 98967, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71137, 66)
                )
            )
        }
        val login_subtitle_user_id: StringResource by lazy {
            StringResource(
                "string:login_subtitle_user_id", "login_subtitle_user_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99018, 130),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71204, 66)
                )
            )
        }
        val login_use_password: StringResource by lazy {
            StringResource(
                "string:login_use_password", "login_use_password",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99149, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71271, 42)
                )
            )
        }
        val login_use_sso: StringResource by lazy {
            StringResource(
                "string:login_use_sso", "login_use_sso",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99228, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71314, 53)
                )
            )
        }
        val login_user_id_invalid: StringResource by lazy {
            StringResource(
                "string:login_user_id_invalid", "login_user_id_invalid",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99306, 65),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71368, 65)
                )
            )
        }
        val login_user_id_label: StringResource by lazy {
            StringResource(
                "string:login_user_id_label", "login_user_id_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99372, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71434, 39)
                )
            )
        }
        val login_user_id_placeholder: StringResource by lazy {
            StringResource(
                "string:login_user_id_placeholder", "login_user_id_placeholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99428, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71474, 49)
                )
            )
        }
        val login_user_id_required: StringResource by lazy {
            StringResource(
                "string:login_user_id_required", "login_user_id_required",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99490, 70),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71524, 54)
                )
            )
        }
        val mention: StringResource by lazy {
            StringResource(
                "string:mention", "mention",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99561, 23),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71579, 27)
                )
            )
        }
        val mention_picker_title: StringResource by lazy {
            StringResource(
                "string:mention_picker_title", "mention_picker_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60135, 56),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41747, 48)
                )
            )
        }
        val message_info_media_file: StringResource by lazy {
            StringResource(
                "string:message_info_media_file", "message_info_media_file",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60439, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41983, 39)
                )
            )
        }
        val mute: StringResource by lazy {
            StringResource(
                "string:mute", "mute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99585, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71607, 20)
                )
            )
        }
        val mute_1_week: StringResource by lazy {
            StringResource(
                "string:mute_1_week", "mute_1_week",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99626, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71628, 27)
                )
            )
        }
        val mute_8_hours: StringResource by lazy {
            StringResource(
                "string:mute_8_hours", "mute_8_hours",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99690, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71656, 32)
                )
            )
        }
        val mute_always: StringResource by lazy {
            StringResource(
                "string:mute_always", "mute_always",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99755, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71689, 27)
                )
            )
        }
        val mute_notifications: StringResource by lazy {
            StringResource(
                "string:mute_notifications", "mute_notifications",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99815, 74),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71717, 50)
                )
            )
        }
        val muted: StringResource by lazy {
            StringResource(
                "string:muted", "muted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99890, 29),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71768, 21)
                )
            )
        }
        val name_unknown_contact: StringResource by lazy {
            StringResource(
                "string:name_unknown_contact", "name_unknown_contact",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61043, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42471, 48)
                )
            )
        }
        val new_chat_all_contacts: StringResource by lazy {
            StringResource(
                "string:new_chat_all_contacts", "new_chat_all_contacts",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99920, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71790, 45)
                )
            )
        }
        val new_chat_clear_search: StringResource by lazy {
            StringResource(
                "string:new_chat_clear_search", "new_chat_clear_search",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61302, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42654, 45)
                )
            )
        }
        val new_chat_contacts_appear_hint: StringResource by lazy {
            StringResource(
                "string:new_chat_contacts_appear_hint", "new_chat_contacts_appear_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61364, 125),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42700, 101)
                )
            )
        }
        val new_chat_new_group: StringResource by lazy {
            StringResource(
                "string:new_chat_new_group", "new_chat_new_group",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99990, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71836, 38)
                )
            )
        }
        val new_chat_new_group_hint: StringResource by lazy {
            StringResource(
                "string:new_chat_new_group_hint", "new_chat_new_group_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100037, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71875, 79)
                )
            )
        }
        val new_chat_no_contacts_yet: StringResource by lazy {
            StringResource(
                "string:new_chat_no_contacts_yet", "new_chat_no_contacts_yet",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61700, 88),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42964, 52)
                )
            )
        }
        val new_chat_no_results: StringResource by lazy {
            StringResource(
                "string:new_chat_no_results", "new_chat_no_results",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100109, 83),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71955, 67)
                )
            )
        }
        val new_chat_search_placeholder: StringResource by lazy {
            StringResource(
                "string:new_chat_search_placeholder", "new_chat_search_placeholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100193, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72023, 59)
                )
            )
        }
        val new_chat_search_results: StringResource by lazy {
            StringResource(
                "string:new_chat_search_results", "new_chat_search_results",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 61949, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43129, 51)
                )
            )
        }
        val new_chat_title: StringResource by lazy {
            StringResource(
                "string:new_chat_title", "new_chat_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 62013, 46),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 43181, 46)
                )
            )
        }
        val no_contacts: StringResource by lazy {
            StringResource(
                "string:no_contacts", "no_contacts",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100273, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72083, 39)
                )
            )
        }
        val no_remote_video: StringResource by lazy {
            StringResource(
                "string:no_remote_video", "no_remote_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100345, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72123, 51)
                )
            )
        }
        val open_entry: StringResource by lazy {
            StringResource(
                "string:open_entry", "open_entry",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66546, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46422, 26)
                )
            )
        }
        val pin: StringResource by lazy {
            StringResource(
                "string:pin", "pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70078, 19),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49038, 15)
                )
            )
        }
        val pin_message: StringResource by lazy {
            StringResource(
                "string:pin_message", "pin_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70260, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49164, 23)
                )
            )
        }
        val pin_min: StringResource by lazy {
            StringResource(
                "string:pin_min", "pin_min",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70300, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49188, 39)
                )
            )
        }
        val pin_mismatch: StringResource by lazy {
            StringResource(
                "string:pin_mismatch", "pin_mismatch",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70344, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49228, 44)
                )
            )
        }
        val pinned: StringResource by lazy {
            StringResource(
                "string:pinned", "pinned",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70492, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49392, 22)
                )
            )
        }
        val polls_title: StringResource by lazy {
            StringResource(
                "string:polls_title", "polls_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70523, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49415, 27)
                )
            )
        }
        val preview_audio: StringResource by lazy {
            StringResource(
                "string:preview_audio", "preview_audio",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100433, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49443, 29)
                )
            )
        }
        val preview_deleted: StringResource by lazy {
            StringResource(
                "string:preview_deleted", "preview_deleted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100487, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49473, 43)
                )
            )
        }
        val preview_encrypted: StringResource by lazy {
            StringResource(
                "string:preview_encrypted", "preview_encrypted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100559, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49517, 49)
                )
            )
        }
        val preview_locked_chat: StringResource by lazy {
            StringResource(
                "string:preview_locked_chat", "preview_locked_chat",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100682, 71),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49596, 43)
                )
            )
        }
        val preview_photo: StringResource by lazy {
            StringResource(
                "string:preview_photo", "preview_photo",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100754, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49640, 29)
                )
            )
        }
        val preview_video: StringResource by lazy {
            StringResource(
                "string:preview_video", "preview_video",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100812, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49670, 29)
                )
            )
        }
        val privacy_subtitle: StringResource by lazy {
            StringResource(
                "string:privacy_subtitle", "privacy_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100870, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49700, 64)
                )
            )
        }
        val privacy_title: StringResource by lazy {
            StringResource(
                "string:privacy_title", "privacy_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100915, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49765, 33)
                )
            )
        }
        val profile: StringResource by lazy {
            StringResource(
                "string:profile", "profile",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100957, 35),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49799, 27)
                )
            )
        }
        val profile_copy_id: StringResource by lazy {
            StringResource(
                "string:profile_copy_id", "profile_copy_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101226, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49960, 35)
                )
            )
        }
        val profile_department: StringResource by lazy {
            StringResource(
                "string:profile_department", "profile_department",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101306, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49996, 42)
                )
            )
        }
        val profile_designation: StringResource by lazy {
            StringResource(
                "string:profile_designation", "profile_designation",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101365, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50039, 43)
                )
            )
        }
        val profile_fallback_name: StringResource by lazy {
            StringResource(
                "string:profile_fallback_name", "profile_fallback_name",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101495, 57),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50121, 33)
                )
            )
        }
        val profile_grade: StringResource by lazy {
            StringResource(
                "string:profile_grade", "profile_grade",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70817, 33),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50456, 29)
                )
            )
        }
        val profile_id_copied: StringResource by lazy {
            StringResource(
                "string:profile_id_copied", "profile_id_copied",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70851, 69),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50486, 37)
                )
            )
        }
        val profile_user_id: StringResource by lazy {
            StringResource(
                "string:profile_user_id", "profile_user_id",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71554, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51013, 35)
                )
            )
        }
        val removeAttachment: StringResource by lazy {
            StringResource(
                "string:removeAttachment", "removeAttachment",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73105, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52072, 48)
                )
            )
        }
        val remove_message: StringResource by lazy {
            StringResource(
                "string:remove_message", "remove_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73166, 54),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52121, 30)
                )
            )
        }
        val replyingTo: StringResource by lazy {
            StringResource(
                "string:replyingTo", "replyingTo",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73221, 38),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52152, 34)
                )
            )
        }
        val safety_number_instructions: StringResource by lazy {
            StringResource(
                "string:safety_number_instructions", "safety_number_instructions",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73260, 186),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52187, 138)
                )
            )
        }
        val safety_number_mark_verified: StringResource by lazy {
            StringResource(
                "string:safety_number_mark_verified", "safety_number_mark_verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73447, 119),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52326, 59)
                )
            )
        }
        val safety_number_title: StringResource by lazy {
            StringResource(
                "string:safety_number_title", "safety_number_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73567, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52386, 47)
                )
            )
        }
        val safety_number_verified: StringResource by lazy {
            StringResource(
                "string:safety_number_verified", "safety_number_verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73623, 82),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52434, 42)
                )
            )
        }
        val scan_qr_code: StringResource by lazy {
            StringResource(
                "string:scan_qr_code", "scan_qr_code",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73706, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52477, 36)
                )
            )
        }
        val searchEmptyHint: StringResource by lazy {
            StringResource(
                "string:searchEmptyHint", "searchEmptyHint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73855, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52562, 55)
                )
            )
        }
        val searchEmptyTitle: StringResource by lazy {
            StringResource(
                "string:searchEmptyTitle", "searchEmptyTitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73915, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52618, 44)
                )
            )
        }
        val search_contacts: StringResource by lazy {
            StringResource(
                "string:search_contacts", "search_contacts",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73976, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52663, 43)
                )
            )
        }
        val search_conversations: StringResource by lazy {
            StringResource(
                "string:search_conversations", "search_conversations",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74040, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52707, 56)
                )
            )
        }
        val search_hint: StringResource by lazy {
            StringResource(
                "string:search_hint", "search_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74117, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52764, 27)
                )
            )
        }
        val search_no_results_hint: StringResource by lazy {
            StringResource(
                "string:search_no_results_hint", "search_no_results_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74308, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52879, 66)
                )
            )
        }
        val search_placeholder: StringResource by lazy {
            StringResource(
                "string:search_placeholder", "search_placeholder",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74403, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52946, 38)
                )
            )
        }
        val search_toggle: StringResource by lazy {
            StringResource(
                "string:search_toggle", "search_toggle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74454, 45),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52985, 29)
                )
            )
        }
        val security_active_sessions: StringResource by lazy {
            StringResource(
                "string:security_active_sessions", "security_active_sessions",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74541, 80),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53044, 52)
                )
            )
        }
        val security_active_sessions_subtitle: StringResource by lazy {
            StringResource(
                "string:security_active_sessions_subtitle", "security_active_sessions_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74622, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53097, 85)
                )
            )
        }
        val security_blocked_integrity: StringResource by lazy {
            StringResource(
                "string:security_blocked_integrity", "security_blocked_integrity",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74870, 94),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53377, 90)
                )
            )
        }
        val security_blocked_rooted: StringResource by lazy {
            StringResource(
                "string:security_blocked_rooted", "security_blocked_rooted",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74965, 95),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72175, 63)
                )
            )
        }
        val security_device_integrity: StringResource by lazy {
            StringResource(
                "string:security_device_integrity", "security_device_integrity",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75136, 81),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72286, 57)
                )
            )
        }
        val security_device_integrity_ok: StringResource by lazy {
            StringResource(
                "string:security_device_integrity_ok", "security_device_integrity_ok",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101553, 104),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72344, 64)
                )
            )
        }
        val security_duress_pin: StringResource by lazy {
            StringResource(
                "string:security_duress_pin", "security_duress_pin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101733, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72460, 39)
                )
            )
        }
        val security_duress_pin_confirm: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_confirm", "security_duress_pin_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101801, 103),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72500, 59)
                )
            )
        }
        val security_duress_pin_field: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_field", "security_duress_pin_field",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101905, 73),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72560, 45)
                )
            )
        }
        val security_duress_pin_save: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_save", "security_duress_pin_save",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75801, 84),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53876, 52)
                )
            )
        }
        val security_duress_pin_saved: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_saved", "security_duress_pin_saved",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75711, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53818, 57)
                )
            )
        }
        val security_duress_pin_set: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_set", "security_duress_pin_set",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75886, 95),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53929, 55)
                )
            )
        }
        val security_duress_pin_subtitle: StringResource by lazy {
            StringResource(
                "string:security_duress_pin_subtitle", "security_duress_pin_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75982, 76),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53985, 100)
                )
            )
        }
        val security_note: StringResource by lazy {
            StringResource(
                "string:security_note", "security_note",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76059, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54086, 41)
                )
            )
        }
        val security_recovery_email: StringResource by lazy {
            StringResource(
                "string:security_recovery_email", "security_recovery_email",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77064, 63),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54687, 51)
                )
            )
        }
        val security_recovery_email_field: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_field", "security_recovery_email_field",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76508, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54315, 57)
                )
            )
        }
        val security_recovery_email_invalid: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_invalid", "security_recovery_email_invalid",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76570, 99),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54373, 75)
                )
            )
        }
        val security_recovery_email_message: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_message", "security_recovery_email_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76670, 267),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54449, 167)
                )
            )
        }
        val security_recovery_email_unset: StringResource by lazy {
            StringResource(
                "string:security_recovery_email_unset", "security_recovery_email_unset",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76938, 125),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54617, 69)
                )
            )
        }
        val security_warning: StringResource by lazy {
            StringResource(
                "string:security_warning", "security_warning",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77323, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54882, 36)
                )
            )
        }
        val select_all: StringResource by lazy {
            StringResource(
                "string:select_all", "select_all",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102074, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72756, 34)
                )
            )
        }
        val selected_count: StringResource by lazy {
            StringResource(
                "string:selected_count", "selected_count",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102125, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72791, 42)
                )
            )
        }
        val send_to_banner: StringResource by lazy {
            StringResource(
                "string:send_to_banner", "send_to_banner",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102168, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72834, 34)
                )
            )
        }
        val sessionEndedSignInAgain: StringResource by lazy {
            StringResource(
                "string:sessionEndedSignInAgain", "sessionEndedSignInAgain",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102227, 107),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72869, 91)
                )
            )
        }
        val sessions_subtitle: StringResource by lazy {
            StringResource(
                "string:sessions_subtitle", "sessions_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102335, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72961, 69)
                )
            )
        }
        val sessions_title: StringResource by lazy {
            StringResource(
                "string:sessions_title", "sessions_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78578, 50),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 55765, 42)
                )
            )
        }
        val settings_change_credential: StringResource by lazy {
            StringResource(
                "string:settings_change_credential", "settings_change_credential",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 79091, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56130, 54)
                )
            )
        }
        val settings_change_credential_subtitle: StringResource by lazy {
            StringResource(
                "string:settings_change_credential_subtitle", "settings_change_credential_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 78975, 115),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 56050, 79)
                )
            )
        }
        val settings_footer: StringResource by lazy {
            StringResource(
                "string:settings_footer", "settings_footer",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102377, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73031, 67)
                )
            )
        }
        val settings_profile_description: StringResource by lazy {
            StringResource(
                "string:settings_profile_description", "settings_profile_description",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102421, 92),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73099, 52)
                )
            )
        }
        val settings_section_account: StringResource by lazy {
            StringResource(
                "string:settings_section_account", "settings_section_account",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102514, 68),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73152, 44)
                )
            )
        }
        val settings_section_appearance: StringResource by lazy {
            StringResource(
                "string:settings_section_appearance", "settings_section_appearance",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 80483, 59),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 57106, 51)
                )
            )
        }
        val settings_section_privacy: StringResource by lazy {
            StringResource(
                "string:settings_section_privacy", "settings_section_privacy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102583, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73197, 44)
                )
            )
        }
        val settings_title: StringResource by lazy {
            StringResource(
                "string:settings_title", "settings_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102656, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73242, 34)
                )
            )
        }
        val sign_out_button: StringResource by lazy {
            StringResource(
                "string:sign_out_button", "sign_out_button",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102699, 43),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73277, 35)
                )
            )
        }
        val sign_out_confirm: StringResource by lazy {
            StringResource(
                "string:sign_out_confirm", "sign_out_confirm",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102743, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73313, 36)
                )
            )
        }
        val sign_out_message: StringResource by lazy {
            StringResource(
                "string:sign_out_message", "sign_out_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102788, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73350, 96)
                )
            )
        }
        val sign_out_message_with_app: StringResource by lazy {
            StringResource(
                "string:sign_out_message_with_app", "sign_out_message_with_app",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102849, 105),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73447, 77)
                )
            )
        }
        val sign_out_title: StringResource by lazy {
            StringResource(
                "string:sign_out_title", "sign_out_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102955, 58),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73525, 34)
                )
            )
        }
        val speaker_off: StringResource by lazy {
            StringResource(
                "string:speaker_off", "speaker_off",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103014, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73560, 35)
                )
            )
        }
        val speaker_on: StringResource by lazy {
            StringResource(
                "string:speaker_on", "speaker_on",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103062, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73596, 34)
                )
            )
        }
        val star_selected: StringResource by lazy {
            StringResource(
                "string:star_selected", "star_selected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103105, 77),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73631, 29)
                )
            )
        }
        val switch_camera: StringResource by lazy {
            StringResource(
                "string:switch_camera", "switch_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82821, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58852, 41)
                )
            )
        }
        val text_size_default: StringResource by lazy {
            StringResource(
                "string:text_size_default", "text_size_default",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83116, 41),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59123, 37)
                )
            )
        }
        val text_size_extra_large: StringResource by lazy {
            StringResource(
                "string:text_size_extra_large", "text_size_extra_large",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83158, 49),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59161, 45)
                )
            )
        }
        val text_size_large: StringResource by lazy {
            StringResource(
                "string:text_size_large", "text_size_large",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83208, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73661, 31)
                )
            )
        }
        val text_size_small: StringResource by lazy {
            StringResource(
                "string:text_size_small", "text_size_small",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83240, 39),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73693, 31)
                )
            )
        }
        val text_size_title: StringResource by lazy {
            StringResource(
                "string:text_size_title", "text_size_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103183, 51),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73725, 35)
                )
            )
        }
        val theme_dark: StringResource by lazy {
            StringResource(
                "string:theme_dark", "theme_dark",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103235, 30),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59207, 26)
                )
            )
        }
        val theme_light: StringResource by lazy {
            StringResource(
                "string:theme_light", "theme_light",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103266, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73761, 27)
                )
            )
        }
        val theme_system: StringResource by lazy {
            StringResource(
                "string:theme_system", "theme_system",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103298, 52),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73789, 40)
                )
            )
        }
        val theme_title: StringResource by lazy {
            StringResource(
                "string:theme_title", "theme_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103351, 31),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73830, 27)
                )
            )
        }
        val third_party_keyboard_message: StringResource by lazy {
            StringResource(
                "string:third_party_keyboard_message", "third_party_keyboard_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103383, 196),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73858, 172)
                )
            )
        }
        val third_party_keyboard_title: StringResource by lazy {
            StringResource(
                "string:third_party_keyboard_title", "third_party_keyboard_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103580, 78),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74031, 62)
                )
            )
        }
        val title_connecting_conference: StringResource by lazy {
            StringResource(
                "string:title_connecting_conference", "title_connecting_conference",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103659, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74094, 71)
                )
            )
        }
        val title_starting_group_call: StringResource by lazy {
            StringResource(
                "string:title_starting_group_call", "title_starting_group_call",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 103739, 89),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74166, 65)
                )
            )
        }
        val transfer_ownership_title: StringResource by lazy {
            StringResource(
                "string:transfer_ownership_title", "transfer_ownership_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104022, 64),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74361, 56)
                )
            )
        }
        val turn_off_camera: StringResource by lazy {
            StringResource(
                "string:turn_off_camera", "turn_off_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104087, 47),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74418, 43)
                )
            )
        }
        val turn_on_camera: StringResource by lazy {
            StringResource(
                "string:turn_on_camera", "turn_on_camera",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104135, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74462, 42)
                )
            )
        }
        val typing: StringResource by lazy {
            StringResource(
                "string:typing", "typing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104178, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74505, 26)
                )
            )
        }
        val unlock_chat_subtitle: StringResource by lazy {
            StringResource(
                "string:unlock_chat_subtitle", "unlock_chat_subtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86029, 144),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61132, 92)
                )
            )
        }
        val unmute: StringResource by lazy {
            StringResource(
                "string:unmute", "unmute",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104221, 42),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74532, 22)
                )
            )
        }
        val unpin: StringResource by lazy {
            StringResource(
                "string:unpin", "unpin",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104264, 37),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74555, 21)
                )
            )
        }
        val unpin_message: StringResource by lazy {
            StringResource(
                "string:unpin_message", "unpin_message",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104302, 61),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74577, 29)
                )
            )
        }
        val unstar_selected: StringResource by lazy {
            StringResource(
                "string:unstar_selected", "unstar_selected",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104364, 79),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74607, 31)
                )
            )
        }
        val verified: StringResource by lazy {
            StringResource(
                "string:verified", "verified",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104444, 40),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74639, 28)
                )
            )
        }
        val video_call_label: StringResource by lazy {
            StringResource(
                "string:video_call_label", "video_call_label",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104485, 48),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74668, 40)
                )
            )
        }
        val video_call_label_mic_on: StringResource by lazy {
            StringResource(
                "string:video_call_label_mic_on", "video_call_label_mic_on",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104534, 75),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74709, 51)
                )
            )
        }
        val video_call_label_sharing: StringResource by lazy {
            StringResource(
                "string:video_call_label_sharing", "video_call_label_sharing",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104610, 72),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74761, 52)
                )
            )
        }
        val video_upgrade_accept: StringResource by lazy {
            StringResource(
                "string:video_upgrade_accept", "video_upgrade_accept",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88656, 60),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62923, 36)
                )
            )
        }
        val video_upgrade_body: StringResource by lazy {
            StringResource(
                "string:video_upgrade_body", "video_upgrade_body",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88717, 190),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62960, 106)
                )
            )
        }
        val video_upgrade_decline: StringResource by lazy {
            StringResource(
                "string:video_upgrade_decline", "video_upgrade_decline",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88908, 53),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63067, 41)
                )
            )
        }
        val video_upgrade_title: StringResource by lazy {
            StringResource(
                "string:video_upgrade_title", "video_upgrade_title",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88962, 67),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63109, 51)
                )
            )
        }
        val viewer_blocked_policy: StringResource by lazy {
            StringResource(
                "string:viewer_blocked_policy", "viewer_blocked_policy",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104683, 81),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74814, 81)
                )
            )
        }
        val viewer_blocked_unsupported: StringResource by lazy {
            StringResource(
                "string:viewer_blocked_unsupported", "viewer_blocked_unsupported",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104765, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74896, 74)
                )
            )
        }
        val viewer_download: StringResource by lazy {
            StringResource(
                "string:viewer_download", "viewer_download",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104856, 55),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74971, 35)
                )
            )
        }
        val viewer_file_card_hint: StringResource by lazy {
            StringResource(
                "string:viewer_file_card_hint", "viewer_file_card_hint",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104912, 65),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75007, 81)
                )
            )
        }
        val viewer_file_type: StringResource by lazy {
            StringResource(
                "string:viewer_file_type", "viewer_file_type",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89232, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63295, 36)
                )
            )
        }
        val viewer_load_failed: StringResource by lazy {
            StringResource(
                "string:viewer_load_failed", "viewer_load_failed",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89277, 90),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63332, 66)
                )
            )
        }
        val viewer_text_truncated: StringResource by lazy {
            StringResource(
                "string:viewer_text_truncated", "viewer_text_truncated",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89585, 125),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63524, 77)
                )
            )
        }
        val welcomeSubtitle: StringResource by lazy {
            StringResource(
                "string:welcomeSubtitle", "welcomeSubtitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104978, 87),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75089, 59)
                )
            )
        }
        val welcomeTitle: StringResource by lazy {
            StringResource(
                "string:welcomeTitle", "welcomeTitle",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 105066, 44),
                    ResourceItem(emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 75149, 32)
                )
            )
        }
    }
}
