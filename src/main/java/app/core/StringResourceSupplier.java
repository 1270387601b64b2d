package app.core;

/**
 * Maps a fixed byte code to one localized string key and its resource entries. Which string a
 * caller gets depends only on the number, so renumbering or reordering cases changes what existing
 * callers display.
 */
public final class StringResourceSupplier implements ActionCallback {
    /**
     * Set once at construction and read on every invoke, so one instance always yields the same
     * key.
     */
    public final byte kind;

    public StringResourceSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a new StringResource and list on every call; nothing is cached, so repeated calls
     * return equal but distinct objects.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow key order: transfer and about keys sit between unlock keys.
        // Look a key up by its case rather than assuming alphabetical placement.
        switch (this.kind) {
            case 0:
                // Every case lists the Urdu entry first and the BaseLocale.DEFAULT entry second,
                // both pointing at the same shared resources package. New cases should keep that
                // order and pairing.
                return new StringResource("string:backup_create_action", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7381, 60), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5301, 48)}));
            case 1:
                return new StringResource("string:backup_create_cloud", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7655, 75), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5491, 55)}));
            case 2:
                return new StringResource("string:backup_create_cloud_subtitle", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7442, 212), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5350, 140)}));
            case 3:
                return new StringResource("string:about_crash_copied", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1288, 150), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1008, 78)}));
            case 4:
                return new StringResource("string:about_licenses", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 2130, 62), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1610, 50)}));
            case 5:
                // The integer pairs are literals, not computed here, so regenerating or editing
                // either .cvr file does not update them; they must be changed by hand to match.
                // For transfer_failed_message the Urdu pair is 84048, 71 and the default pair is
                // 59719, 51.
                return new StringResource("string:transfer_failed_message", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84048, 71), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59719, 51)}));
            case 6:
                return new StringResource("string:unlock_btn", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85990, 38), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61105, 26)}));
            case 7:
                return new StringResource("string:transfer_failed_start", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84120, 97), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59771, 77)}));
            case 8:
                return new StringResource("string:unlock_chat_subtitle", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86029, 144), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61132, 92)}));
            case 9:
                return new StringResource("string:unlock_chat_title", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86174, 65), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61225, 41)}));
            case 10:
                return new StringResource("string:unlock_duress_field", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86240, 55), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61267, 39)}));
            case 11:
                return new StringResource("string:unlock_head_lead", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86296, 48), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61307, 36)}));
            case 12:
                return new StringResource("string:unlock_head_quiet", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86345, 25), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61344, 33)}));
            case 13:
                // Case 13 (unlock_hint) and case 14 (unlock_hint_retry) are distinct keys with
                // separate entries, so swapping the two numbers swaps the retry and first-time
                // hint text.
                return new StringResource("string:unlock_hint", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86557, 183), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61480, 103)}));
            case 14:
                return new StringResource("string:unlock_hint_retry", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86371, 185), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61378, 101)}));
            case 15:
                return new StringResource("string:unlock_kicker", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86741, 45), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61584, 41)}));
            case 16:
                return new StringResource("string:transfer_send_title", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85270, 79), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60581, 51)}));
            case 17:
                return new StringResource("string:unlock_loading", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86787, 98), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61626, 54)}));
            case 18:
                return new StringResource("string:unlock_prompt_subtitle", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86886, 102), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61681, 54)}));
            case 19:
                return new StringResource("string:transfer_instructions", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84282, 413), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59893, 245)}));
            case 20:
                return new StringResource("string:unlock_user_id", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 86989, 38), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61736, 34)}));
            case 21:
                return new StringResource("string:unlock_version_disabled", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87249, 79), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61916, 55)}));
            case 22:
                return new StringResource("string:unlock_version_disabled_body", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87028, 220), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61771, 144)}));
            case 23:
                return new StringResource("string:unlock_version_downloading", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87329, 90), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 61972, 62)}));
            case 24:
                return new StringResource("string:unlock_version_required", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87581, 67), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62164, 51)}));
            case 25:
                return new StringResource("string:unlock_version_required_body", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87420, 160), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62035, 128)}));
            case 26:
                return new StringResource("string:unlock_version_update_now", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87649, 73), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62216, 49)}));
            case 27:
                return new StringResource("string:transfer_sent_message", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85350, 125), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60633, 85)}));
            case 28:
                return new StringResource("string:update_dialog_body", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87723, 190), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62266, 130)}));
            // kind is a byte, so every value outside 0..28 lands here, including negatives and
            // 29..127. An unexpected code yields update_dialog_downloading rather than an error,
            // which hides a wrong code instead of failing.
            default:
                return new StringResource("string:update_dialog_downloading", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 87914, 89), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62397, 61)}));
        }
    }
}
