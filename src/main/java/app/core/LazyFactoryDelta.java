/*
 * Builds the StringResource whose key matches the byte index given at construction, covering
 * onboarding, chat, mention, message-info and organization texts. The id of each entry is
 * "string:" followed by the same key that is passed as the name. Each entry has two ResourceItems
 * over the compiled strings files: one qualified by the "ur" language and one with no qualifier,
 * which serves as the fallback when Compose resources resolve the text for the current locale.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: LocalizedStrings onboarding, organization and message-info texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class LazyFactoryDelta implements Function0 {
    /** Codes 0 to 17 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * The index is fixed for the object's life, so one instance always yields the same key.
     */
    public LazyFactoryDelta(byte index) {
        this.index = index;
    }

    /**
     * Declared as Object because Function0 requires it; every branch returns a StringResource, so
     * a cast at the caller holds for any index.
     */
    @Override
    public final Object invoke() {
        // Byte values below 0 or from 18 to 127 all reach the default branch rather than throwing,
        // so an unknown code silently gives the delivered-status text.
        switch (this.index) {
            // Code 0's ur entry ends at 66546 + 69 = 66615, and code 1's starts one byte later at
            // 66616; the base file has the same step, 46422 + 53 + 1 = 46476.
            case 0:
                return new StringResource("string:onb_sub_3", "onb_sub_3", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66546L, 69L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46422L, 53L)));
            // Codes 1 to 3 are the onboarding titles in order, each offset again being the
            // previous offset plus its size plus one (66616 + 67 + 1 = 66684).
            case 1:
                return new StringResource("string:onb_title_1", "onb_title_1", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66616L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46476L, 55L)));
            case 2:
                return new StringResource("string:onb_title_2", "onb_title_2", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66684L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46532L, 43L)));
            case 3:
                return new StringResource("string:onb_title_3", "onb_title_3", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66756L, 51L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46576L, 43L)));
            // Ends the back-to-back sequence that starts at code 0; code 6 does not follow on from
            // it (66808 + 45 + 1 = 66854, not 66909).
            case 4:
                return new StringResource("string:open_chat", "open_chat", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66808L, 45L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46620L, 29L)));
            // Its offsets (60135, 41747) lie below code 4's, so the codes are not ordered by
            // position in the files.
            case 5:
                return new StringResource("string:mention_picker_title", "mention_picker_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60135L, 56L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 41747L, 48L)));
            // From here the back-to-back layout resumes: code 8 starts at 66909 + 73 + 1 = 66983
            // in the ur file and 46677 + 53 + 1 = 46731 in the base file.
            case 6:
                return new StringResource("string:or_enter_manually", "or_enter_manually", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66909L, 73L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46677L, 53L)));
            // Like code 5, it lies apart from its neighbouring codes, at 60640 in the ur file and
            // 42164 in the base file.
            case 7:
                return new StringResource("string:message_info_status", "message_info_status", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 60640L, 39L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 42164L, 35L)));
            // Codes 8 to 16 are the organization texts, each entry starting one byte after the
            // previous one ends in both files.
            case 8:
                return new StringResource("string:org_admin_note", "org_admin_note", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 66983L, 114L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46731L, 82L)));
            case 9:
                return new StringResource("string:org_change_organization", "org_change_organization", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67098L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46814L, 59L)));
            case 10:
                return new StringResource("string:org_connecting", "org_connecting", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67170L, 98L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46874L, 70L)));
            case 11:
                return new StringResource("string:org_create_organization", "org_create_organization", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67269L, 63L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 46945L, 59L)));
            case 12:
                return new StringResource("string:org_create_title", "org_create_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67333L, 64L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47005L, 56L)));
            // The largest entries in the table, 140 bytes in the ur file and 104 in the base file.
            case 13:
                return new StringResource("string:org_created_hint", "org_created_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67398L, 140L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47062L, 104L)));
            case 14:
                return new StringResource("string:org_created_title", "org_created_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67539L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47167L, 53L)));
            // Code 16 begins right after it: 67597 + 93 + 1 = 67691 and 47221 + 73 + 1 = 47295.
            case 15:
                return new StringResource("string:org_error_code_length", "org_error_code_length", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67597L, 93L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47221L, 73L)));
            // The ur and base sizes are both 72 here, the only code where they are equal.
            case 16:
                return new StringResource("string:org_error_create_org", "org_error_create_org", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67691L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47295L, 72L)));
            // Code 17 and the default lie far past the others and adjoin each other: 99961 + 62 +
            // 1 = 100024 in the ur file and 71857 + 54 + 1 = 71912 in the base file.
            case 17:
                return new StringResource("string:message_info_document_file", "message_info_document_file", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 99961L, 62L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71857L, 54L)));
            // Because this entry is also the fallback, its result can't be told apart from a bad
            // code's; a new code needs its own case above this one.
            default:
                return new StringResource("string:message_info_status_delivered", "message_info_status_delivered", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 100024L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 71912L, 49L)));
        }
    }
}
