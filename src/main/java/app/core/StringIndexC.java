/*
 * Turns a byte code into a Compose resources StringResource for one text key, and builds it only
 * when invoke is called, so it can serve as a lazy Function0. The constructor only stores the
 * code; invoke reads it and returns a fresh object, keeping no state between calls. Each entry
 * pairs a "ur"-qualified item with an unqualified one, each a byte range inside a strings file.
 * The mapping exists only in this switch, and neighbouring codes are not always neighbouring texts
 * in the files.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: StringResources home, group-exit, integrity and join-back texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class StringIndexC implements Function0 {
    /** Codes 0 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Any byte is accepted without a range check; a bad code only shows up later as the default
     * entry.
     */
    public StringIndexC(byte index) {
        // Final and public: the entry an instance yields is fixed at construction.
        this.index = index;
    }

    /**
     * Implementing the raw Function0 makes the return type Object, so callers cast the result to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // The byte widens to int, so negative codes such as -1 also land on default, the same as
        // 29 or 127.
        switch (this.index) {
            // Home tabs run as codes 0, 1 and 2 in file order, each next start being offset plus
            // size plus one: 43048 + 34 + 1 = 43083 and 30004 + 30 + 1 = 30035 for code 1.
            case 0:
                // Set.of throws on duplicates and keeps no insertion order, so the two items must
                // differ, here by qualifier and path, and which is listed first carries no
                // meaning.
                return new StringResource("string:home_tab_chats", "home_tab_chats", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43048L, 34L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30004L, 30L)));
            // 43083 + 41 + 1 = 43125 and 30035 + 37 + 1 = 30073 reach code 2.
            case 1:
                return new StringResource("string:home_tab_contacts", "home_tab_contacts", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43083L, 41L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30035L, 37L)));
            // 43125 + 45 + 1 = 43171 and 30073 + 37 + 1 = 30111 reach code 4, skipping code 3 of
            // the group run.
            case 2:
                return new StringResource("string:home_tab_settings", "home_tab_settings", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43125L, 45L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30073L, 37L)));
            // Group run of codes 3, 14 and 25: 40047 + 52 + 1 = 40100 and 27927 + 92 + 1 = 28020
            // are code 14's starts; here the base text is the larger one.
            case 3:
                return new StringResource("string:group_leave_body", "group_leave_body", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40047L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27927L, 92L)));
            // 43171 + 50 + 1 = 43222 and 30111 + 34 + 1 = 30146 reach code 5.
            case 4:
                return new StringResource("string:home_update_action", "home_update_action", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43171L, 50L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30111L, 34L)));
            // The chain breaks after this entry: 43222 + 70 + 1 = 43293 and 30146 + 62 + 1 =
            // 30209, yet code 6 starts at 43423 and 30311, so other bytes of the files lie
            // between.
            case 5:
                return new StringResource("string:home_update_banner", "home_update_banner", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43222L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30146L, 62L)));
            // Stands alone in both files: 43423 + 59 + 1 = 43483 and 30311 + 47 + 1 = 30359 fall
            // short of code 7's 43550 and 30402.
            case 6:
                return new StringResource("string:incoming_call_title", "incoming_call_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43423L, 59L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30311L, 47L)));
            // Starts the integrity run: 43550 + 72 + 1 = 43623 and 30402 + 68 + 1 = 30471 reach
            // code 8.
            case 7:
                return new StringResource("string:integrity_attack_process", "integrity_attack_process", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43550L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30402L, 68L)));
            // 43623 + 86 + 1 = 43710 and 30471 + 70 + 1 = 30542 reach code 10, past code 9.
            case 8:
                return new StringResource("string:integrity_debuggable_build", "integrity_debuggable_build", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43623L, 86L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30471L, 70L)));
            // Forms a group-exit pair with code 21: 39149 + 58 + 1 = 39208 and 27341 + 34 + 1 =
            // 27376 are that code's starts.
            case 9:
                return new StringResource("string:group_exit", "group_exit", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39149L, 58L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27341L, 34L)));
            // 43710 + 83 + 1 = 43794 and 30542 + 67 + 1 = 30610 reach code 11.
            case 10:
                return new StringResource("string:integrity_debugger_attached", "integrity_debugger_attached", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43710L, 83L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30542L, 67L)));
            // 43794 + 66 + 1 = 43861 and 30610 + 58 + 1 = 30669 reach code 12.
            case 11:
                return new StringResource("string:integrity_emulator", "integrity_emulator", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43794L, 66L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30610L, 58L)));
            // 43861 + 51 + 1 = 43913 and 30669 + 67 + 1 = 30737 reach code 13; here the base size
            // 67 exceeds the "ur" size 51.
            case 12:
                return new StringResource("string:integrity_frida", "integrity_frida", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43861L, 51L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30669L, 67L)));
            // 43913 + 65 + 1 = 43979 and 30737 + 61 + 1 = 30799 reach code 15, past code 14.
            case 13:
                return new StringResource("string:integrity_hook_trampoline", "integrity_hook_trampoline", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43913L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30737L, 61L)));
            // Middle of the 3, 14, 25 run: 40100 + 53 + 1 = 40154 and 28020 + 41 + 1 = 28062 reach
            // code 25.
            case 14:
                return new StringResource("string:group_leave_title", "group_leave_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40100L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28020L, 41L)));
            // 43979 + 64 + 1 = 44044 and 30799 + 56 + 1 = 30856 reach code 16.
            case 15:
                return new StringResource("string:integrity_jailbroken", "integrity_jailbroken", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 43979L, 64L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30799L, 56L)));
            // 44044 + 81 + 1 = 44126 and 30856 + 73 + 1 = 30930 reach code 17.
            case 16:
                return new StringResource("string:integrity_native_debugger", "integrity_native_debugger", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44044L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30856L, 73L)));
            // 44126 + 98 + 1 = 44225 and 30930 + 78 + 1 = 31009 reach code 18.
            case 17:
                return new StringResource("string:integrity_rasp_unavailable", "integrity_rasp_unavailable", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44126L, 98L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 30930L, 78L)));
            // 44225 + 96 + 1 = 44322 and 31009 + 80 + 1 = 31090 reach code 19.
            case 18:
                return new StringResource("string:integrity_signature_mismatch", "integrity_signature_mismatch", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44225L, 96L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31009L, 80L)));
            // 44322 + 79 + 1 = 44402 and 31090 + 75 + 1 = 31166 reach code 20.
            case 19:
                return new StringResource("string:integrity_signature_missing", "integrity_signature_missing", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44322L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31090L, 75L)));
            // The largest "ur" range in this table, 110 bytes; 44402 + 110 + 1 = 44513 and 31166 +
            // 82 + 1 = 31249 reach code 22.
            case 20:
                return new StringResource("string:integrity_signature_not_configured", "integrity_signature_not_configured", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44402L, 110L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31166L, 82L)));
            // Closes the exit pair begun at code 9, ending its "ur" span at 39208 + 81 - 1 =
            // 39288.
            case 21:
                return new StringResource("string:group_exit_anyway", "group_exit_anyway", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 39208L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 27376L, 41L)));
            // 44513 + 104 + 1 = 44618 and 31249 + 88 + 1 = 31338 reach code 23.
            case 22:
                return new StringResource("string:integrity_signature_unverifiable", "integrity_signature_unverifiable", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44513L, 104L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31249L, 88L)));
            // Last integrity entry; 44618 + 68 + 1 = 44687 and 31338 + 64 + 1 = 31403 lead
            // straight into code 24, so the join-back texts follow without a gap.
            case 23:
                return new StringResource("string:integrity_xposed", "integrity_xposed", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44618L, 68L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31338L, 64L)));
            // 44687 + 85 + 1 = 44773 and 31403 + 57 + 1 = 31461 reach code 26, past code 25.
            case 24:
                return new StringResource("string:join_back_confirm", "join_back_confirm", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44687L, 85L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31403L, 57L)));
            // Closes the 3, 14, 25 run, whose "ur" ranges cover 40047 through 40154 + 74 - 1 =
            // 40227.
            case 25:
                return new StringResource("string:group_left_message", "group_left_message", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 40154L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 28062L, 54L)));
            // Same "ur" size as code 24, 85, but a different base size, 37 against 57, so sizes
            // are kept per entry; 44773 + 85 + 1 = 44859 reaches code 27.
            case 26:
                return new StringResource("string:join_back_go_back", "join_back_go_back", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44773L, 85L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31461L, 37L)));
            // 44859 + 73 + 1 = 44933 and 31499 + 81 + 1 = 31581 reach code 28.
            case 27:
                return new StringResource("string:join_back_message", "join_back_message", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44859L, 73L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31499L, 81L)));
            // 44933 + 66 + 1 = 45000 and 31581 + 30 + 1 = 31612 are the ranges the default branch
            // reads.
            case 28:
                return new StringResource("string:join_back_stay", "join_back_stay", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 44933L, 66L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31581L, 30L)));
            // This branch is both the join_back_withdraw entry and the fallback for every code
            // outside 0 to 28, so a wrong code yields this text, not an exception; a new key needs
            // its own numbered case, since code 29 alone would return this entry.
            default:
                return new StringResource("string:join_back_withdraw", "join_back_withdraw", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 45000L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 31612L, 38L)));
        }
    }
}
