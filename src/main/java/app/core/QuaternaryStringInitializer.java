/*
 * Builds a Compose resources string descriptor on demand from a code fixed at construction, when
 * invoked as a no-argument function. One instance always resolves to the same resource name and
 * file locations; a caller that needs another string builds another instance with another code.
 * The only behaviour is invoke(): it switches on the code, assembles one item qualified with the
 * "ur" language and one unqualified item, and wraps both in a StringResource under the resource
 * key. Instances share no state, and calls share none either.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: UiStrings2 safety-number, search and security texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class QuaternaryStringInitializer implements Function0 {
    /** Codes 0 to 27 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Stores the code without any range check; a value outside 0 to 27 is not rejected here but is
     * handled later by the default case of invoke().
     */
    public QuaternaryStringInitializer(byte index) {
        this.index = index;
    }

    /**
     * Returns a plain Object because the class implements the raw Function0, so callers must cast
     * the result to StringResource. Each call allocates a fresh StringResource, two ResourceItems
     * and an immutable set, so callers that need the same descriptor repeatedly should keep the
     * returned value.
     */
    @Override
    public final Object invoke() {
        // The switch widens the byte to an int, so the codes compared are -128 to 127; only 0 to
        // 27 have their own case. The order of the codes does not follow the alphabetical order of
        // the keys, so a string is found by reading its case, not by counting from a neighbour.
        switch (this.index) {
            // Every case follows one pattern: the first constructor argument is the key with a
            // "string:" prefix, the second is the bare key, and the set holds the two file
            // locations. Set.of keeps no iteration order and rejects duplicates, so the two items
            // must stay distinct, which their different qualifiers ensure.
            case 0:
                return new StringResource("string:refresh_details", "refresh_details", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73037L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52028L, 43L)));
            // The offsets mark a byte window in each file: for code 1 the "ur" item starts at
            // 73260 and spans 186 bytes, ending at 73445, while the unqualified item spans 52187
            // to 52324.
            case 1:
                return new StringResource("string:safety_number_instructions", "safety_number_instructions", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73260L, 186L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52187L, 138L)));
            case 2:
                return new StringResource("string:safety_number_mark_verified", "safety_number_mark_verified", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73447L, 119L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52326L, 59L)));
            // Codes 3, 15 and 27 together hold org_field_license and its _hint and _placeholder
            // variants, placed among the safety-number and security codes rather than next to each
            // other.
            case 3:
                return new StringResource("string:org_field_license", "org_field_license", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68226L, 57L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47710L, 41L)));
            case 4:
                return new StringResource("string:safety_number_title", "safety_number_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73567L, 55L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52386L, 47L)));
            // Codes 1, 2, 4 and 5 cover the safety-number strings: instructions, mark verified,
            // title and verified.
            case 5:
                return new StringResource("string:safety_number_verified", "safety_number_verified", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73623L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52434L, 42L)));
            case 6:
                return new StringResource("string:org_step_code_title", "org_step_code_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69012L, 51L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48328L, 59L)));
            // Codes 7 and 8 hold the two QR texts, scan_qr_code and scan_to_add.
            case 7:
                return new StringResource("string:scan_qr_code", "scan_qr_code", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73706L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52477L, 36L)));
            case 8:
                return new StringResource("string:scan_to_add", "scan_to_add", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 73779L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52514L, 47L)));
            // Codes 9 and 10 are the message-search pair, search_messages_hint then
            // search_messages_title.
            case 9:
                return new StringResource("string:search_messages_hint", "search_messages_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74161L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52792L, 48L)));
            case 10:
                return new StringResource("string:search_messages_title", "search_messages_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74234L, 73L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 52841L, 37L)));
            // Codes 11 to 14 open the security block with the section key and the active-session
            // and admin-recovery strings.
            case 11:
                return new StringResource("string:security", "security", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74500L, 40L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53015L, 28L)));
            case 12:
                return new StringResource("string:security_active_sessions", "security_active_sessions", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74541L, 80L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53044L, 52L)));
            case 13:
                return new StringResource("string:security_active_sessions_subtitle", "security_active_sessions_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74622L, 89L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53097L, 85L)));
            case 14:
                return new StringResource("string:security_admin_recovery", "security_admin_recovery", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74712L, 83L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53183L, 51L)));
            // The hint of the license field sits here at code 15, between two security codes.
            case 15:
                return new StringResource("string:org_field_license_hint", "org_field_license_hint", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68284L, 62L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47752L, 82L)));
            // Codes 16, 18, 19 and 20 are the security_blocked strings (body, integrity, rooted,
            // title); code 17 between them is org_verified_badge.
            case 16:
                return new StringResource("string:security_blocked_body", "security_blocked_body", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74796L, 73L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53235L, 141L)));
            case 17:
                return new StringResource("string:org_verified_badge", "org_verified_badge", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69064L, 78L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48388L, 54L)));
            case 18:
                return new StringResource("string:security_blocked_integrity", "security_blocked_integrity", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74870L, 94L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 53377L, 90L)));
            case 19:
                return new StringResource("string:security_blocked_rooted", "security_blocked_rooted", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 74965L, 95L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72653L, 63L)));
            // The unqualified offsets from code 19 onwards are larger than the ones of codes 0 to
            // 18, so the offsets inside a file cannot be assumed to grow with the code.
            case 20:
                return new StringResource("string:security_blocked_title", "security_blocked_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75061L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72717L, 46L)));
            // Codes 21 to 23 are the device checks: security_device_integrity, its _ok variant and
            // security_device_status.
            case 21:
                return new StringResource("string:security_device_integrity", "security_device_integrity", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 75136L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72764L, 57L)));
            case 22:
                return new StringResource("string:security_device_integrity_ok", "security_device_integrity_ok", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102125L, 104L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72822L, 64L)));
            case 23:
                return new StringResource("string:security_device_status", "security_device_status", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102230L, 74L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72887L, 50L)));
            // Codes 24 to 26 are the duress PIN strings: the setting itself, its confirmation and
            // its field.
            case 24:
                return new StringResource("string:security_duress_pin", "security_duress_pin", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102305L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72938L, 39L)));
            case 25:
                return new StringResource("string:security_duress_pin_confirm", "security_duress_pin_confirm", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102373L, 103L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 72978L, 59L)));
            case 26:
                return new StringResource("string:security_duress_pin_field", "security_duress_pin_field", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102477L, 73L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73038L, 45L)));
            // Code 27 is the last explicit case; adding a string means adding a case here with a
            // new code below 128, or the new code would be swallowed by the default.
            case 27:
                return new StringResource("string:org_field_license_placeholder", "org_field_license_placeholder", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 68347L, 69L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47835L, 57L)));
            // A byte is signed, so codes -128 to -1 and 28 to 127 all end here; for example,
            // (byte) 40 or (byte) -3 yields perf_charging. An unknown code therefore resolves to a
            // valid resource instead of failing.
            default:
                return new StringResource("string:perf_charging", "perf_charging", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69143L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48443L, 33L)));
        }
    }
}
