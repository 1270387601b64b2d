/*
 * Maps a byte index to one string resource. invoke switches on the index kept since construction
 * and passes StringResourceTables.of a resource key plus a set of two ResourceItems, each giving
 * qualifiers, a compiled strings file, a start offset and a length. Indexes 0 to 28 each have
 * their own case, and every other byte value falls to the default branch. The class keeps no other
 * state and invoke changes nothing, so one instance can be invoked any number of times with the
 * same outcome for its key.
 */
package app.core;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;

/**
 * Builds one string resource per index, each with an Urdu entry and a default entry
 * (offset and size inside the compiled string file).
 */
public final class StringResourceFactory3 implements Function0 {
    /**
     * Selects the branch in invoke. It is final and set only by the constructor, so an instance
     * always passes on the same key and items. A byte ranges from -128 to 127, and only 0 to 28
     * have dedicated cases.
     */
    public final byte index;

    /**
     * Stores the index as given, with no range check; a value such as 29 or -1 is kept and later
     * resolves through the default branch.
     */
    public StringResourceFactory3(byte b) {
        this.index = b;
    }

    /**
     * Nothing is cached here: every call creates new ResourceItem, qualifier-set and item-set
     * objects, and returns whatever StringResourceTables.of produces for them.
     */
    @Override
    public final Object invoke() {
        // Case numbers follow neither key order nor file position. For example, case 9 starts at
        // default offset 692, well before case 6 at 1087, so neither a key nor its offsets can be
        // inferred from a case number.
        switch (this.index) {
            // The first item's qualifier set holds only LanguageQualifier("ur") and reads 2270
            // plus 128, up to 2398, in the values-ur file. The second item has an empty qualifier
            // set, so it is tied to no language, and reads 1714 plus 96, up to 1810, in the values
            // file. Every later case repeats this two-item shape.
            case 0:
                // ArraysKt.toSet turns the two-element array into a Set in insertion order; the
                // items differ in path and qualifiers, so both remain and the set has two
                // elements.
                return StringResourceTables.of(
                        "string:about_notification_logs_subtitle",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2270L,
                                            128L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1714L,
                                            96L)
                                }));
            // Urdu 2471 plus 56 gives 2527, one short of the 2528 where case 2 starts. Default
            // 1867 plus 48 gives 1915, one short of case 2's 1916. Keys that neighbour in a file
            // are one position apart in both files.
            case 1:
                return StringResourceTables.of(
                        "string:about_recent_crashes",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2471L,
                                            56L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1867L,
                                            48L)
                                }));
            // Urdu 2528 plus 59 gives 2587 and default 1916 plus 47 gives 1963; the next ranges in
            // both files begin at 2588 and 1964, which belong to case 4, not case 3.
            case 2:
                return StringResourceTables.of(
                        "string:about_server_status",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2528L,
                                            59L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1916L,
                                            47L)
                                }));
            // Starts at 2767 and 2079, one past case 4's ends of 2766 and 2078, so in both files
            // the subtitle key comes before this shorter key. Adding 85 and 65 gives ends of 2852
            // and 2144.
            case 3:
                return StringResourceTables.of(
                        "string:about_signal_protocol",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2767L,
                                            85L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2079L,
                                            65L)
                                }));
            // Urdu length 178 against default 114, the widest gap among the about_ keys here. Its
            // ranges, 2588 to 2766 and 1964 to 2078, sit between those of cases 2 and 3.
            case 4:
                return StringResourceTables.of(
                        "string:about_signal_protocol_subtitle",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2588L,
                                            178L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1964L,
                                            114L)
                                }));
            // Begins at 2853 and 2145, one past case 3's ends. Adding 101 and 69 gives 2954 and
            // 2214, and case 7 picks up at 2955 and 2215.
            case 5:
                return StringResourceTables.of(
                        "string:about_tagline",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2853L,
                                            101L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2145L,
                                            69L)
                                }));
            // Urdu 1439 plus 48 gives 1487 and default 1087 plus 40 gives 1127. Case 17 starts
            // right after, at 1488 and 1128, even though its index is far from 6.
            case 6:
                return StringResourceTables.of(
                        "string:about_crash_logs",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            1439L,
                                            48L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1087L,
                                            40L)
                                }));
            // Lengths 35 and 27 differ by 8. The ranges end at 2990 and 2242, and case 8 continues
            // at 2991 and 2243.
            case 7:
                return StringResourceTables.of(
                        "string:about_title",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2955L,
                                            35L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2215L,
                                            27L)
                                }));
            // Urdu 2991 plus 76 gives 3067, one short of case 10's 3068. Default 2243 plus 48
            // gives 2291, one short of 2292.
            case 8:
                return StringResourceTables.of(
                        "string:about_up_to_date",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            2991L,
                                            76L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2243L,
                                            48L)
                                }));
            // Holds the lowest offsets in this class, 872 in the Urdu file and 692 in the default
            // file; every other item here starts later. Adding 53 and 41 gives 925 and 733, and
            // case 21 begins at 926 and 734.
            case 9:
                return StringResourceTables.of(
                        "string:about_app_updates",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            872L,
                                            53L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            692L,
                                            41L)
                                }));
            // Urdu 3068 to 3111 and default 2292 to 2327; case 11 follows immediately at 3112 and
            // 2328.
            case 10:
                return StringResourceTables.of(
                        "string:about_update_action",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3068L,
                                            43L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2292L,
                                            35L)
                                }));
            // Urdu 3112 plus 90 gives 3202 and default 2328 plus 70 gives 2398, each one short of
            // case 12's starts at 3203 and 2399.
            case 11:
                return StringResourceTables.of(
                        "string:about_update_available",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3112L,
                                            90L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2328L,
                                            70L)
                                }));
            // Both lengths are 33, as with the 27 of case 21 and the 41 of case 28. In the other
            // cases they differ, so each item needs its own length. The ranges end at 3236 and
            // 2432.
            case 12:
                return StringResourceTables.of(
                        "string:about_version",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3203L,
                                            33L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2399L,
                                            33L)
                                }));
            // Urdu 3271 plus 59 gives 3330 and default 2455 plus 51 gives 2506; case 15 begins
            // next, at 3331 and 2507.
            case 13:
                return StringResourceTables.of(
                        "string:account_active_sessions",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3271L,
                                            59L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2455L,
                                            51L)
                                }));
            // Starts at 3422 and 2574, directly after case 15's ends of 3421 and 2573, so the
            // subtitle key precedes this one in both files. Adding 65 and 49 gives 3487 and 2623,
            // just before case 16.
            case 14:
                return StringResourceTables.of(
                        "string:account_change_credential",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3422L,
                                            65L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2574L,
                                            49L)
                                }));
            // Urdu 3331 plus 90 gives 3421 and default 2507 plus 66 gives 2573. Although numbered
            // after case 14, it is stored before it.
            case 15:
                return StringResourceTables.of(
                        "string:account_change_credential_subtitle",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3331L,
                                            90L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2507L,
                                            66L)
                                }));
            // Urdu 3488 plus 90 gives 3578 and default 2624 plus 62 gives 2686; case 18 starts at
            // 3579 and 2687.
            case 16:
                return StringResourceTables.of(
                        "string:account_log_out_device",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3488L,
                                            90L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2624L,
                                            62L)
                                }));
            // Indexed among the account_ keys, but stored among the about_ keys. It follows case 6
            // at 1488 and 1128, and adding 54 and 42 gives 1542 and 1170, one short of case 28's
            // starts.
            case 17:
                return StringResourceTables.of(
                        "string:about_crash_report",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            1488L,
                                            54L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1128L,
                                            42L)
                                }));
            // Urdu 3579 plus 89 gives 3668 and default 2687 plus 65 gives 2752; case 19 continues
            // at 3669 and 2753.
            case 18:
                return StringResourceTables.of(
                        "string:account_no_other_sessions",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3579L,
                                            89L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2687L,
                                            65L)
                                }));
            // Urdu 3669 plus 39 gives 3708 and default 2753 plus 35 gives 2788, each one short of
            // case 20's starts.
            case 19:
                return StringResourceTables.of(
                        "string:account_section",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3669L,
                                            39L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2753L,
                                            35L)
                                }));
            // Urdu 3709 plus 56 gives 3765 and default 2789 plus 44 gives 2833; case 22 follows at
            // 3766 and 2834.
            case 20:
                return StringResourceTables.of(
                        "string:account_security_section",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3709L,
                                            56L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2789L,
                                            44L)
                                }));
            // Equal lengths of 27 in both files. Starts at 926 and 734, one past case 9's ends of
            // 925 and 733, and ends at 953 and 761.
            case 21:
                return StringResourceTables.of(
                        "string:about_build",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            926L,
                                            27L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            734L,
                                            27L)
                                }));
            // Urdu 3766 plus 78 gives 3844 and default 2834 plus 54 gives 2888; case 24 begins at
            // 3845 and 2889.
            case 22:
                return StringResourceTables.of(
                        "string:account_security_title",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3766L,
                                            78L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2834L,
                                            54L)
                                }));
            // Urdu length 312 ties case 24 as the longest here, and default length 180 is the
            // longest default item. Starts at 4158 and 3066, one past case 24's ends, and finishes
            // at 4470 and 3246.
            case 23:
                return StringResourceTables.of(
                        "string:account_sign_out_confirm_message",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            4158L,
                                            312L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            3066L,
                                            180L)
                                }));
            // Shares the Urdu length 312 with case 23 but has a default length of 176, not 180, so
            // lengths cannot be copied even between closely related keys. 3845 plus 312 gives
            // 4157, and 2889 plus 176 gives 3065.
            case 24:
                return StringResourceTables.of(
                        "string:account_sign_out_confirm_message_sso",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            3845L,
                                            312L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            2889L,
                                            176L)
                                }));
            // Urdu 4471 plus 74 gives 4545 and default 3247 plus 50 gives 3297; case 26 picks up
            // at 4546 and 3298.
            case 25:
                return StringResourceTables.of(
                        "string:account_sign_out_confirm_title",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            4471L,
                                            74L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            3247L,
                                            50L)
                                }));
            // Urdu 4546 plus 119 gives 4665 and default 3298 plus 75 gives 3373, each one short of
            // case 27's starts.
            case 26:
                return StringResourceTables.of(
                        "string:account_sign_out_other_sessions",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            4546L,
                                            119L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            3298L,
                                            75L)
                                }));
            // Urdu 4666 plus 69 gives 4735 and default 3374 plus 49 gives 3423; the default
            // branch's item starts one later, at 4736 and 3424.
            case 27:
                return StringResourceTables.of(
                        "string:account_signin_method",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            4666L,
                                            69L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            3374L,
                                            49L)
                                }));
            // Equal lengths of 41. Starts at 1543 and 1171, just after case 17, and ends at 1584
            // and 1212.
            case 28:
                return StringResourceTables.of(
                        "string:about_diagnostics",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            1543L,
                                            41L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            1171L,
                                            41L)
                                }));
            // Reached for index 29 and for every other byte outside 0 to 28, negatives such as -5
            // and values such as 100 included, so all of them yield account_signin_sso. Its starts
            // of 4736 and 3424 are the highest here, and its ranges end at 4802 and 3478.
            default:
                return StringResourceTables.of(
                        "string:account_signin_sso",
                        ArraysKt.toSet(
                                new ResourceItem[]{
                                    new ResourceItem(
                                            Collections.singleton(new LanguageQualifier("ur")),
                                            "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr",
                                            4736L,
                                            66L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                                            3424L,
                                            54L)
                                }));
        }
    }
}
