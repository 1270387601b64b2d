/*
 * Supplies one string-resource descriptor, picked by a byte fixed at construction. invoke switches
 * on that byte and, for each of thirty selector outcomes, passes a resource key and a two-item
 * list to StringResourceTables.of, returning its result. Each list holds a ResourceItem tagged
 * with the ur language qualifier that points into the values-ur strings file, then an unqualified
 * item that points into the base values file. Each item carries an offset and a size within its
 * file. Selectors 0 through 28 each get their own key, and every other byte value falls to the
 * default key.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;

/**
 * One class serves many string keys. The byte passed to the constructor decides, for the life of
 * the instance, which key and items invoke produces.
 */
public final class StringResourceSupplier2 implements Function0 {
    /**
     * Only 0 through 28 select distinct keys. The values 29 through 127 and every negative byte
     * all produce the login_sso_cancelled descriptor.
     */
    public final byte switching_field;

    /**
     * The byte is accepted without a range check; out-of-range values are handled by the default
     * branch of invoke.
     */
    public StringResourceSupplier2(byte b) {
        this.switching_field = b;
    }

    /**
     * Nothing is cached in this class: each call builds a fresh array, list, qualifier set and two
     * ResourceItem objects before calling StringResourceTables.of, so repeated calls pass
     * separately built inputs.
     */
    @Override
        public final Object invoke() {
            // Case numbers do not follow key order, since link_* keys sit at 1, 5, 13, 16, 25 and
            // 27 among the login_* keys, so renumbering cases changes what an existing selector
            // yields. Within the login_* cases each item's offset is one more than offset plus
            // size of the previous login_* item in the same file. The link_* keys form two such
            // chains, 1-13-25 and 5-16-27. A size grown without shifting later offsets would run
            // into the next item's range.
            switch (this.switching_field) {
                // Selector 0, login_hint_admin_password: ur 56167 + 141 = 56308 and base 39171 +
                // 85 = 39256, so case 2's items start one past these sums, at 56309 and 39257.
                case 0:
                    return StringResourceTables.of(
                        "string:login_hint_admin_password",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56167L, 141L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39171L, 85L)}));
                // Selector 1, link_domain_label, begins the first link chain: ur 48270 + 37 =
                // 48307 and base 33686 + 37 = 33723, so case 13 starts at 48308 and 33724.
                case 1:
                    return StringResourceTables.of(
                        "string:link_domain_label",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    48270L, 37L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    33686L, 37L)}));
                // Selector 2, login_hint_sign_in_password: ur 56309 + 123 = 56432 and base 39257 +
                // 79 = 39336, so case 3 starts at 56433 and 39337.
                case 2:
                    return StringResourceTables.of(
                        "string:login_hint_sign_in_password",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56309L, 123L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39257L, 79L)}));
                // Selector 3, login_id_copied: ur 56433 + 51 = 56484 and base 39337 + 35 = 39372,
                // so case 4 starts at 56485 and 39373.
                case 3:
                    return StringResourceTables.of(
                        "string:login_id_copied",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56433L, 51L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39337L, 35L)}));
                // Selector 4, login_id_field: ur 56485 + 38 = 56523 and base 39373 + 34 = 39407,
                // so the next login item, at case 6, starts at 56524 and 39408.
                case 4:
                    return StringResourceTables.of(
                        "string:login_id_field",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56485L, 38L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39373L, 34L)}));
                // Selector 5, link_reason_blocked_scheme, begins the second link chain: ur 49129 +
                // 98 = 49227 and base 34305 + 86 = 34391, so case 16 starts at 49228 and 34392.
                case 5:
                    return StringResourceTables.of(
                        "string:link_reason_blocked_scheme",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    49129L, 98L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    34305L, 86L)}));
                // Selector 6, login_kicker_secure: ur 56524 + 63 = 56587 and base 39408 + 55 =
                // 39463, so case 7 starts at 56588 and 39464.
                case 6:
                    return StringResourceTables.of(
                        "string:login_kicker_secure",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56524L, 63L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39408L, 55L)}));
                // Selector 7, login_kicker_sign_in: ur 56588 + 48 = 56636 and base 39464 + 40 =
                // 39504, so case 8 starts at 56637 and 39505.
                case 7:
                    return StringResourceTables.of(
                        "string:login_kicker_sign_in",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56588L, 48L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39464L, 40L)}));
                // Selector 8, login_password_confirm: ur 56637 + 82 = 56719 and base 39505 + 54 =
                // 39559, so case 9 starts at 56720 and 39560.
                case 8:
                    return StringResourceTables.of(
                        "string:login_password_confirm",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56637L, 82L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39505L, 54L)}));
                // Selector 9, login_password_field: ur 56720 + 48 = 56768 and base 39560 + 40 =
                // 39600, so case 10 starts at 56769 and 39601.
                case 9:
                    return StringResourceTables.of(
                        "string:login_password_field",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56720L, 48L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39560L, 40L)}));
                // Selector 10, login_powered_by: ur 56769 + 52 = 56821 and base 39601 + 40 =
                // 39641, so case 11 starts at 56822 and 39642.
                case 10:
                    return StringResourceTables.of(
                        "string:login_powered_by",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56769L, 52L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39601L, 40L)}));
                // Selector 11, login_privacy: ur 56822 + 65 = 56887 and base 39642 + 41 = 39683,
                // so case 12 starts at 56888 and 39684.
                case 11:
                    return StringResourceTables.of(
                        "string:login_privacy",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56822L, 65L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39642L, 41L)}));
                // Selector 12, login_recovery_copied: ur 56888 + 61 = 56949 and base 39684 + 45 =
                // 39729, so the next login item, at case 14, starts at 56950 and 39730.
                case 12:
                    return StringResourceTables.of(
                        "string:login_recovery_copied",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56888L, 61L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39684L, 45L)}));
                // Selector 13, link_external_disabled, sits in the first link chain: ur 48308 +
                // 158 = 48466 and base 33724 + 114 = 33838, so case 25 starts at 48467 and 33839.
                case 13:
                    return StringResourceTables.of(
                        "string:link_external_disabled",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    48308L, 158L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    33724L, 114L)}));
                // Selector 14, login_recovery_copy: ur 56950 + 63 = 57013 and base 39730 + 43 =
                // 39773, so case 15 starts at 57014 and 39774.
                case 14:
                    return StringResourceTables.of(
                        "string:login_recovery_copy",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    56950L, 63L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39730L, 43L)}));
                // Selector 15, login_recovery_intro, has the largest sizes in this supplier, 376
                // and 192: ur ends at 57390 and base at 39966, so case 17 starts at 57391 and
                // 39967.
                case 15:
                    return StringResourceTables.of(
                        "string:login_recovery_intro",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57014L, 376L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39774L, 192L)}));
                // Selector 16, link_reason_checks_disabled, sits in the second link chain: ur
                // 49228 + 151 = 49379 and base 34392 + 111 = 34503, so case 27 starts at 49380 and
                // 34504.
                case 16:
                    return StringResourceTables.of(
                        "string:link_reason_checks_disabled",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    49228L, 151L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    34392L, 111L)}));
                // Selector 17, login_recovery_saved: ur 57391 + 108 = 57499 and base 39967 + 68 =
                // 40035, so case 18 starts at 57500 and 40036.
                case 17:
                    return StringResourceTables.of(
                        "string:login_recovery_saved",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57391L, 108L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    39967L, 68L)}));
                // Selector 18, login_recovery_title: ur 57500 + 96 = 57596 and base 40036 + 60 =
                // 40096, so case 19 starts at 57597 and 40097.
                case 18:
                    return StringResourceTables.of(
                        "string:login_recovery_title",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57500L, 96L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40036L, 60L)}));
                // Selector 19, login_reset_confirm_field: ur 57597 + 105 = 57702 and base 40097 +
                // 69 = 40166, so case 20 starts at 57703 and 40167.
                case 19:
                    return StringResourceTables.of(
                        "string:login_reset_confirm_field",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57597L, 105L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40097L, 69L)}));
                // Selector 20, login_reset_intro: ur 57703 + 161 = 57864 and base 40167 + 117 =
                // 40284, so case 21 starts at 57865 and 40285.
                case 20:
                    return StringResourceTables.of(
                        "string:login_reset_intro",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57703L, 161L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40167L, 117L)}));
                // Selector 21, login_reset_new_field: ur 57865 + 69 = 57934 and base 40285 + 57 =
                // 40342, so case 22 starts at 57935 and 40343.
                case 21:
                    return StringResourceTables.of(
                        "string:login_reset_new_field",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57865L, 69L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40285L, 57L)}));
                // Selector 22, login_reset_pending: ur 57935 + 215 = 58150 and base 40343 + 119 =
                // 40462, so case 23 starts at 58151 and 40463.
                case 22:
                    return StringResourceTables.of(
                        "string:login_reset_pending",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    57935L, 215L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40343L, 119L)}));
                // Selector 23, login_reset_submit: ur 58151 + 66 = 58217 and base 40463 + 42 =
                // 40505, so case 24 starts at 58218 and 40506.
                case 23:
                    return StringResourceTables.of(
                        "string:login_reset_submit",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    58151L, 66L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40463L, 42L)}));
                // Selector 24, login_reset_title: ur 58218 + 57 = 58275 and base 40506 + 37 =
                // 40543, so the next login item, at case 26, starts at 58276 and 40544.
                case 24:
                    return StringResourceTables.of(
                        "string:login_reset_title",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    58218L, 57L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40506L, 37L)}));
                // Selector 25, link_full_url_label, ends the first link chain: ur 48467 + 47 =
                // 48514 and base 33839 + 43 = 33882, and no item here starts at 48515 or 33883.
                case 25:
                    return StringResourceTables.of(
                        "string:link_full_url_label",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    48467L, 47L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    33839L, 43L)}));
                // Selector 26, login_reset_token_field: ur 58276 + 59 = 58335 and base 40544 + 47
                // = 40591, so case 28 starts at 58336 and 40592.
                case 26:
                    return StringResourceTables.of(
                        "string:login_reset_token_field",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    58276L, 59L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40544L, 47L)}));
                // Selector 27, link_reason_email, ends the second link chain: ur 49380 + 57 =
                // 49437 and base 34504 + 53 = 34557, and no item here starts one past either sum.
                case 27:
                    return StringResourceTables.of(
                        "string:link_reason_email",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    49380L, 57L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    34504L, 53L)}));
                // Selector 28, login_sign_in: ur 58336 + 41 = 58377 and base 40592 + 33 = 40625,
                // so the default branch starts at 58378 and 40626.
                case 28:
                    return StringResourceTables.of(
                        "string:login_sign_in",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    58336L, 41L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40592L, 33L)}));
                // Reached by 29 through 127 and by negative bytes such as (byte) -1. This last
                // login item ends at ur 58378 + 87 = 58465 and base 40626 + 59 = 40685.
                default:
                    return StringResourceTables.of(
                        "string:login_sso_cancelled",
                        Arrays.asList(
                            new ResourceItem[]{
                                new ResourceItem(
                                    Collections.singleton(new LanguageQualifier("ur")),
                                    "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                    58378L, 87L),
                                new ResourceItem(
                                    Collections.emptySet(),
                                    "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                    40626L, 59L)}));
            }
        }
}
