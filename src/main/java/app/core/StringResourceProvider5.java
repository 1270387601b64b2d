/*
 * Supplies one string resource table per call, chosen by selector. Each case passes a resource key
 * and two ResourceItem entries to StringResourceTables.of. The first entry has a single "ur"
 * language qualifier and the values-ur strings file; the second has an empty qualifier set and the
 * default values file. Each entry carries its own pair of numbers. Selectors 0 through 28 each
 * name a distinct key, and every other byte value, including negatives, falls through to default.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider5 implements Function0 {
    /**
     * Set once at construction and read on every invoke; nothing here checks its range.
     */
    public final byte selector;

    public StringResourceProvider5(byte b) {
        this.selector = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invoke builds a fresh array, list and qualifier objects. Arrays.asList gives a
        // fixed-size list over that array, and the sets come from Collections.singleton and
        // Collections.emptySet, which are both immutable.
        switch (selector) {
            // The selector is a fixed code that callers store, so renumbering or inserting cases
            // changes which string existing callers get. New keys need new numbers placed before
            // default.
            case 0:
                // Each key uses the "string:" prefix, and all thirty branches share the same two
                // file paths; only the key and the numbers change. The numbers differ between the
                // ur and default entries, 216 against 116 here, so each pair must stay with its
                // own path when an entry is edited.
                return StringResourceTables.of("string:profile_fingerprint_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70600L, 216L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50339L, 116L)}));
            case 1:
                return StringResourceTables.of("string:profile_grade", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70817L, 33L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50456L, 29L)}));
            case 2:
                return StringResourceTables.of("string:profile_id_copied", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70851L, 69L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50486L, 37L)}));
            case 3:
                return StringResourceTables.of("string:org_request_join", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68740L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48128L, 44L)}));
            case 4:
                return StringResourceTables.of("string:profile_maintained_by_admin", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70921L, 103L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50524L, 87L)}));
            case 5:
                return StringResourceTables.of("string:profile_name_save_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71025L, 84L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50612L, 64L)}));
            // profile_name_save_failed at 5 and profile_name_saved at 6 share a prefix but are
            // separate keys, so check the full name before reusing a selector.
            case 6:
                return StringResourceTables.of("string:profile_name_saved", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71110L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50677L, 42L)}));
            case 7:
                return StringResourceTables.of("string:profile_organization", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71177L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50720L, 44L)}));
            case 8:
                return StringResourceTables.of("string:profile_photo", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71318L, 57L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50837L, 41L)}));
            // Selector order doesn't follow the key names: the org_ keys sit at 3, 9, 14, 21 and
            // 25, among the profile, qr and recovery keys.
            case 9:
                return StringResourceTables.of("string:org_field_code", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68175L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47663L, 46L)}));
            case 10:
                return StringResourceTables.of("string:profile_photo_upload_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71222L, 95L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50765L, 71L)}));
            case 11:
                return StringResourceTables.of("string:profile_public_fingerprint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71376L, 74L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50879L, 58L)}));
            case 12:
                return StringResourceTables.of("string:profile_security", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71451L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50938L, 36L)}));
            case 13:
                return StringResourceTables.of("string:profile_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71500L, 53L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50975L, 37L)}));
            case 14:
                return StringResourceTables.of("string:org_sign_in", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68817L, 39L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48173L, 31L)}));
            case 15:
                return StringResourceTables.of("string:profile_user_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71554L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51013L, 35L)}));
            case 16:
                return StringResourceTables.of("string:protected_by_signal", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71606L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51049L, 67L)}));
            case 17:
                return StringResourceTables.of("string:qr_camera_unavailable", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71690L, 185L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51117L, 125L)}));
            case 18:
                return StringResourceTables.of("string:qr_code_for", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71876L, 47L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51243L, 43L)}));
            case 19:
                return StringResourceTables.of("string:qr_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 71924L, 139L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51287L, 87L)}));
            case 20:
                return StringResourceTables.of("string:qr_invalid_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72064L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51375L, 61L)}));
            // org_field_code_hint is 21 while org_field_code is 9; the two differ only by the
            // _hint suffix.
            case 21:
                return StringResourceTables.of("string:org_field_code_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68123L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47619L, 43L)}));
            // qr_scanner_prompt at 22 and qr_scanner_prompt_share_id at 23 are separate keys with
            // a shared prefix, and the second is listed with smaller numbers than the first in
            // both files.
            case 22:
                return StringResourceTables.of("string:qr_scanner_prompt", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72237L, 101L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51508L, 77L)}));
            case 23:
                return StringResourceTables.of("string:qr_scanner_prompt_share_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72142L, 94L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51437L, 70L)}));
            // recovery_copy_continue at 24 is split from the other recovery keys by the org_ key
            // at 25.
            case 24:
                return StringResourceTables.of("string:recovery_copy_continue", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72339L, 90L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51586L, 50L)}));
            case 25:
                return StringResourceTables.of("string:org_step_code_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68857L, 154L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48205L, 122L)}));
            // recovery_dialog_count, _hint and _saved are 26 to 28, and _title is reached only
            // through default. A new case 29 would therefore replace _title for any caller already
            // passing 29.
            case 26:
                return StringResourceTables.of("string:recovery_dialog_count", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72430L, 173L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51637L, 101L)}));
            case 27:
                return StringResourceTables.of("string:recovery_dialog_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72604L, 256L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51739L, 176L)}));
            case 28:
                return StringResourceTables.of("string:recovery_dialog_saved", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72861L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51916L, 49L)}));
            // Selector 29 and any value not matched above return recovery_dialog_title, so a wrong
            // selector yields this string rather than an error.
            default:
                return StringResourceTables.of("string:recovery_dialog_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 72939L, 97L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 51966L, 61L)}));
        }
    }
}
