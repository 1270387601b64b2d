package app.core;

/**
 * Maps a byte kind to one string resource. Each kind is fixed to one id, so callers that store or
 * pass a kind depend on this mapping staying the same.
 */
public final class StringResourceFactory4 implements ActionCallback {
    public final byte kind;

    public StringResourceFactory4(byte b) {
        this.kind = b;
    }

    @Override // app.core.ActionCallback
    public final Object invoke() {
        // Every call builds a new StringResource; nothing is cached, so two calls with the same
        // kind return distinct objects.
        switch (this.kind) {
            case 0:
                // Each resource has two entries: one for the "ur" language tag and one for the
                // root locale, each pointing into its own strings file with two numbers. In each
                // file, an entry's first number is the previous entry's first number plus its
                // second number plus one. For example, in the "ur" file 4803 + 41 + 1 = 4845,
                // which is where account_user_id starts. Both numbers must change whenever a file
                // is regenerated.
                return new StringResource("string:account_user_fallback", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4803, 41), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3479, 37)}));
            case 1:
                return new StringResource("string:account_user_id", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4845, 51), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3517, 35)}));
            case 2:
                return new StringResource("string:account_value_missing", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4897, 33), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3553, 33)}));
            case 3:
                // Kinds are not in name order: the about_* ids sit among the action_* ids, so a
                // kind number says nothing about where its strings lie in the file.
                return new StringResource("string:about_check_latest", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 954, 94), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 762, 66)}));
            case 4:
                return new StringResource("string:action_add", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4931, 42), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3587, 22)}));
            case 5:
                return new StringResource("string:action_back", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 4974, 31), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3610, 27)}));
            case 6:
                return new StringResource("string:action_cancel", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5006, 37), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3638, 29)}));
            case 7:
                return new StringResource("string:action_clear", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5044, 40), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3668, 28)}));
            case 8:
                return new StringResource("string:action_close", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5085, 40), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3697, 28)}));
            case 9:
                return new StringResource("string:about_disconnected", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1585, 42), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1213, 42)}));
            case 10:
                return new StringResource("string:action_continue", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5219, 51), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3783, 35)}));
            case 11:
                // Within both files this entry comes before action_continue. In the "ur" file 5126
                // + 92 + 1 = 5219, and in the root file 3726 + 56 + 1 = 3783, which are where
                // action_continue starts.
                return new StringResource("string:action_continue_to_setup", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5126, 92), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3726, 56)}));
            case 12:
                return new StringResource("string:action_copy", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5328, 43), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3856, 27)}));
            case 13:
                return new StringResource("string:action_copy_code", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5271, 56), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3819, 36)}));
            case 14:
                return new StringResource("string:action_create", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5372, 37), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3884, 29)}));
            case 15:
                return new StringResource("string:about_checking", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1144, 62), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 892, 38)}));
            case 16:
                return new StringResource("string:action_delete", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5410, 41), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3914, 29)}));
            case 17:
                return new StringResource("string:action_done", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5452, 31), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3944, 27)}));
            case 18:
                return new StringResource("string:action_edit", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5484, 47), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 3972, 27)}));
            case 19:
                return new StringResource("string:action_favorite", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5532, 43), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4000, 35)}));
            case 20:
                return new StringResource("string:about_encryption_protocols", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1628, 78), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 1256, 62)}));
            case 21:
                return new StringResource("string:action_hide", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5576, 39), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4036, 27)}));
            case 22:
                return new StringResource("string:action_leave", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5616, 36), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4064, 28)}));
            case 23:
                return new StringResource("string:action_message", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5653, 38), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4093, 34)}));
            case 24:
                return new StringResource("string:action_ok", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5692, 37), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4128, 21)}));
            case 25:
                return new StringResource("string:action_paste", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5730, 32), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4150, 28)}));
            case 26:
                return new StringResource("string:action_remove", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5763, 37), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4179, 29)}));
            case 27:
                // This entry directly follows about_check_latest in both files: 954 + 94 + 1 =
                // 1049 in "ur" and 762 + 66 + 1 = 829 in root.
                return new StringResource("string:about_checking_updates", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 1049, 94), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 829, 62)}));
            case 28:
                return new StringResource("string:action_retry", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5801, 60), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4209, 28)}));
            // Kind 29 and every other value outside 0 to 28, including negative bytes, yield
            // action_save rather than an error.
            default:
                return new StringResource("string:action_save", FormatStringsNonBlocking_jvmAndroidKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.forTag("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 5862, 47), new ResourceItem(BaseLocale.ROOT, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4238, 27)}));
        }
    }
}
