/*
 * Builds one localized string entry on demand. The byte given at construction picks one of thirty
 * keys, and invoke passes that key with its two ResourceItem entries to StringResourceTables.of
 * and returns the result. Each entry names a strings file in the resources tree: the first has the
 * "ur" language qualifier and the second has none. Nothing is cached here, so each invoke builds
 * new items and a new list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory2 implements Function0 {
    /**
     * Selects the entry in invoke; it is fixed at construction, so one instance always returns the
     * same key.
     */
    public final byte $id;

    /**
     * Any byte is accepted; values outside 0 to 28 are not rejected and fall to the default case.
     */
    public StringResourceFactory2(byte id) {
        this.$id = id;
    }

    /**
     * Returns whatever StringResourceTables.of produces for the chosen key and items; the
     * Function0 signature makes the return type Object.
     */
    @Override
    public final Object invoke() {
        // The byte is promoted to int, so negative ids such as -1 match no case and reach default.
        switch ($id) {
            // Each ResourceItem pairs a locale with a path and two numbers. The Urdu and default
            // pairs differ for the same key, so each pair belongs to its own file and cannot be
            // copied across.
            case 0:
                // Id 0 gives the gallery_theme_mode key; every case lists the "ur" item before the
                // unqualified default item.
                return StringResourceTables.of("string:gallery_theme_mode", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37525L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26177L, 42L)}));
            case 1:
                // Id 1 gives gallery_theme_system; its items point at the same two files as case
                // 0, and only the numbers change.
                return StringResourceTables.of("string:gallery_theme_system", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37572L, 60L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26220L, 48L)}));
            case 2:
                // Id 2 gives gallery_title; gallery_ and group_ keys follow in id order, with
                // credential_ and device_ keys placed among them.
                return StringResourceTables.of("string:gallery_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37633L, 69L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26269L, 49L)}));
            case 3:
                // Id 3 gives gallery_voice_message; the items come from a new two-element array
                // wrapped by Arrays.asList, so the list has a fixed size.
                return StringResourceTables.of("string:gallery_voice_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37703L, 57L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26319L, 49L)}));
            case 4:
                // Id 4 gives group_add_description; its unqualified item uses
                // Collections.emptySet, an immutable set, as its qualifier set.
                return StringResourceTables.of("string:group_add_description", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37761L, 69L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26369L, 49L)}));
            case 5:
                // Id 5 gives credential_kind_password, a key outside the gallery_ and group_ run,
                // so ids do not follow alphabetical key order.
                return StringResourceTables.of("string:credential_kind_password", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31124L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21664L, 44L)}));
            case 6:
                // Id 6 gives group_add_members_title, which resumes the group_ keys after the
                // credential_ entry at id 5.
                return StringResourceTables.of("string:group_add_members_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37831L, 71L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26419L, 47L)}));
            case 7:
                // Id 7 gives device_error_enter_password, another non-group key placed inside the
                // group_ sequence.
                return StringResourceTables.of("string:device_error_enter_password", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31769L, 87L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22129L, 63L)}));
            case 8:
                // Id 8 gives group_admin_fallback; the "ur" qualifier is a singleton set, so it
                // holds exactly one LanguageQualifier.
                return StringResourceTables.of("string:group_admin_fallback", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37903L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26467L, 36L)}));
            case 9:
                // Id 9 gives group_call_title with the usual pair: first the entry for the "ur"
                // file, then the entry for the default file.
                return StringResourceTables.of("string:group_call_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37948L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26504L, 40L)}));
            case 10:
                // Id 10 gives group_choose_admin_body; ids 10 to 13 cover the four
                // group_choose_admin_ keys in a row.
                return StringResourceTables.of("string:group_choose_admin_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37993L, 227L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26545L, 127L)}));
            case 11:
                // Id 11 gives group_choose_admin_no_match, the second of the group_choose_admin_
                // keys.
                return StringResourceTables.of("string:group_choose_admin_no_match", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38221L, 111L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26673L, 75L)}));
            case 12:
                // Id 12 gives group_choose_admin_search, the third group_choose_admin_ key.
                return StringResourceTables.of("string:group_choose_admin_search", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38333L, 73L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26749L, 53L)}));
            case 13:
                // Id 13 gives group_choose_admin_title, the last of the four group_choose_admin_
                // keys.
                return StringResourceTables.of("string:group_choose_admin_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38407L, 84L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26803L, 56L)}));
            case 14:
                // Id 14 gives group_created_message, which sits between the choose-admin keys and
                // the delete keys.
                return StringResourceTables.of("string:group_created_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38492L, 73L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26860L, 57L)}));
            case 15:
                // Id 15 gives group_delete_action, the first of the group_delete_ keys, which
                // continue at ids 16, 19 and 21.
                return StringResourceTables.of("string:group_delete_action", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38566L, 59L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26918L, 43L)}));
            case 16:
                // Id 16 gives group_delete_body, the second group_delete_ key.
                return StringResourceTables.of("string:group_delete_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38626L, 197L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26962L, 121L)}));
            case 17:
                // Id 17 gives credential_kind_password_title, a credential_ key set apart from its
                // sibling at id 5.
                return StringResourceTables.of("string:credential_kind_password_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31065L, 58L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21613L, 50L)}));
            case 18:
                // Id 18 gives device_error_exists, set apart from device_error_enter_password at
                // id 7.
                return StringResourceTables.of("string:device_error_exists", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31857L, 283L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22193L, 187L)}));
            case 19:
                // Id 19 gives group_delete_failed, the third group_delete_ key.
                return StringResourceTables.of("string:group_delete_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38824L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27084L, 47L)}));
            case 20:
                // Id 20 gives group_members_added_message, placed between group_delete_failed and
                // group_delete_title rather than after them.
                return StringResourceTables.of("string:group_members_added_message", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40274L, 99L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28118L, 63L)}));
            case 21:
                // Id 21 gives group_delete_title, the last group_delete_ key.
                return StringResourceTables.of("string:group_delete_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 38888L, 62L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27132L, 46L)}));
            case 22:
                // Id 22 gives group_members_section, just ahead of the group_menu_ run.
                return StringResourceTables.of("string:group_members_section", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40374L, 45L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28182L, 41L)}));
            case 23:
                // Id 23 gives group_menu_add_members; ids 23 to 28 cover the six group_menu_ keys.
                return StringResourceTables.of("string:group_menu_add_members", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40420L, 70L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28224L, 46L)}));
            case 24:
                // Id 24 gives group_menu_info, the second group_menu_ key.
                return StringResourceTables.of("string:group_menu_info", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40491L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28271L, 39L)}));
            case 25:
                // Id 25 gives group_menu_make_admin, the third group_menu_ key.
                return StringResourceTables.of("string:group_menu_make_admin", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40555L, 73L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28311L, 53L)}));
            case 26:
                // Id 26 gives group_menu_media, the fourth group_menu_ key.
                return StringResourceTables.of("string:group_menu_media", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40629L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28365L, 40L)}));
            case 27:
                // Id 27 gives group_menu_remove_member, the fifth group_menu_ key.
                return StringResourceTables.of("string:group_menu_remove_member", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40682L, 68L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28406L, 56L)}));
            case 28:
                // Id 28 gives group_menu_view_contact, the highest id with its own case.
                return StringResourceTables.of("string:group_menu_view_contact", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40751L, 63L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28463L, 47L)}));
            default:
                // Any id other than 0 to 28 lands here, including 29 and every negative byte, and
                // gives group_msg_decrypt_failed, so a mistyped id returns this key instead of
                // failing.
                return StringResourceTables.of("string:group_msg_decrypt_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40815L, 116L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28511L, 92L)}));
        }
    }
}
