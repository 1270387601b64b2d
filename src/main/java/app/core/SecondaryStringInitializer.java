/*
 * Picks one string key of the organization, performance, PIN, preview or profile screens by the
 * stored byte, and wraps it in a StringResource whose id is the key with a "string:" prefix. Each
 * resource carries two ResourceItem entries: the "ur"-qualified one and the unqualified one. The
 * resources runtime can then choose by locale and read that many bytes at that offset of the
 * matching strings file. The byte is fixed at construction and read only by invoke, so one
 * instance always answers with the same key.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: UiStrings2 organization, PIN, preview and profile texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class SecondaryStringInitializer implements Function0 {
    /** Codes 0 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Any byte is accepted here, including negatives. The range is only checked by invoke's
     * switch, where for example -1 and 100 both land on the default profile_device_id entry.
     */
    public SecondaryStringInitializer(byte index) {
        this.index = index;
    }

    /**
     * Declared on the raw Function0, so the result is typed Object and a caller has to cast it to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch. Only 0 to 28 have their own cases, so 29 and
        // every value above it or below 0 go to default.
        switch (this.index) {
            // Index 0 gives org_field_license_valid: the "ur" text is read at offset 68417 for 75
            // bytes, the base text at 47893 for 51 bytes.
            case 0:
                return new StringResource("string:org_field_license_valid", "org_field_license_valid", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68417L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47893L, 51L)));
            // Index 1 is perf_recent_title. Set.of holds two items that differ in qualifier set
            // and path, so it is not given a duplicate element.
            case 1:
                return new StringResource("string:perf_recent_title", "perf_recent_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69882L, 61L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48878L, 45L)));
            // Index 2, perf_settings_row_subtitle, has the largest base size of the perf keys
            // here: 70 bytes at 48924, against 90 "ur" bytes at 69944.
            case 2:
                return new StringResource("string:perf_settings_row_subtitle", "perf_settings_row_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69944L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48924L, 70L)));
            // Index 3 returns org_error_invalid_license. Its "ur" entry at 67953 sits before index
            // 0's at 68417, so case order does not follow file order.
            case 3:
                return new StringResource("string:org_error_invalid_license", "org_error_invalid_license", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67953L, 89L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47493L, 73L)));
            // Index 4, perf_title: both entries have the same size, 42 bytes, at 70035 in the "ur"
            // file and 48995 in the base file.
            case 4:
                return new StringResource("string:perf_title", "perf_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70035L, 42L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48995L, 42L)));
            // Index 5, pin_field_confirm: "ur" offset 70098 for 57 bytes, base offset 49054 for 41
            // bytes.
            case 5:
                return new StringResource("string:pin_field_confirm", "pin_field_confirm", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70098L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49054L, 41L)));
            // Index 6, pin_field_local, has the shortest base text of the PIN keys at 27 bytes
            // (offset 49096); its "ur" entry is 43 bytes at 70156.
            case 6:
                return new StringResource("string:pin_field_local", "pin_field_local", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70156L, 43L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49096L, 27L)));
            // Index 7, pin_max: base text is 39 bytes at 49124, "ur" text is 59 bytes at 70200.
            case 7:
                return new StringResource("string:pin_max", "pin_max", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70200L, 59L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49124L, 39L)));
            // Index 8, pin_min, shares pin_max's base size of 39 bytes but sits at 49188; its "ur"
            // entry is at 70300 for 43 bytes.
            case 8:
                return new StringResource("string:pin_min", "pin_min", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70300L, 43L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49188L, 39L)));
            // Index 9, pin_mismatch: "ur" text is 52 bytes at 70344, base text is 44 bytes at
            // 49228.
            case 9:
                return new StringResource("string:pin_mismatch", "pin_mismatch", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70344L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49228L, 44L)));
            // Index 10, pin_setup_hint, is the only key in this table whose base size, 82, exceeds
            // its "ur" size, 46.
            case 10:
                return new StringResource("string:pin_setup_hint", "pin_setup_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70397L, 46L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49273L, 82L)));
            // Index 11, org_field_name, is an org key placed among the PIN keys; both entries are
            // 46 bytes, at 68493 and 47945.
            case 11:
                return new StringResource("string:org_field_name", "org_field_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68493L, 46L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47945L, 46L)));
            // Index 12, pin_setup_title: "ur" at 70444 for 47 bytes, base at 49356 for 35 bytes.
            case 12:
                return new StringResource("string:pin_setup_title", "pin_setup_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 70444L, 47L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49356L, 35L)));
            // Index 13, preview_audio, starts the preview keys, whose "ur" entries sit much later
            // in that file, from 101005 here (53 bytes). The base entry is 29 bytes at 49443.
            case 13:
                return new StringResource("string:preview_audio", "preview_audio", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101005L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49443L, 29L)));
            // Index 14, preview_deleted: "ur" text is 71 bytes at 101059, base text is 43 bytes at
            // 49473.
            case 14:
                return new StringResource("string:preview_deleted", "preview_deleted", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101059L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49473L, 43L)));
            // Index 15, org_error_not_found: its base entry at 72530 (59 bytes) lies past every
            // other base offset here except index 27's. Its "ur" entry is at 68043 for 79 bytes.
            case 15:
                return new StringResource("string:org_error_not_found", "org_error_not_found", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68043L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72530L, 59L)));
            // Index 16, preview_encrypted: "ur" text is 69 bytes at 101131, base text is 49 bytes
            // at 49517.
            case 16:
                return new StringResource("string:preview_encrypted", "preview_encrypted", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101131L, 69L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49517L, 49L)));
            // Index 17, preview_file: 28 bytes at 49567 in the base file, 52 bytes at 101201 in
            // the "ur" file.
            case 17:
                return new StringResource("string:preview_file", "preview_file", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101201L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49567L, 28L)));
            // Index 18, preview_locked_chat, matches preview_deleted in size: 71 "ur" bytes at
            // 101254 and 43 base bytes at 49596.
            case 18:
                return new StringResource("string:preview_locked_chat", "preview_locked_chat", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101254L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49596L, 43L)));
            // Index 19, preview_photo: "ur" at 101326 for 57 bytes, base at 49640 for 29 bytes.
            case 19:
                return new StringResource("string:preview_photo", "preview_photo", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101326L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49640L, 29L)));
            // Index 20, preview_video, has the same sizes as preview_photo, 57 and 29, at 101384
            // and 49670.
            case 20:
                return new StringResource("string:preview_video", "preview_video", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101384L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49670L, 29L)));
            // Index 21, profile_account, begins the profile keys: "ur" at 101565 for 59 bytes,
            // base at 49827 for 35 bytes.
            case 21:
                return new StringResource("string:profile_account", "profile_account", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101565L, 59L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49827L, 35L)));
            // Index 22, org_orgselect_disabled_hint, is the largest entry of this table in both
            // files: 111 "ur" bytes at 68540 and 87 base bytes at 47992.
            case 22:
                return new StringResource("string:org_orgselect_disabled_hint", "org_orgselect_disabled_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68540L, 111L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47992L, 87L)));
            // Index 23, profile_account_created: "ur" text is 83 bytes at 101625, base text is 51
            // bytes at 49863.
            case 23:
                return new StringResource("string:profile_account_created", "profile_account_created", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101625L, 83L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49863L, 51L)));
            // Index 24, profile_change_photo: "ur" text is 88 bytes at 101709, base text is 44
            // bytes at 49915.
            case 24:
                return new StringResource("string:profile_change_photo", "profile_change_photo", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101709L, 88L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49915L, 44L)));
            // Index 25, profile_copy_id: "ur" at 101798 for 79 bytes, base at 49960 for 35 bytes.
            case 25:
                return new StringResource("string:profile_copy_id", "profile_copy_id", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101798L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49960L, 35L)));
            // Index 26, profile_department: "ur" text is 58 bytes at 101878, base text is 42 bytes
            // at 49996.
            case 26:
                return new StringResource("string:profile_department", "profile_department", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101878L, 58L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 49996L, 42L)));
            // Index 27, org_error_validate, shares index 15's far base region at 72590. Its "ur"
            // entry at 100930 runs for 74 bytes, ending just before the preview block at 101005.
            case 27:
                return new StringResource("string:org_error_validate", "org_error_validate", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100930L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72590L, 62L)));
            // Index 28, profile_designation, is the last explicit case: "ur" at 101937 for 59
            // bytes, base at 50039 for 43 bytes.
            case 28:
                return new StringResource("string:profile_designation", "profile_designation", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101937L, 59L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50039L, 43L)));
            // Reached for 29 through 127 and for every negative byte, returning profile_device_id
            // ("ur" 69 bytes at 101997, base 37 bytes at 50083). An index outside the cases still
            // yields a resource rather than an exception.
            default:
                return new StringResource("string:profile_device_id", "profile_device_id", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 101997L, 69L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 50083L, 37L)));
        }
    }
}
