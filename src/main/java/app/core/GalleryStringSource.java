/*
 * Turns a small code into the localized StringResource for one gallery, device, chat-unlock or
 * copy-confirmation text, and builds it only when invoke() runs. The constructor stores the code
 * and invoke() switches on it. Each branch makes a StringResource whose id is the key with a
 * "string:" prefix. Each resource carries two ResourceItems that point into strings.commonMain.cvr
 * files: one tagged with the "ur" LanguageQualifier and one with no qualifiers. Nothing is shared
 * between calls, so one instance can be invoked any number of times.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: UiStrings gallery and device texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class GalleryStringSource implements Function0 {
    /** Codes 0 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Accepts any byte, negative ones included, and checks nothing; a code outside 0 to 28 only
     * shows up in invoke(), where it gets the default entry.
     */
    public GalleryStringSource(byte index) {
        // invoke() reads this field on each call, and it is the only input to the choice.
        this.index = index;
    }

    /**
     * Declared to return Object because Function0 is used without a type argument, but every
     * branch returns a StringResource, so a caller that reads the result as one needs a cast. Each
     * call builds fresh StringResource, ResourceItem and LanguageQualifier objects from literals.
     */
    @Override
    public final Object invoke() {
        // A byte spans -128 to 127, so the listed codes cover only part of the range; index -1 and
        // index 29 both reach default and yield gallery_theme_light. Codes are not in name order
        // (4, 11, 15, 23 and 26 hold device, conv and copied texts among the gallery ones), so a
        // code's meaning comes only from its case here.
        switch (this.index) {
            // Every branch follows the same pattern: the first argument is "string:" plus the key,
            // and the key itself is the second argument.
            case 0:
                // Set.of builds an unmodifiable set, rejects null elements and has no fixed
                // iteration order, so the ur-then-base order written here is not kept at runtime;
                // the qualifier sets are what tell the two items apart. Each offset and size pair
                // marks a byte range, and here the base item starts at 24903 and runs for 52
                // bytes.
                return new StringResource("string:gallery_no_media", "gallery_no_media", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35763L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24903L, 52L)));
            // Case 1's base offset 24956 is one past the end of case 0's range (24903 + 52 =
            // 24955), and its ur offset 35840 follows 35763 + 76 = 35839 the same way; the gallery
            // entries sit end to end like this, in case order, in both files.
            case 1:
                return new StringResource("string:gallery_no_voice", "gallery_no_voice", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35840L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 24956L, 52L)));
            // Same run: 25009 + 56 = 25065, and case 3's base item starts at 25066.
            case 2:
                return new StringResource("string:gallery_open_add_contact", "gallery_open_add_contact", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 35917L, 104L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25009L, 56L)));
            case 3:
                return new StringResource("string:gallery_open_auth", "gallery_open_auth", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36022L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25066L, 41L)));
            // Case 4 leaves the gallery run, and its ranges (31550 in the ur file, 21974 in the
            // base file) lie before the gallery block. Case 5 picks the run up again at 25108,
            // right after case 3's 25066 + 41 = 25107.
            case 4:
                return new StringResource("string:device_complete_setup", "device_complete_setup", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31550L, 65L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21974L, 49L)));
            case 5:
                return new StringResource("string:gallery_open_contact_detail", "gallery_open_contact_detail", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36100L, 95L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25108L, 63L)));
            case 6:
                return new StringResource("string:gallery_open_contacts", "gallery_open_contacts", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36196L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25172L, 49L)));
            case 7:
                return new StringResource("string:gallery_open_profile", "gallery_open_profile", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36274L, 80L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25222L, 44L)));
            case 8:
                return new StringResource("string:gallery_open_qr", "gallery_open_qr", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36355L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25267L, 39L)));
            case 9:
                return new StringResource("string:gallery_open_security", "gallery_open_security", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36427L, 85L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25307L, 49L)));
            case 10:
                return new StringResource("string:gallery_open_sessions", "gallery_open_sessions", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36513L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25357L, 49L)));
            // Case 11 also points before the gallery block, at 21532 in the base file and 30944 in
            // the ur file, with sizes 40 and 52.
            case 11:
                return new StringResource("string:conv_unlock_chat", "conv_unlock_chat", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30944L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21532L, 40L)));
            case 12:
                return new StringResource("string:gallery_open_settings", "gallery_open_settings", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36591L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25407L, 49L)));
            case 13:
                return new StringResource("string:gallery_open_transfer", "gallery_open_transfer", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36673L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25457L, 49L)));
            case 14:
                return new StringResource("string:gallery_play_error", "gallery_play_error", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36751L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25507L, 58L)));
            // The three device entries (cases 4, 15 and 26) sit end to end among themselves: in
            // the base file 21974 + 49 = 22023 is followed by 22024, and 22024 + 34 = 22058 is
            // followed by 22059.
            case 15:
                return new StringResource("string:device_copy_id", "device_copy_id", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31616L, 66L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22024L, 34L)));
            case 16:
                return new StringResource("string:gallery_rendered_on", "gallery_rendered_on", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36826L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25566L, 59L)));
            case 17:
                return new StringResource("string:gallery_row_profile", "gallery_row_profile", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36902L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25626L, 39L)));
            // Cases 17 and 18 are neighbours in both files: 25626 + 39 = 25665 is followed by
            // 25666 in the base file, and 36902 + 75 = 36977 is followed by 36978 in the ur file.
            case 18:
                return new StringResource("string:gallery_row_profile_subtitle", "gallery_row_profile_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 36978L, 84L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25666L, 60L)));
            case 19:
                return new StringResource("string:gallery_row_security", "gallery_row_security", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37063L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25727L, 40L)));
            case 20:
                return new StringResource("string:gallery_row_security_subtitle", "gallery_row_security_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37140L, 85L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25768L, 61L)));
            case 21:
                return new StringResource("string:gallery_show_confirm_dialog", "gallery_show_confirm_dialog", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37226L, 95L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25830L, 63L)));
            case 22:
                return new StringResource("string:gallery_tab_files", "gallery_tab_files", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37322L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25894L, 33L)));
            // Case 23 follows case 11 in both files: 21532 + 40 = 21572 is followed by 21573 in
            // the base file, and 30944 + 52 = 30996 is followed by 30997 in the ur file.
            case 23:
                return new StringResource("string:copied_confirmation", "copied_confirmation", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30997L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21573L, 35L)));
            case 24:
                return new StringResource("string:gallery_tab_links", "gallery_tab_links", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37380L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25928L, 33L)));
            case 25:
                return new StringResource("string:gallery_tab_media", "gallery_tab_media", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 37434L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25962L, 33L)));
            case 26:
                return new StringResource("string:device_error_display_name", "device_error_display_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31683L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22059L, 61L)));
            // From case 27 on, the ur offsets start at 95648, outside the 35763 to 37486 span used
            // by the gallery entries of cases 0 to 25. The base offsets carry on the gallery run:
            // 25962 + 33 = 25995, then 25996.
            case 27:
                return new StringResource("string:gallery_tab_voice", "gallery_tab_voice", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95648L, 53L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 25996L, 33L)));
            // The ur ranges sit end to end here too: 95648 + 53 = 95701, then 95702.
            case 28:
                return new StringResource("string:gallery_theme_dark", "gallery_theme_dark", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95702L, 66L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26030L, 34L)));
            // Every code other than 0 to 28 lands here, so negative bytes and 29 to 127 all
            // produce the gallery_theme_light entry instead of an error. A new code needs its own
            // case above this line, or it maps here without notice.
            default:
                // Its ranges close both runs: 95702 + 66 = 95768 is followed by 95769 in the ur
                // file, and 26030 + 34 = 26064 is followed by 26065 in the base file.
                return new StringResource("string:gallery_theme_light", "gallery_theme_light", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 95769L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 26065L, 35L)));
        }
    }
}
