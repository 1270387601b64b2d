/*
 * Produces the string resource picked by a byte index fixed at construction, building it only when
 * invoke runs. invoke switches on the index and passes a resource key and two ResourceItem entries
 * to StringResourceTables.of. One entry carries the Urdu language qualifier and one has no
 * qualifiers. Each names a .cvr file in the shared compose resources, plus an offset and a size
 * inside that file. Indices 0 to 28 map to distinct keys, and every other value falls through to
 * the last key.
 */
package app.core;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Lazily builds the string resource entry selected by {@link #index}.
 * Each entry points to the Urdu and the default translation file.
 */
public final class StringResourceLookup implements Function0 {
    /**
     * Chooses the entry in invoke. Only 0 to 28 select their own key; 29 and every other byte,
     * negatives included, yield bubble_e2e_encrypted.
     */
    public final byte index;

    /**
     * Takes any byte without a range check, because out-of-range values land in the default
     * branch.
     */
    public StringResourceLookup(byte index) {
        this.index = index;
    }

    /**
     * Each call builds a new StringResource and its item set, and nothing is cached. Callers
     * that compare results should compare contents, not identity.
     */
    @Override
    public final Object invoke() {
        // The byte widens to int for the switch. The index-to-key pairing is neither alphabetical
        // nor grouped by prefix, so callers depend on these exact numbers, and renumbering a case
        // changes which string they receive.
        switch (index) {
            // Index 0, transfer_stat_contacts: Urdu text spans positions 85637 to 85682 of the
            // values-ur file. The default entry has an empty qualifier set and spans 60832 to
            // 60873 of the values file.
            case 0:
                return StringResourceTables.of("string:transfer_stat_contacts",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85637L, 46L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60832L, 42L)}));
            // Index 1, transfer_receive_title: Urdu spans 84892 to 84985 and the default spans
            // 60311 to 60372, so here the Urdu entry is 94 long against 62.
            case 1:
                return StringResourceTables.of("string:transfer_receive_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84892L, 94L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60311L, 62L)}));
            // Index 2, transfer_receiving: Urdu spans 84987 to 85076 and the default spans 60374
            // to 60427.
            case 2:
                return StringResourceTables.of("string:transfer_receiving",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84987L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60374L, 54L)}));
            // Index 3, transfer_scan_hint: Urdu spans 85078 to 85167 of values-ur and the default
            // spans 60429 to 60494 of values.
            case 3:
                return StringResourceTables.of("string:transfer_scan_hint",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85078L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60429L, 66L)}));
            // Index 4, transfer_scan_prompt: Urdu spans 85169 to 85268, one hundred positions, and
            // the default spans 60496 to 60579.
            case 4:
                return StringResourceTables.of("string:transfer_scan_prompt",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85169L, 100L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60496L, 84L)}));
            // Index 5, transfer_stat_groups: Urdu spans 85684 to 85727 and the default spans 60875
            // to 60910.
            case 5:
                return StringResourceTables.of("string:transfer_stat_groups",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85684L, 44L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60875L, 36L)}));
            // Index 6, transfer_stat_messages: Urdu spans 85729 to 85778 and the default spans
            // 60912 to 60953.
            case 6:
                return StringResourceTables.of("string:transfer_stat_messages",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85729L, 50L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60912L, 42L)}));
            // Index 7, transfer_waiting_title: Urdu spans 85780 to 85861 and the default spans
            // 60955 to 61016.
            case 7:
                return StringResourceTables.of("string:transfer_waiting_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85780L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60955L, 62L)}));
            // Index 8, transfer_wifi_hint: Urdu spans 85863 to 85988 and the default spans 61018
            // to 61103, the highest offsets among these entries.
            case 8:
                return StringResourceTables.of("string:transfer_wifi_hint",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85863L, 126L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        61018L, 86L)}));
            // Index 9, backup_created: Urdu spans 7731 to 7812 and the default spans 5547 to 5604,
            // the lowest default offset here.
            case 9:
                return StringResourceTables.of("string:backup_created",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7731L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        5547L, 58L)}));
            // Index 10, backup_send_new_device: Urdu spans 10242 to 10323 and the default spans
            // 7162 to 7215.
            case 10:
                return StringResourceTables.of("string:backup_send_new_device",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10242L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7162L, 54L)}));
            // Index 11, backup_delete_cloud: Urdu spans 7935 to 8013 and the default spans 5711 to
            // 5765.
            case 11:
                return StringResourceTables.of("string:backup_delete_cloud",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7935L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        5711L, 55L)}));
            // Index 12, backup_send_new_device_subtitle: Urdu spans 9974 to 10240 (267 long) and
            // the default spans 7022 to 7160 (139 long).
            case 12:
                return StringResourceTables.of("string:backup_send_new_device_subtitle",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9974L, 267L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7022L, 139L)}));
            // Index 13, backup_set_passphrase: Urdu spans 10575 to 10663 and the default spans
            // 7351 to 7407.
            case 13:
                return StringResourceTables.of("string:backup_set_passphrase",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10575L, 89L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7351L, 57L)}));
            // Index 14, backup_set_passphrase_message: Urdu spans 10325 to 10573 and the default
            // spans 7217 to 7349.
            case 14:
                return StringResourceTables.of("string:backup_set_passphrase_message",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10325L, 249L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7217L, 133L)}));
            // Index 15, backup_timestamp_unknown: Urdu spans 10665 to 10716 and the default spans
            // 7409 to 7452.
            case 15:
                return StringResourceTables.of("string:backup_timestamp_unknown",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10665L, 52L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7409L, 44L)}));
            // Index 16, backup_title: Urdu spans 10718 to 10781 and the default spans 7454 to
            // 7497.
            case 16:
                return StringResourceTables.of("string:backup_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10718L, 64L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7454L, 44L)}));
            // Index 17, backup_uploading: Urdu spans 10783 to 10850 and the default spans 7499 to
            // 7538.
            case 17:
                return StringResourceTables.of("string:backup_uploading",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10783L, 68L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7499L, 40L)}));
            // Index 18, biometric_offer_enable: Urdu spans 10852 to 10933 and the default spans
            // 7540 to 7593.
            case 18:
                return StringResourceTables.of("string:biometric_offer_enable",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10852L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7540L, 54L)}));
            // Index 19, biometric_offer_hint: Urdu spans 10935 to 11206 (272 long, the largest
            // size listed) and the default spans 7595 to 7758.
            case 19:
                return StringResourceTables.of("string:biometric_offer_hint",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10935L, 272L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7595L, 164L)}));
            // Index 20, backup_failed: Urdu spans 9046 to 9090 and the default spans 6382 to 6418.
            case 20:
                return StringResourceTables.of("string:backup_failed",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9046L, 45L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        6382L, 37L)}));
            // Index 21, biometric_offer_skip: Urdu spans 11208 to 11263 and the default spans 7760
            // to 7803.
            case 21:
                return StringResourceTables.of("string:biometric_offer_skip",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11208L, 56L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7760L, 44L)}));
            // Index 22, biometric_offer_title: Urdu spans 11265 to 11365 and the default spans
            // 7805 to 7865.
            case 22:
                return StringResourceTables.of("string:biometric_offer_title",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11265L, 101L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7805L, 61L)}));
            // Index 23, backup_delete_cloud_subtitle: Urdu spans 7814 to 7933 and the default
            // spans 5606 to 5709.
            case 23:
                return StringResourceTables.of("string:backup_delete_cloud_subtitle",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7814L, 120L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        5606L, 104L)}));
            // Index 24, brand_e2ee_footer: Urdu spans 11367 to 11443 and the default spans 7867 to
            // 7919.
            case 24:
                return StringResourceTables.of("string:brand_e2ee_footer",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11367L, 77L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7867L, 53L)}));
            // Index 25, brand_tagline: Urdu spans 11445 to 11541 and the default spans 7921 to
            // 7981.
            case 25:
                return StringResourceTables.of("string:brand_tagline",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11445L, 97L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7921L, 61L)}));
            // Index 26, broadcast_mark_read: Urdu spans 11543 to 11621 and the default spans 7983
            // to 8025.
            case 26:
                return StringResourceTables.of("string:broadcast_mark_read",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11543L, 79L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7983L, 43L)}));
            // Index 27, bubble_cannot_render: Urdu spans 11623 to 11706 and the default spans 8027
            // to 8082.
            case 27:
                return StringResourceTables.of("string:bubble_cannot_render",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11623L, 84L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        8027L, 56L)}));
            // Index 28, bubble_deleted, the last explicit case: Urdu spans 11708 to 11777 and the
            // default spans 8084 to 8125.
            case 28:
                return StringResourceTables.of("string:bubble_deleted",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11708L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        8084L, 42L)}));
            // Reached by 29 and by every other byte, including -128 to -1 and 30 to 127.
            // bubble_e2e_encrypted has Urdu at 11779 to 11858 and the default at 8127 to 8182.
            default:
                return StringResourceTables.of("string:bubble_e2e_encrypted",
                        Arrays.asList(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11779L, 80L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        8127L, 56L)}));
        }
    }
}
