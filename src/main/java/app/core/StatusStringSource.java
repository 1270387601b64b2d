/*
 * Turns a byte code into a Compose resources StringResource for one text key, and builds it only
 * when invoke runs, so the object can be held as a lazy Function0. The constructor stores the
 * code, and invoke switches on it; no other state is kept, so repeated calls give separate but
 * matching objects. Each entry pairs a "ur"-qualified item with an unqualified one, and each item
 * is a byte range inside a strings file. The code-to-key mapping exists only in this switch, so
 * callers and this table must change together.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: StringResources3 security, starred, status, system-message and transfer-code texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class StatusStringSource implements Function0 {
    /** Codes 0 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Any byte is accepted without a range check; a bad code only shows up later, when invoke
     * returns the default entry.
     */
    public StatusStringSource(byte index) {
        // The field is final and public, so the entry an instance yields is fixed at construction
        // and callers can read the code back.
        this.index = index;
    }

    /**
     * Overrides the raw Function0, so the result is typed Object and a caller has to cast it to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int before matching, so negative codes such as -1 or -128 also
        // land on default, just as 29 or 127 do.
        switch (this.index) {
            // Entries that sit together in a file chain as offset plus size plus one: 81686 + 62 +
            // 1 = 81749, where case 2's "ur" range starts, and the base file does the same, 58053
            // + 102 + 1 = 58156.
            case 0:
                // Set.of throws on duplicate elements and keeps no insertion order, so the two
                // items must differ, here by qualifier and path, and their listing order carries
                // no meaning once the set is built.
                return new StringResource("string:starred_empty_hint", "starred_empty_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81686L, 62L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58053L, 102L)));
            // Code 1 starts a security run in both files: 75886 + 95 + 1 = 75982 and 53929 + 55 +
            // 1 = 53985 are code 13's starts, so codes 1, 13 and 25 sit back to back.
            case 1:
                return new StringResource("string:security_duress_pin_set", "security_duress_pin_set", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75886L, 95L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53929L, 55L)));
            // Code 2 follows code 0; 81749 + 63 + 1 = 81813 and 58156 + 55 + 1 = 58212 give where
            // code 3 begins.
            case 2:
                return new StringResource("string:starred_empty_title", "starred_empty_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81749L, 63L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58156L, 55L)));
            // 81813 + 84 + 1 = 81898 and 58212 + 36 + 1 = 58249 reach code 4; the sizes differ per
            // locale, so each item keeps its own length and one can't be derived from the other.
            case 3:
                return new StringResource("string:starred_file_preview", "starred_file_preview", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81813L, 84L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58212L, 36L)));
            // 81898 + 79 + 1 = 81978 and 58249 + 35 + 1 = 58285 reach code 6, so codes need not
            // follow file order: code 5 jumps to another run and the chain resumes at code 6.
            case 4:
                return new StringResource("string:starred_media_audio", "starred_media_audio", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81898L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58249L, 35L)));
            // Code 5 opens a second security run: 77128 + 61 + 1 = 77190 in "ur" and 54739 + 45 +
            // 1 = 54785 in the base file, both the starts of code 16.
            case 5:
                return new StringResource("string:security_sessions", "security_sessions", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77128L, 61L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54739L, 45L)));
            // 81978 + 79 + 1 = 82058 and 58285 + 35 + 1 = 58321 reach code 7.
            case 6:
                return new StringResource("string:starred_media_image", "starred_media_image", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 81978L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58285L, 35L)));
            // 82058 + 89 + 1 = 82148 and 58321 + 37 + 1 = 58359 reach code 8.
            case 7:
                return new StringResource("string:starred_media_preview", "starred_media_preview", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82058L, 89L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58321L, 37L)));
            // 82148 + 79 + 1 = 82228 and 58359 + 35 + 1 = 58395 reach code 9; codes 4, 6 and 8
            // share the same pair of sizes, 79 and 35.
            case 8:
                return new StringResource("string:starred_media_video", "starred_media_video", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82148L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58359L, 35L)));
            // 82228 + 65 + 1 = 82294 and 58395 + 45 + 1 = 58441 reach code 10, where the status
            // texts begin.
            case 9:
                return new StringResource("string:starred_title", "starred_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82228L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58395L, 45L)));
            // 82294 + 79 + 1 = 82374 and 58441 + 55 + 1 = 58497 reach code 11.
            case 10:
                return new StringResource("string:status_joined_group", "status_joined_group", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82294L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58441L, 55L)));
            // 82374 + 57 + 1 = 82432 and 58497 + 49 + 1 = 58547 reach code 12.
            case 11:
                return new StringResource("string:status_last_seen_date", "status_last_seen_date", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82374L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58497L, 49L)));
            // 82432 + 81 + 1 = 82514 and 58547 + 57 + 1 = 58605 reach code 14; code 13 sits in the
            // security run instead.
            case 12:
                return new StringResource("string:status_last_seen_just_now", "status_last_seen_just_now", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82432L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58547L, 57L)));
            // Middle of the code 1, 13, 25 run: 75982 + 76 + 1 = 76059 and 53985 + 100 + 1 = 54086
            // are code 25's starts.
            case 13:
                return new StringResource("string:security_duress_pin_subtitle", "security_duress_pin_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75982L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53985L, 100L)));
            // 82514 + 80 + 1 = 82595 and 58605 + 64 + 1 = 58670 reach code 15.
            case 14:
                return new StringResource("string:status_last_seen_minutes", "status_last_seen_minutes", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82514L, 80L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58605L, 64L)));
            // 82595 + 66 + 1 = 82662 and 58670 + 62 + 1 = 58733 reach code 17, past code 16 of the
            // security run.
            case 15:
                return new StringResource("string:status_last_seen_today", "status_last_seen_today", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82595L, 66L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58670L, 62L)));
            // 77190 + 49 + 1 = 77240 reaches code 27's "ur" range, so codes 5, 16 and 27 chain in
            // that file.
            case 16:
                return new StringResource("string:security_subtitle", "security_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77190L, 49L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54785L, 85L)));
            // 82662 + 73 + 1 = 82736 and 58733 + 53 + 1 = 58787 reach code 18.
            case 17:
                return new StringResource("string:status_left_group", "status_left_group", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82662L, 73L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58733L, 53L)));
            // 82736 + 42 + 1 = 82779 and 58787 + 34 + 1 = 58822 reach code 19.
            case 18:
                return new StringResource("string:status_offline", "status_offline", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82736L, 42L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58787L, 34L)));
            // The chain stops here: 82779 + 41 + 1 = 82821 and 58822 + 29 + 1 = 58852, while code
            // 20 starts at 83002 and 58977, so the files hold bytes between them that this table
            // never points at.
            case 19:
                return new StringResource("string:status_online", "status_online", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 82779L, 41L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58822L, 29L)));
            // Starts the system-message run: 83002 + 68 + 1 = 83071 and 58977 + 48 + 1 = 59026
            // reach code 21.
            case 20:
                return new StringResource("string:system_group_created", "system_group_created", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83002L, 68L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 58977L, 48L)));
            // Both locales use 50 bytes here, so 83071 + 51 = 83122 and 59026 + 51 = 59077 give
            // code 22; equal sizes across files still leave different offsets.
            case 21:
                return new StringResource("string:system_message_day_at_time", "system_message_day_at_time", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83071L, 50L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59026L, 50L)));
            // 83122 + 46 + 1 = 83169 and 59077 + 46 + 1 = 59124 reach code 23.
            case 22:
                return new StringResource("string:system_message_subline", "system_message_subline", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83122L, 46L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59077L, 46L)));
            // 83169 + 36 + 1 = 83206 and 59124 + 36 + 1 = 59161 reach code 24.
            case 23:
                return new StringResource("string:system_message_today", "system_message_today", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83169L, 36L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59124L, 36L)));
            // Last of the system-message run; here the "ur" size 40 is below the base size 44, the
            // reverse of most entries in this table.
            case 24:
                return new StringResource("string:system_message_yesterday", "system_message_yesterday", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83206L, 40L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59161L, 44L)));
            // Closes the code 1, 13, 25 run, whose three "ur" ranges cover 75886 through 76059 +
            // 53 - 1 = 76111.
            case 25:
                return new StringResource("string:security_note", "security_note", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76059L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54086L, 41L)));
            // Starts the transfer run: 104523 + 80 + 1 = 104604 and 74794 + 44 + 1 = 74839 are
            // code 28's starts.
            case 26:
                return new StringResource("string:transfer_code_copied", "transfer_code_copied", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104523L, 80L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74794L, 44L)));
            // Its "ur" offset 77240 continues the chain from code 16, ending the 5, 16, 27 run at
            // 77240 + 74 - 1 = 77313.
            case 27:
                return new StringResource("string:security_title", "security_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77240L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73187L, 46L)));
            // 104604 + 55 + 1 = 104660 and 74839 + 47 + 1 = 74887 are the ranges the default
            // branch reads.
            case 28:
                return new StringResource("string:transfer_code_field", "transfer_code_field", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104604L, 55L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74839L, 47L)));
            // This branch is both the transfer_code_label entry and the fallback for every code
            // outside 0 to 28, so a wrong code yields this text, not an exception; a new key needs
            // its own numbered case, since code 29 alone would return this label.
            default:
                return new StringResource("string:transfer_code_label", "transfer_code_label", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 104660L, 55L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 74887L, 35L)));
        }
    }
}
