/*
 * Acts as a lazy factory for one string-resource entry per kind value. invoke switches on the byte
 * given at construction and passes a key and two ResourceItem records to StringResourceTables.of.
 * The first record is qualified for the ur locale and the second has no qualifiers, so it serves
 * as the fallback. Both point into .cvr string files that differ only in the values-ur versus
 * values directory, and each record carries an offset and a length within its file. Kinds 0 to 28
 * each map to one key, and every other byte value falls to the default branch. Nothing is cached,
 * so each call builds new lists and records.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider implements Function0 {
    /**
     * Fixed at construction, so one provider always yields the same key, though each call returns
     * a newly built object.
     */
    public final byte kind;

    /**
     * Any byte is accepted. Values outside 0 to 28, including negatives, are not rejected here but
     * reach the default branch.
     */
    public StringResourceProvider(byte b) {
        this.kind = b;
    }

    /**
     * Function0 hands back a plain Object, so callers must cast to whatever
     * StringResourceTables.of returns; nothing checks that type at this boundary.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow key order: the transfer keys sit at kinds 1, 8, 13, 19 and
        // 25, while offsets in both files rise in alphabetical key order. Within a run, offset
        // plus length plus one gives the next key's offset in the same file.
        switch (this.kind) {
            // Each ResourceItem holds a locale, a path and two numbers that belong to that file
            // alone. The Urdu and default pairs differ for the same key (here 88004/224 against
            // 62459/160), so one cannot be copied from the other. The shown pairs chain: 88004 +
            // 224 = 88228, and update_dialog_installing starts at 88229. On the default side,
            // 62459 + 160 = 62619, and the next pair starts at 62620. Check a pair against its
            // neighbours before editing it.
            case (byte) 0:
                return StringResourceTables.of("string:update_dialog_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88004L, 224L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62459L, 160L)}));
            case (byte) 1:
                // This transfer entry has the lowest offsets. 84696 + 65 + 1 = 84762 leads to
                // transfer_listening at kind 13, and 60139 + 57 + 1 = 60197 does the same in the
                // default file.
                return StringResourceTables.of("string:transfer_invalid_code", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84696L, 65L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60139L, 57L)}));
            case (byte) 2:
                // Ends at 88229 + 108 = 88337 and 62620 + 68 = 62688, so kind 3 starts at 88338
                // and 62689.
                return StringResourceTables.of("string:update_dialog_installing", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88229L, 108L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62620L, 68L)}));
            case (byte) 3:
                // Chains to kind 4: 88338 + 47 + 1 = 88386 and 62689 + 35 + 1 = 62725.
                return StringResourceTables.of("string:update_dialog_later", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88338L, 47L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62689L, 35L)}));
            case (byte) 4:
                // Chains to kind 5: 88386 + 67 + 1 = 88454 and 62725 + 51 + 1 = 62777.
                return StringResourceTables.of("string:update_dialog_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88386L, 67L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62725L, 51L)}));
            case (byte) 5:
                // Chains to kind 6: 88454 + 56 + 1 = 88511 and 62777 + 36 + 1 = 62814.
                return StringResourceTables.of("string:update_dialog_update", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88454L, 56L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62777L, 36L)}));
            case (byte) 6:
                // Chains to kind 7: 88511 + 71 + 1 = 88583 and 62814 + 47 + 1 = 62862.
                return StringResourceTables.of("string:update_dialog_verifying", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88511L, 71L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62814L, 47L)}));
            case (byte) 7:
                // Chains past kind 8 to kind 9: 88583 + 72 + 1 = 88656 and 62862 + 60 + 1 = 62923.
                return StringResourceTables.of("string:user_id_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88583L, 72L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62862L, 60L)}));
            case (byte) 8:
                // This entry does not follow transfer_qr_cd (kind 25), which ends at 84891 and
                // 60310, because the offsets jump. From here 85476 + 66 + 1 = 85543 and 60719 + 50
                // + 1 = 60770 lead to kind 19.
                return StringResourceTables.of("string:transfer_start_receive", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85476L, 66L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60719L, 50L)}));
            case (byte) 9:
                // Chains to kind 10: 88656 + 60 + 1 = 88717 and 62923 + 36 + 1 = 62960.
                return StringResourceTables.of("string:video_upgrade_accept", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88656L, 60L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62923L, 36L)}));
            case (byte) 10:
                // Lengths 190 and 106 carry the chain to kind 11: 88717 + 190 + 1 = 88908 and
                // 62960 + 106 + 1 = 63067.
                return StringResourceTables.of("string:video_upgrade_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88717L, 190L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 62960L, 106L)}));
            case (byte) 11:
                // Chains to kind 12: 88908 + 53 + 1 = 88962 and 63067 + 41 + 1 = 63109.
                return StringResourceTables.of("string:video_upgrade_decline", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88908L, 53L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63067L, 41L)}));
            case (byte) 12:
                // Chains past kind 13 to kind 14: 88962 + 67 + 1 = 89030 and 63109 + 51 + 1 =
                // 63161.
                return StringResourceTables.of("string:video_upgrade_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 88962L, 67L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63109L, 51L)}));
            case (byte) 13:
                // Chains to kind 25: 84762 + 70 + 1 = 84833 and 60197 + 66 + 1 = 60264.
                return StringResourceTables.of("string:transfer_listening", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84762L, 70L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60197L, 66L)}));
            case (byte) 14:
                // The longest ur length here leads to kind 15: 89030 + 201 + 1 = 89232 and 63161 +
                // 133 + 1 = 63295.
                return StringResourceTables.of("string:viewer_export_blocked", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89030L, 201L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63161L, 133L)}));
            case (byte) 15:
                // Chains to kind 16: 89232 + 44 + 1 = 89277 and 63295 + 36 + 1 = 63332.
                return StringResourceTables.of("string:viewer_file_type", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89232L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63295L, 36L)}));
            case (byte) 16:
                // Chains to kind 17: 89277 + 90 + 1 = 89368 and 63332 + 66 + 1 = 63399.
                return StringResourceTables.of("string:viewer_load_failed", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89277L, 90L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63332L, 66L)}));
            case (byte) 17:
                // Chains to kind 18: 89368 + 157 + 1 = 89526 and 63399 + 85 + 1 = 63485.
                return StringResourceTables.of("string:viewer_no_preview", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89368L, 157L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63399L, 85L)}));
            case (byte) 18:
                // Chains past kind 19 to kind 20: 89526 + 58 + 1 = 89585 and 63485 + 38 + 1 =
                // 63524.
                return StringResourceTables.of("string:viewer_open_in", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89526L, 58L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63485L, 38L)}));
            case (byte) 19:
                // Ends at 85543 + 93 = 85636 and 60770 + 61 = 60831. No offset here follows either
                // end until kind 0 at 88004 and 62459.
                return StringResourceTables.of("string:transfer_starting", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85543L, 93L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60770L, 61L)}));
            case (byte) 20:
                // Chains to kind 21: 89585 + 125 + 1 = 89711 and 63524 + 77 + 1 = 63602.
                return StringResourceTables.of("string:viewer_text_truncated", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89585L, 125L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63524L, 77L)}));
            case (byte) 21:
                // Chains to kind 22: 89711 + 139 + 1 = 89851 and 63602 + 91 + 1 = 63694.
                return StringResourceTables.of("string:viewer_type_blocked", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89711L, 139L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63602L, 91L)}));
            case (byte) 22:
                // Chains to kind 23: 89851 + 41 + 1 = 89893 and 63694 + 37 + 1 = 63732.
                return StringResourceTables.of("string:wallpaper_default", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89851L, 41L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63694L, 37L)}));
            case (byte) 23:
                // Chains to kind 24: 89893 + 51 + 1 = 89945 and 63732 + 39 + 1 = 63772.
                return StringResourceTables.of("string:wallpaper_navy_dark", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89893L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63732L, 39L)}));
            case (byte) 24:
                // Kinds 23 and 24 have equal lengths (51 and 39) but separate offsets, so equal
                // lengths never mean shared bytes. The chain goes to kind 26: 89945 + 51 + 1 =
                // 89997 and 63772 + 39 + 1 = 63812.
                return StringResourceTables.of("string:wallpaper_pure_dark", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89945L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63772L, 39L)}));
            case (byte) 25:
                // Ends at 84833 + 58 = 84891 and 60264 + 46 = 60310, so its bytes sit below kind 8
                // at 85476 and 60719.
                return StringResourceTables.of("string:transfer_qr_cd", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84833L, 58L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 60264L, 46L)}));
            case (byte) 26:
                // Chains to kind 27: 89997 + 52 + 1 = 90050 and 63812 + 44 + 1 = 63857.
                return StringResourceTables.of("string:wallpaper_pure_light", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 89997L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63812L, 44L)}));
            case (byte) 27:
                // Chains to kind 28: 90050 + 47 + 1 = 90098 and 63857 + 39 + 1 = 63897.
                return StringResourceTables.of("string:wallpaper_teal_tint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90050L, 47L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63857L, 39L)}));
            case (byte) 28:
                // Chains to the default entry: 90098 + 48 + 1 = 90147 and 63897 + 44 + 1 = 63942.
                return StringResourceTables.of("string:wallpaper_warm_beige", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90098L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63897L, 44L)}));
            default:
                // Kind 29 and above and every negative byte land here. This entry holds the
                // highest offsets in both files and ends at 90147 + 51 = 90198 and 63942 + 43 =
                // 63985.
                return StringResourceTables.of("string:your_sentrix_id", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 90147L, 51L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 63942L, 43L)}));
        }
    }
}
