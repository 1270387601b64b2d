package app.core;

/**
 * Maps a fixed kind code to one localized string key and its two entries: Urdu first, then the
 * default locale. Each entry points into the strings.commonMain.cvr file of its own value folder.
 */
public final class StringResourceProvider2 implements ActionCallback {
    public final byte kind;

    public StringResourceProvider2(byte kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new LocalizedString and list, and nothing is cached here. Kinds are not
     * in key order: the backup_* keys sit at 4, 11, 15, 23 and 26. Callers depend on the number,
     * not the key, so renumbering changes which text they get.
     */
    @Override // app.core.ActionCallback
    public final Object invoke() {
        // Any kind outside 0..28 takes the default branch and yields call_failed_secure_session
        // instead of failing. This includes negative byte values.
        switch (this.kind) {
            case 0:
                // Within each .cvr file, the number pairs of keys that sort next to each other are
                // chained: the next key's first number is first + second + 1. Here 13377 + 123 + 1
                // = 13501 and 9225 + 63 + 1 = 9289, the values used by bubble_view_once_photo in
                // case 1. Changing one pair without shifting the later ones breaks that chain.
                return new LocalizedString("string:bubble_view_once_opened", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13377L, 123L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9225L, 63L)}));
            case 1:
                return new LocalizedString("string:bubble_view_once_photo", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13501L, 94L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9289L, 50L)}));
            case 2:
                return new LocalizedString("string:bubble_view_once_video", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13596L, 94L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9340L, 50L)}));
            case 3:
                // The chain runs across cases in key order, not case order. 13691 + 26 + 1 = 13718
                // and 9391 + 22 + 1 = 9414 lead to call_add_search_title in case 5.
                return new LocalizedString("string:bubble_you", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13691L, 26L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9391L, 22L)}));
            case 4:
                // For Urdu, 9228 + 178 + 1 = 9407 does not reach backup_restore_action's 9505.
                // Other keys between them are not handled by this class.
                return new LocalizedString("string:backup_receive_old_device_subtitle", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9228L, 178L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6524L, 114L)}));
            case 5:
                return new LocalizedString("string:call_add_search_title", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13718L, 73L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9414L, 45L)}));
            case 6:
                return new LocalizedString("string:call_add_to_call", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13792L, 68L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9460L, 40L)}));
            case 7:
                return new LocalizedString("string:call_banner_connecting", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13861L, 98L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9501L, 70L)}));
            case 8:
                return new LocalizedString("string:call_banner_ongoing", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 13960L, 59L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9572L, 55L)}));
            case 9:
                return new LocalizedString("string:call_banner_tap_to_return", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14020L, 105L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9628L, 65L)}));
            case 10:
                return new LocalizedString("string:call_camera_off", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14126L, 55L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9694L, 39L)}));
            case 11:
                // Continues into case 23: 8223 + 454 + 1 = 8678 and 5927 + 214 + 1 = 6142.
                return new LocalizedString("string:backup_encryption_subtitle", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8223L, 454L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5927L, 214L)}));
            case 12:
                return new LocalizedString("string:call_event_busy", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14182L, 39L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9734L, 31L)}));
            case 13:
                return new LocalizedString("string:call_event_cancelled", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14222L, 44L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9766L, 40L)}));
            case 14:
                return new LocalizedString("string:call_event_declined_video", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14267L, 89L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9807L, 61L)}));
            case 15:
                return new LocalizedString("string:backup_restore_action", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9505L, 53L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6705L, 41L)}));
            case 16:
                return new LocalizedString("string:call_event_declined_voice", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14357L, 85L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9869L, 61L)}));
            case 17:
                return new LocalizedString("string:call_event_incoming_video", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14443L, 77L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9931L, 61L)}));
            case 18:
                return new LocalizedString("string:call_event_incoming_voice", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14521L, 73L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 9993L, 61L)}));
            case 19:
                return new LocalizedString("string:call_event_missed_video", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14595L, 75L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10055L, 55L)}));
            case 20:
                return new LocalizedString("string:call_event_missed_voice", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14671L, 75L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10111L, 55L)}));
            case 21:
                return new LocalizedString("string:call_event_no_answer", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14747L, 64L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10167L, 40L)}));
            case 22:
                return new LocalizedString("string:call_event_outgoing_video", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14812L, 81L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10208L, 61L)}));
            case 23:
                return new LocalizedString("string:backup_encryption_title", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 8678L, 83L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6142L, 59L)}));
            case 24:
                return new LocalizedString("string:call_event_outgoing_voice", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14894L, 77L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10270L, 61L)}));
            case 25:
                return new LocalizedString("string:call_event_tap_to_call_back", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 14972L, 111L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10332L, 59L)}));
            case 26:
                return new LocalizedString("string:backup_restore_cloud", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9781L, 72L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 6877L, 52L)}));
            case 27:
                // Urdu: 15084 + 172 + 1 = 15257 for case 28, then 15257 + 161 + 1 = 15419 for the
                // default branch. Default file: 10392 + 100 + 1 = 10493, then 10493 + 97 + 1 =
                // 10591.
                return new LocalizedString("string:call_failed_media_engine", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15084L, 172L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10392L, 100L)}));
            case 28:
                return new LocalizedString("string:call_failed_not_signed_in", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15257L, 161L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10493L, 97L)}));
            // The last key of the chain has no case label of its own.
            default:
                return new LocalizedString("string:call_failed_secure_session", ArrayHelpers.asList(new ResourceFile[]{new ResourceFile(LanguageTag.forLanguage("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 15419L, 234L), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10591L, 142L)}));
        }
    }
}
