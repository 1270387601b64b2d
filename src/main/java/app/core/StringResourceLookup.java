package app.core;

/**
 * Lazily builds the string resource entry selected by {@link #index}.
 * Each entry points to the Urdu and the default translation file.
 */
public final class StringResourceLookup implements ValueSupplier {
    /**
     * Any byte is accepted. Only invoke reads it, and it is fixed for the life of the instance.
     */
    public final byte index;

    /**
     * The value is not checked here. Anything outside 0 to 28, negative bytes included, selects
     * the default entry.
     */
    public StringResourceLookup(byte index) {
        this.index = index;
    }

    /**
     * Each call builds a new StringResourceRef and its item set, and nothing is cached. Callers
     * that compare results should compare contents, not identity.
     */
    @Override
    public final Object invoke() {
        // The index-to-key mapping is part of the contract. Renumbering a case silently changes
        // the string for every holder of that index, so add new keys as new cases and leave
        // existing numbers alone.
        switch (index) {
            // Every entry has exactly two items: one qualified for language "ur" and one with no
            // qualifiers. The two numbers in each item belong to the file path beside them, so
            // they must change together with that file.
            case 0:
                // Cases 0 to 8 hold the transfer keys. They are not in key order: the stat keys
                // sit at 0, 5 and 6, so an index cannot be derived from a key's position.
                return new StringResourceRef("string:transfer_stat_contacts",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85637L, 46L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60832L, 42L)}));
            case 1:
                return new StringResourceRef("string:transfer_receive_title",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84892L, 94L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60311L, 62L)}));
            case 2:
                return new StringResourceRef("string:transfer_receiving",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84987L, 90L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60374L, 54L)}));
            case 3:
                return new StringResourceRef("string:transfer_scan_hint",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85078L, 90L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60429L, 66L)}));
            case 4:
                return new StringResourceRef("string:transfer_scan_prompt",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85169L, 100L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60496L, 84L)}));
            case 5:
                return new StringResourceRef("string:transfer_stat_groups",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85684L, 44L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60875L, 36L)}));
            case 6:
                return new StringResourceRef("string:transfer_stat_messages",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85729L, 50L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60912L, 42L)}));
            case 7:
                return new StringResourceRef("string:transfer_waiting_title",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85780L, 82L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        60955L, 62L)}));
            case 8:
                return new StringResourceRef("string:transfer_wifi_hint",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 85863L, 126L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        61018L, 86L)}));
            // The backup keys start here at 9. Others follow among them, so the numbering cannot
            // be rebuilt by sorting the key names.
            case 9:
                return new StringResourceRef("string:backup_created",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7731L, 82L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        5547L, 58L)}));
            case 10:
                return new StringResourceRef("string:backup_send_new_device",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10242L, 82L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7162L, 54L)}));
            case 11:
                return new StringResourceRef("string:backup_delete_cloud",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7935L, 79L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        5711L, 55L)}));
            case 12:
                return new StringResourceRef("string:backup_send_new_device_subtitle",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9974L, 267L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7022L, 139L)}));
            case 13:
                return new StringResourceRef("string:backup_set_passphrase",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10575L, 89L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7351L, 57L)}));
            case 14:
                return new StringResourceRef("string:backup_set_passphrase_message",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10325L, 249L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7217L, 133L)}));
            case 15:
                return new StringResourceRef("string:backup_timestamp_unknown",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10665L, 52L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7409L, 44L)}));
            case 16:
                return new StringResourceRef("string:backup_title",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10718L, 64L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7454L, 44L)}));
            case 17:
                return new StringResourceRef("string:backup_uploading",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10783L, 68L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7499L, 40L)}));
            // The biometric keys run from 18 onward, but two backup keys are placed inside that
            // range.
            case 18:
                return new StringResourceRef("string:biometric_offer_enable",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10852L, 82L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7540L, 54L)}));
            case 19:
                return new StringResourceRef("string:biometric_offer_hint",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10935L, 272L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7595L, 164L)}));
            // backup_failed uses index 20, between two biometric entries, not beside the other
            // backup keys.
            case 20:
                return new StringResourceRef("string:backup_failed",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 9046L, 45L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        6382L, 37L)}));
            case 21:
                return new StringResourceRef("string:biometric_offer_skip",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11208L, 56L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7760L, 44L)}));
            case 22:
                return new StringResourceRef("string:biometric_offer_title",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11265L, 101L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7805L, 61L)}));
            // backup_delete_cloud_subtitle is at 23, far from backup_delete_cloud at 11. Keep both
            // numbers as they are.
            case 23:
                return new StringResourceRef("string:backup_delete_cloud_subtitle",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7814L, 120L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        5606L, 104L)}));
            // From 24 onward the brand, broadcast and bubble keys follow, each with the same
            // two-file layout.
            case 24:
                return new StringResourceRef("string:brand_e2ee_footer",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11367L, 77L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7867L, 53L)}));
            case 25:
                return new StringResourceRef("string:brand_tagline",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11445L, 97L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7921L, 61L)}));
            case 26:
                return new StringResourceRef("string:broadcast_mark_read",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11543L, 79L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        7983L, 43L)}));
            case 27:
                return new StringResourceRef("string:bubble_cannot_render",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11623L, 84L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        8027L, 56L)}));
            case 28:
                return new StringResourceRef("string:bubble_deleted",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11708L, 70L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        8084L, 42L)}));
            // This branch covers index 29 and every unmatched value, including negative bytes and
            // 30 to 127, so they all resolve to bubble_e2e_encrypted. A new key needs its own
            // case, or it would shadow this fallback.
            default:
                return new StringResourceRef("string:bubble_e2e_encrypted",
                        ArrayUtils.toSet(new ResourceFileItem[]{new ResourceFileItem(ResourceQualifiers.forLanguage("ur"),
                        "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 11779L, 80L),
                        new ResourceFileItem(DefaultQualifiers.NONE, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr",
                        8127L, 56L)}));
        }
    }
}
