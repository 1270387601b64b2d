package app.core;

public final class StringResourceFactory implements ActionCallback {
    public final byte resourceId;

    public StringResourceFactory(byte b) {
        this.resourceId = b;
    }

    public final Object invoke() {
        // Each case pairs a resource key with two entries: an Urdu one ("ur") followed by the
        // default-locale one. The numeric pairs are fixed per entry and must stay matched to their
        // own file.
        switch (this.resourceId) {
            case 0:
                return new StringResource("string:device_ready_title", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33937, 38), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23605, 42)}));
            case 1:
                return new StringResource("string:credential_password_requirement", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31213, 131), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21741, 95)}));
            case 2:
                return new StringResource("string:device_setup_title", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33976, 66), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23648, 50)}));
            case 3:
                return new StringResource("string:device_step_name_hint", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34043, 117), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23699, 73)}));
            case 4:
                return new StringResource("string:device_step_name_title", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34161, 90), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23773, 62)}));
            case 5:
                return new StringResource("string:conv_search_messages", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30792, 48), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21424, 40)}));
            case 6:
                return new StringResource("string:device_your_id", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34252, 50), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23836, 42)}));
            case 7:
                // The two keyboard warning cases read from strings_dlp files, not from the main
                // strings files.
                return new StringResource("string:dlp_keyboard_warning_body", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings_dlp.commonMain.cvr", 10, 541), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings_dlp.commonMain.cvr", 10, 321)}));
            case 8:
                return new StringResource("string:dlp_keyboard_warning_title", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings_dlp.commonMain.cvr", 552, 90), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings_dlp.commonMain.cvr", 332, 62)}));
            case 9:
                return new StringResource("string:e2e_signal_footer", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34303, 117), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23879, 81)}));
            case 10:
                return new StringResource("string:encryption_e2ee_short", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34421, 37), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23961, 37)}));
            case 11:
                return new StringResource("string:encryption_encrypted", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34459, 48), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23999, 40)}));
            case 12:
                return new StringResource("string:credential_pin_requirement", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31345, 122), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21837, 86)}));
            case 13:
                return new StringResource("string:encryption_end_to_end", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34508, 81), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24040, 57)}));
            case 14:
                return new StringResource("string:error_enter_user_id", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34590, 87), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24098, 59)}));
            case 15:
                return new StringResource("string:error_user_not_found", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34678, 60), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24158, 48)}));
            case 16:
                return new StringResource("string:family_expired_sign_in_again", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34739, 156), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24207, 92)}));
            case 17:
                return new StringResource("string:conv_typing", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30841, 51), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21465, 31)}));
            case 18:
                return new StringResource("string:gallery_appearance", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34896, 50), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24300, 42)}));
            case 19:
                return new StringResource("string:gallery_cd_full_image", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 34947, 73), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24343, 49)}));
            case 20:
                return new StringResource("string:gallery_components", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35021, 42), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24393, 42)}));
            case 21:
                return new StringResource("string:gallery_confirm_action", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35064, 50), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24436, 38)}));
            case 22:
                return new StringResource("string:gallery_confirm_message", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35115, 211), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24475, 143)}));
            case 23:
                return new StringResource("string:details_refreshed", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31468, 81), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21924, 49)}));
            case 24:
                return new StringResource("string:gallery_confirm_title", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35327, 69), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24619, 53)}));
            case 25:
                return new StringResource("string:gallery_group_created", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35397, 85), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24673, 61)}));
            case 26:
                return new StringResource("string:gallery_image_unavailable", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35483, 77), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24735, 61)}));
            case 27:
                return new StringResource("string:gallery_no_files", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35561, 104), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24797, 52)}));
            case 28:
                return new StringResource("string:gallery_no_links", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35666, 96), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24850, 52)}));
            // Any resourceId outside 0..28, including negative bytes, falls through to this entry.
            default:
                return new StringResource("string:conv_unarchive", ArrayUtils.fromArray(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30893, 50), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21497, 34)}));
        }
    }
}
