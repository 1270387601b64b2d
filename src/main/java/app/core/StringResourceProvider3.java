package app.core;

/** Builds the string resource for the selected variant, with its Urdu and default entries. */
public final class StringResourceProvider3 implements ActionCallback {
    /**
     * Chooses which entry invoke builds. Values 0 to 28 each have their own case. Every other byte
     * value, negative ones included, falls to the default branch.
     */
    public final byte variant;

    public StringResourceProvider3(byte b) {
        this.variant = b;
    }

    /**
     * Builds a new StringResource on every call and caches nothing, so two calls for the same
     * variant give distinct objects. Each resource lists the Urdu file first and the default file
     * second.
     */
    @Override
    public final Object invoke() {
        // The case numbers are what callers pass in, and they do not follow key order: 4 is
        // message_info_not_found and 11 is logout. Renumbering a case changes which text every
        // existing caller gets.
        switch (this.variant) {
            case 0:
                // The two numbers after each path line up with neighbouring keys. Here 64430 + 82
                // + 1 = 64513, where notifications_title's Urdu entry starts, and 44862 + 70 + 1 =
                // 44933 in the default file. A change to either .cvr file shifts these numbers, so
                // every pair here must be rechecked against it.
                return new StringResource("string:notifications_subtitle", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64430, 82), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44862, 70)}));
            case 1:
                return new StringResource("string:notifications_title", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64513, 47), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44933, 47)}));
            case 2:
                return new StringResource("string:notifications_tones", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64561, 39), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 44981, 35)}));
            case 3:
                return new StringResource("string:notifications_vibration", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64698, 47), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45090, 43)}));
            case 4:
                // The Urdu and default numbers differ for the same key (66 against 54 here), so
                // one file's numbers never carry over to the other file's entry.
                return new StringResource("string:message_info_not_found", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60479, 66), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42023, 54)}));
            case 5:
                return new StringResource("string:notifications_vibration_subtitle", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64601, 96), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45017, 72)}));
            case 6:
                return new StringResource("string:notifications_voice_note_tone", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64746, 73), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45134, 57)}));
            case 7:
                return new StringResource("string:notifications_voice_notes", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64955, 85), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45295, 65)}));
            case 8:
                return new StringResource("string:notifications_voice_notes_subtitle", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 64820, 134), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45192, 102)}));
            case 9:
                return new StringResource("string:onb_btn_get_started", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65083, 51), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45403, 43)}));
            case 10:
                return new StringResource("string:onb_btn_next", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65135, 28), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45447, 28)}));
            case 11:
                // logout comes before the notifications keys in both files (60035 and 41675), even
                // though its case number comes after theirs.
                return new StringResource("string:logout", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60035, 34), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41675, 22)}));
            case 12:
                return new StringResource("string:onb_btn_skip", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65164, 36), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45476, 28)}));
            case 13:
                return new StringResource("string:onb_desc_1", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65201, 250), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45505, 162)}));
            case 14:
                return new StringResource("string:onb_desc_2", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65452, 282), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45668, 162)}));
            case 15:
                return new StringResource("string:message_info_pinned", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60592, 47), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42128, 35)}));
            case 16:
                return new StringResource("string:onb_desc_3", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 65735, 278), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 45831, 174)}));
            case 17:
                return new StringResource("string:onb_kicker_1", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66014, 40), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46006, 36)}));
            case 18:
                return new StringResource("string:onb_kicker_2", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66055, 48), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46043, 44)}));
            case 19:
                return new StringResource("string:onb_kicker_3", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66104, 56), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46088, 44)}));
            case 20:
                return new StringResource("string:onb_lead_1", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66161, 70), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46133, 34)}));
            case 21:
                return new StringResource("string:onb_lead_2", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66232, 50), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46168, 30)}));
            case 22:
                return new StringResource("string:onb_lead_3", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66283, 74), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46199, 30)}));
            case 23:
                return new StringResource("string:mention_badge_cd", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60070, 64), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41698, 48)}));
            case 24:
                // onb_quiet_1 to onb_quiet_3 all use Urdu length 19, while their default lengths
                // differ (35, 31, 35). Each pair has to be checked on its own.
                return new StringResource("string:onb_quiet_1", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66358, 19), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46230, 35)}));
            case 25:
                return new StringResource("string:onb_quiet_2", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66378, 19), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46266, 31)}));
            case 26:
                return new StringResource("string:message_info_pinned_until", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60546, 45), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42078, 49)}));
            case 27:
                return new StringResource("string:onb_quiet_3", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66398, 19), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46298, 35)}));
            case 28:
                return new StringResource("string:onb_sub_1", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66418, 69), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46334, 45)}));
            // Catches 29 and every value outside 0 to 28, so an out-of-range variant yields
            // onb_sub_2 rather than an error.
            default:
                return new StringResource("string:onb_sub_2", ArrayUtils.toList(new ResourceFile[]{new ResourceFile(LanguageTag.of("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66488, 57), new ResourceFile(BaseLocale.DEFAULT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46380, 41)}));
        }
    }
}
