/*
 * Maps a small kind number to one string resource and builds it on each invoke. Every branch pairs
 * a string key with two ResourceItem entries, one qualified by the ur language and one
 * unqualified, both pointing into strings.commonMain.cvr files. It passes the key and that list to
 * StringResourceTables.of and returns that result directly. Kinds 0 to 28 have their own case, and
 * every other byte falls to the default branch. Nothing is cached here, so each call allocates
 * fresh items, sets and lists.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Produces one StringResource per kind value. An instance is fixed to a single kind, so each kind
 * needs its own factory object.
 */
public final class StringResourceFactory10 implements Function0 {
    /**
     * kind is read only in the switch in invoke. As a byte it ranges from -128 to 127, and only 0
     * through 28 select a named case.
     */
    public final byte kind;

    public StringResourceFactory10(byte kind) {
        this.kind = kind;
    }

    /**
     * Takes no input beyond kind; each call rebuilds the two ResourceItem objects for that kind
     * instead of reusing earlier ones.
     */
    @Override
    public final Object invoke() {
        // The switch widens the byte to int, so a negative kind such as -1 matches no case and
        // lands in default, just as 29 or 100 would.
        switch (this.kind) {
            case 0:
                // Each entry lists the ur-tagged file first and the unqualified file
                // second, under values-ur and values respectively. The two long values after each
                // path differ for every key and file, so a branch copied for a new key must
                // replace all four of them along with the key.
                return StringResourceTables.of("string:conv_archive_action", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28511L, 55L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19847L, 39L)}));
            // The two longs are the offset and size arguments of ResourceItem. Within one file,
            // neighbouring keys are spaced so that offset plus size plus one gives the next
            // offset. For chat_forward_no_match the unqualified item gives 16591 + 61 = 16652, and
            // chat_forward_none in case 13 starts at 16653.
            case 1:
                return StringResourceTables.of("string:chat_forward_no_match", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23879L, 93L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16591L, 61L)}));
            // Case numbers do not follow file order. conv_archived_empty begins at 19887, one past
            // conv_archive_action's 19847 + 39 = 19886, and its ur item likewise starts at 28511 +
            // 55 + 1 = 28567.
            case 2:
                return StringResourceTables.of("string:conv_archived_empty", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28567L, 83L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19887L, 51L)}));
            // conv_archived_folder follows at 19939 = 19887 + 51 + 1 in the unqualified file and
            // at 28651 = 28567 + 83 + 1 in the ur file.
            case 3:
                return StringResourceTables.of("string:conv_archived_folder", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28651L, 52L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19939L, 40L)}));
            // For the same key the ur and unqualified sizes differ, here 116 against 80, so the
            // numbers of one entry cannot be copied into the other.
            case 4:
                return StringResourceTables.of("string:conv_delete_body", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28704L, 116L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 19980L, 80L)}));
            // chat_no_messages has unqualified 17190 with size 44 and ur 24710 with size 76. Its
            // neighbours in the files are in cases 16 and 27, not 4 and 6.
            case 5:
                return StringResourceTables.of("string:chat_no_messages", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24710L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17190L, 44L)}));
            // conv_delete_title starts at 20061, one past conv_delete_body's 19980 + 80 = 20060.
            case 6:
                return StringResourceTables.of("string:conv_delete_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28821L, 57L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20061L, 53L)}));
            case 7:
                return StringResourceTables.of("string:conv_empty_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 28879L, 123L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20115L, 75L)}));
            case 8:
                return StringResourceTables.of("string:conv_empty_title", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29003L, 68L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20191L, 52L)}));
            // conv_filter_all, at 20244 with size 27, is followed at 20272 by
            // conv_filter_empty_favourites in case 10, then by the other two filter-empty keys in
            // cases 11 and 12.
            case 9:
                return StringResourceTables.of("string:conv_filter_all", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29072L, 35L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20244L, 27L)}));
            case 10:
                return StringResourceTables.of("string:conv_filter_empty_favourites", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29108L, 88L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20272L, 56L)}));
            case 11:
                return StringResourceTables.of("string:conv_filter_empty_groups", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29197L, 68L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20329L, 44L)}));
            // conv_filter_empty_unread gives 20374 + 52 = 20426, so conv_filter_favourites in case
            // 14 begins at 20427.
            case 12:
                return StringResourceTables.of("string:conv_filter_empty_unread", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29266L, 88L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20374L, 52L)}));
            // chat_forward_none sits between chat_forward_no_match in case 1 and
            // chat_forward_search_hint in case 25: 16653 + 61 + 1 = 16715, and in the ur file
            // 23973 + 105 + 1 = 24079.
            case 13:
                return StringResourceTables.of("string:chat_forward_none", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 23973L, 105L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16653L, 61L)}));
            case 14:
                return StringResourceTables.of("string:conv_filter_favourites", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29355L, 50L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20427L, 46L)}));
            case 15:
                return StringResourceTables.of("string:conv_filter_groups", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29406L, 42L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20474L, 34L)}));
            // chat_no_messages_e2ee comes before chat_no_messages in both files, even though its
            // case number is higher: 17116 + 73 + 1 = 17190, which is where case 5 starts.
            case 16:
                return StringResourceTables.of("string:chat_no_messages_e2ee", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24600L, 109L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17116L, 73L)}));
            // conv_filter_unread starts at 20509 = 20474 + 34 + 1, right after conv_filter_groups
            // in case 15.
            case 17:
                return StringResourceTables.of("string:conv_filter_unread", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29449L, 46L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20509L, 34L)}));
            case 18:
                return StringResourceTables.of("string:conv_locked_empty", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29496L, 77L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20544L, 45L)}));
            case 19:
                return StringResourceTables.of("string:conv_locked_folder", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29574L, 58L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20590L, 42L)}));
            case 20:
                return StringResourceTables.of("string:conv_menu_archive", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29633L, 53L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20633L, 37L)}));
            case 21:
                return StringResourceTables.of("string:conv_menu_delete", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29687L, 44L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20671L, 32L)}));
            case 22:
                return StringResourceTables.of("string:conv_menu_lock", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29732L, 54L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20704L, 34L)}));
            // conv_menu_mute begins after conv_menu_mute_notifications in case 24: 20739 + 60 + 1
            // = 20800, and in the ur file 29787 + 76 + 1 = 29864. Here the file order is the
            // reverse of the case order.
            case 23:
                return StringResourceTables.of("string:conv_menu_mute", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29864L, 42L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20800L, 30L)}));
            // conv_menu_mute_notifications follows conv_menu_lock at 20704 + 34 + 1 = 20739.
            case 24:
                return StringResourceTables.of("string:conv_menu_mute_notifications", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29787L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20739L, 60L)}));
            case 25:
                return StringResourceTables.of("string:chat_forward_search_hint", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24079L, 76L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16715L, 56L)}));
            case 26:
                return StringResourceTables.of("string:conv_menu_pin", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29907L, 41L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20831L, 25L)}));
            // chat_pin_duration_24h starts at 17235 = 17190 + 44 + 1, right after chat_no_messages
            // in case 5.
            case 27:
                return StringResourceTables.of("string:chat_pin_duration_24h", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24787L, 49L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17235L, 41L)}));
            // conv_menu_unmute comes after the default key in both files: 20857 + 66 + 1 = 20924,
            // and 29949 + 82 + 1 = 30032.
            case 28:
                return StringResourceTables.of("string:conv_menu_unmute", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30032L, 48L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20924L, 32L)}));
            // Every kind without a case lands here, including negatives and anything above 28, so
            // an out-of-range kind yields conv_menu_unmute_notifications instead of failing.
            // Adding a key means adding a case, since reusing default would change what every
            // unmatched kind returns.
            default:
                // The default key fits between conv_menu_pin and conv_menu_unmute: 20831 + 25 + 1
                // = 20857 in the unqualified file, and 29907 + 41 + 1 = 29949 in the ur file.
                return StringResourceTables.of("string:conv_menu_unmute_notifications", Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 29949L, 82L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20857L, 66L)}));
        }
    }
}
