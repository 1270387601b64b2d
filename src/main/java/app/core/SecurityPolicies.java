/*
 * Builds the whole catalogue of policy keys once, in the static initializer. Each add helper
 * constructs a FlagKey, IntKey, LongKey or TextKey from a name, category, merge rule, scope set
 * and default, appends it to registeredKeys and returns it, so a key can also be held in a named
 * static field. Keys not assigned to a field are reachable only through the lists. The helpers
 * read registeredKeys and systemAndOrg, so both must be set before the first helper call. allKeys
 * is copied after the last call, which fixes its order to registration order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SecurityPolicies {
    /**
     * Public and mutable: calling a helper after class initialization still appends here, but such
     * keys never reach allKeys. No helper checks for a repeated name, so duplicates are both kept.
     */
    public static final ArrayList registeredKeys;
    /**
     * Holds SYSTEM and ORG, in that order, and every addOrg helper registers its key with this
     * set.
     */
    public static final Set systemAndOrg;
    public static final Set allScopes;
    /**
     * Holds only SYSTEM. Every addOrg helper fixes systemAndOrg, so keys with this scope are
     * registered through addFlag, addInt or a directly built TextKey.
     */
    public static final Set systemRoleOnly;
    public static final IntKey signedPreKeyRotationDays;
    public static final IntKey oneTimePreKeyMinCount;
    public static final IntKey pinMaxAttempts;
    public static final IntKey maxSessionDurationHours;
    public static final IntKey pinMinLength;
    public static final FlagKey blockRootedDevices;
    public static final FlagKey appLock;
    public static final LongKey autoLockTimeoutMs;
    public static final FlagKey requireAuthToAnswerCalls;
    public static final FlagKey featureCallAddParticipant;
    public static final FlagKey featureGroupCalls;
    public static final FlagKey allowCopyFromMessages;
    public static final FlagKey allowPasteIntoCompose;
    public static final FlagKey allowThirdPartyKeyboards;
    public static final FlagKey incognitoKeyboard;
    public static final FlagKey hideContentInAppSwitcher;
    public static final FlagKey allowShareIntents;
    public static final TextKey notificationVisibility;
    public static final FlagKey allowForwarding;
    public static final FlagKey allowHistorySync;
    public static final FlagKey allowExternalLinks;
    public static final FlagKey allowScreenshots;
    public static final FlagKey linkSafetyChecks;
    public static final FlagKey linkPreviews;
    public static final TextKey linkAllowedDomains;
    public static final TextKey linkBlockedDomains;
    public static final FlagKey allowOpenDangerousLinks;
    public static final FlagKey reportSecurityEvents;
    public static final FlagKey screenWatermark;
    public static final IntKey watermarkOpacityPercent;
    public static final TextKey watermarkMode;
    public static final IntKey watermarkInvisibleOpacityPermille;
    public static final FlagKey chatBackgroundWatermark;
    public static final IntKey securityEventDedupeSeconds;
    public static final FlagKey showLastSeen;
    public static final FlagKey readReceipts;
    public static final FlagKey screenshotPrevention;
    public static final FlagKey allowVideoMessages;
    public static final FlagKey allowImageMessages;
    public static final FlagKey allowDocumentSharing;
    public static final FlagKey allowSaveMediaToDevice;
    public static final FlagKey allowOpenInExternalApps;
    public static final TextKey externalOpenFileTypes;
    public static final FlagKey allowCameraAccess;
    public static final FlagKey auditClipboardEvents;
    /**
     * Kotlin toList copy of registeredKeys, taken at the end of initialization and kept in
     * registration order.
     */
    public static final List allKeys;

    static {
        SecurityPolicies instance = new SecurityPolicies();
        // Must precede every helper call: before this assignment the static field is null, and an
        // earlier add would throw NullPointerException.
        registeredKeys = new ArrayList<>();
        PolicyScope[] allScopeArray = new PolicyScope[3];
        PolicyScope[] orgScopeArray = new PolicyScope[2];
        PolicyScope system = PolicyScope.SYSTEM;
        orgScopeArray[0] = system;
        PolicyScope org = orgScopeArray[1] = PolicyScope.ORG;
        allScopeArray[0] = system;
        allScopeArray[1] = org;
        // Built from orgScopeArray only, so writing GROUP into allScopeArray afterwards does not
        // affect it. It must be set before any helper that uses it.
        systemAndOrg = ArraysKt.toSet(orgScopeArray);
        allScopeArray[2] = PolicyScope.GROUP;
        allScopes = ArraysKt.toSet(allScopeArray);
        systemRoleOnly = Collections.singleton(system);
        PolicyCategory crypto = PolicyCategory.CRYPTO;
        PolicyMergeRule decreasing = PolicyMergeRule.DECREASING;
        Integer one = 1;
        Integer daysInYear = 365;
        // addInt takes the default first, so this registers an IntKey named
        // signedPreKeyRotationDays with default 30 and scopes SYSTEM and ORG.
        signedPreKeyRotationDays = addInt(30, "signedPreKeyRotationDays", systemAndOrg, decreasing, crypto);
        PolicyMergeRule increasing = PolicyMergeRule.INCREASING;
        Integer five = 5;
        oneTimePreKeyMinCount = addInt(20, "oneTimePreKeyMinCount", systemAndOrg, increasing, crypto);
        // addOrgInt takes its arguments in a different order (name, category, rule, default, then
        // bounds), so the default here is 100.
        addOrgInt("messageKeyRotationMessages", crypto, decreasing, 100, one, 1000);
        PolicyMergeRule strict = PolicyMergeRule.STRICT;
        // Registered with SYSTEM as its only scope and not kept in a field.
        addFlag("requireForwardSecrecy", systemRoleOnly, strict, crypto, true);
        addFlag("allowWeakCrypto", systemRoleOnly, strict, crypto, false);
        addOrgInt("mediaEncryptionVersion", crypto, increasing, 2, 2, 99);
        addOrgFlag("keyBackupEnabled", crypto, strict, false);
        addFlag("allowInsecureConnections", systemRoleOnly, strict, crypto, false);
        addFlag("requireCertPinning", systemRoleOnly, strict, crypto, true);
        addOrgInt("sessionKeyExpiryDays", crypto, decreasing, 7, one, 90);
        PolicyCategory auth = PolicyCategory.AUTH;
        Integer twenty = 20;
        pinMaxAttempts = addInt(10, "pinMaxAttempts", systemAndOrg, decreasing, auth);
        addOrgInt("maxConcurrentSessions", auth, decreasing, 10, one, twenty);
        addOrgInt("maxDevicesPerUser", auth, decreasing, 2, one, five);
        addOrgFlag("biometricStrengthRequired", auth, strict, false);
        maxSessionDurationHours = addInt(24, "maxSessionDurationHours", systemAndOrg, decreasing, auth);
        addOrgInt("idleSessionTimeoutMinutes", auth, decreasing, 30, one, 1440);
        pinMinLength = addInt(6, "pinMinLength", systemAndOrg, increasing, auth);
        Integer zero = 0;
        addOrgInt("requirePinResetPeriodDays", auth, decreasing, 90, zero, daysInYear);
        addOrgInt("pinReuseBlockCount", auth, increasing, 5, zero, 24);
        addOrgInt("forcePinAfterHours", auth, decreasing, 8, one, 168);
        addFlag("requireDeviceEncryption", systemRoleOnly, strict, auth, true);
        // Passing systemAndOrg to addFlag gives the same key addOrgFlag would. The two helpers
        // differ only in argument order, with addOrgFlag taking category before rule.
        blockRootedDevices = addFlag("blockRootedDevices", systemAndOrg, strict, auth, true);
        PolicyMergeRule free = PolicyMergeRule.FREE;
        appLock = addFlag("appLock", systemAndOrg, free, auth, true);
        // addOrgLong returns the appended LongKey, default 30000, which is kept as
        // autoLockTimeoutMs.
        autoLockTimeoutMs = addOrgLong(instance, "autoLockTimeoutMs", auth, free, 30000L, 3600000L);
        // Mask 32 has bit 0x10 clear (32 & 16 = 0), so the set of fingerprint, face and both is
        // stored as the allowed values.
        addOrgString("biometricMethod", auth, free, "both",
                ArraysKt.toSet(new String[]{"fingerprint", "face", "both"}), 32);
        requireAuthToAnswerCalls = addFlag("requireAuthToAnswerCalls", systemAndOrg, free, auth, false);
        PolicyCategory features = PolicyCategory.FEATURES;
        featureCallAddParticipant = addFlag("featureCallAddParticipant", systemRoleOnly, free, features, false);
        featureGroupCalls = addFlag("featureGroupCalls", systemRoleOnly, free, features, false);
        PolicyCategory messaging = PolicyCategory.MESSAGING;
        allowCopyFromMessages = addFlag("allowCopyFromMessages", systemAndOrg, strict, messaging, true);
        allowPasteIntoCompose = addFlag("allowPasteIntoCompose", systemAndOrg, strict, messaging, true);
        allowThirdPartyKeyboards = addFlag("allowThirdPartyKeyboards", systemAndOrg, strict, messaging, false);
        incognitoKeyboard = addFlag("incognitoKeyboard", systemAndOrg, strict, messaging, true);
        hideContentInAppSwitcher = addFlag("hideContentInAppSwitcher", systemAndOrg, strict, messaging, true);
        allowShareIntents = addFlag("allowShareIntents", systemAndOrg, strict, messaging, false);
        PolicyCategory compliance = PolicyCategory.COMPLIANCE;
        Integer tenYearsDays = 3650;
        // Filed under COMPLIANCE with a default of 0, the same value as its lower bound.
        addOrgInt("auditRetentionDays", compliance, strict, 0, zero, tenYearsDays);
        notificationVisibility = addOrgString("notificationVisibility", messaging, decreasing, "sender_only",
                ArraysKt.toSet(new String[]{"full", "sender_only", "none"}), 32);
        allowForwarding = addFlag("allowForwarding", systemAndOrg, strict, messaging, true);
        allowHistorySync = addFlag("allowHistorySync", systemAndOrg, strict, messaging, false);
        addOrgLong(instance, "selfDestructMaxSeconds", messaging, decreasing, 604800L, 2592000L);
        addOrgInt("messageRetentionDays", messaging, decreasing, 365, one, tenYearsDays);
        allowExternalLinks = addFlag("allowExternalLinks", systemAndOrg, strict, messaging, true);
        allowScreenshots = addFlag("allowScreenshots", systemAndOrg, strict, messaging, false);
        addOrgFlag("allowMessageExport", messaging, strict, false);
        addOrgFlag("requireReadReceipts", messaging, strict, false);
        linkSafetyChecks = addFlag("linkSafetyChecks", systemAndOrg, increasing, messaging, true);
        linkPreviews = addFlag("linkPreviews", systemAndOrg, decreasing, messaging, false);
        // Mask 48 has bit 0x10 set (48 & 16 = 16), so allowed values would be dropped; here they
        // are already null, so TextKey receives null either way.
        linkAllowedDomains = addOrgString("linkAllowedDomains", messaging, free, "", null, 48);
        linkBlockedDomains = addOrgString("linkBlockedDomains", messaging, free, "", null, 48);
        allowOpenDangerousLinks = addFlag("allowOpenDangerousLinks", systemAndOrg, decreasing, messaging, false);
        reportSecurityEvents = addFlag("reportSecurityEvents", systemRoleOnly, strict, compliance, true);
        screenWatermark = addFlag("screenWatermark", systemRoleOnly, strict, compliance, true);
        // Uses addInt instead of addOrgInt, because addOrgInt would add the ORG scope and this key
        // lists SYSTEM only.
        watermarkOpacityPercent = addInt(7, "watermarkOpacityPercent", systemRoleOnly, strict, compliance);
        Set watermarkModes = ArraysKt.toSet(new String[]{"off", "invisible", "visible"});
        // Built directly because addOrgString always uses systemAndOrg. Going around the helper
        // means the key must be appended to registeredKeys by hand, as the next line does, or it
        // would be missing from allKeys.
        TextKey watermarkModeKey = new TextKey("watermarkMode", compliance, strict, systemRoleOnly, "invisible",
                watermarkModes);
        registeredKeys.add(watermarkModeKey);
        watermarkMode = watermarkModeKey;
        watermarkInvisibleOpacityPermille = addInt(15, "watermarkInvisibleOpacityPermille", systemRoleOnly, strict,
                compliance);
        chatBackgroundWatermark = addFlag("chatBackgroundWatermark", systemRoleOnly, strict, compliance, true);
        securityEventDedupeSeconds = addInt(30, "securityEventDedupeSeconds", systemRoleOnly, strict, compliance);
        Set severities = ArraysKt.toSet(new String[]{"low", "medium", "high"});
        // Same direct construction and manual append as watermarkMode, but this key is not kept in
        // a field.
        registeredKeys.add(new TextKey("securityAlertMinSeverity", compliance, strict, systemRoleOnly, "medium",
                severities));
        showLastSeen = addFlag("showLastSeen", systemAndOrg, free, messaging, true);
        readReceipts = addFlag("readReceipts", systemAndOrg, free, messaging, true);
        screenshotPrevention = addFlag("screenshotPrevention", systemAndOrg, free, messaging, true);
        PolicyCategory media = PolicyCategory.MEDIA;
        addOrgInt("maxFileSizeMb", media, decreasing, 25, one, 500);
        addOrgFlag("allowAudioMessages", media, strict, true);
        allowVideoMessages = addFlag("allowVideoMessages", systemAndOrg, strict, media, true);
        allowImageMessages = addFlag("allowImageMessages", systemAndOrg, strict, media, true);
        allowDocumentSharing = addFlag("allowDocumentSharing", systemAndOrg, strict, media, true);
        allowSaveMediaToDevice = addFlag("allowSaveMediaToDevice", systemAndOrg, strict, media, false);
        allowOpenInExternalApps = addFlag("allowOpenInExternalApps", systemAndOrg, strict, media, false);
        // Mask 48 with null allowed values, as for the link domain keys; the default is a single
        // comma-separated string.
        externalOpenFileTypes = addOrgString("externalOpenFileTypes", media, strict,
                "pdf,doc,docx,xls,xlsx,ppt,pptx,txt,csv,jpg,jpeg,png,heic,mp4,mov", null, 48);
        // Mask 32, so the three resolutions are kept as allowed values.
        addOrgString("maxVideoResolution", media, decreasing, "1080p",
                ArraysKt.toSet(new String[]{"480p", "720p", "1080p"}), 32);
        allowCameraAccess = addFlag("allowCameraAccess", systemAndOrg, strict, media, true);
        addOrgInt("autoDeleteMediaDays", media, decreasing, 30, zero, daysInYear);
        auditClipboardEvents = addFlag("auditClipboardEvents", systemAndOrg, increasing, compliance, false);
        addOrgFlag("auditScreenCaptures", compliance, increasing, true);
        addOrgFlag("auditMessageSent", compliance, increasing, false);
        addFlag("retainAuditLogs", systemRoleOnly, strict, compliance, true);
        addOrgInt("auditLogRetentionDays", compliance, increasing, 365, 30, tenYearsDays);
        addOrgFlag("requireJustificationForGroup", compliance, strict, false);
        PolicyCategory network = PolicyCategory.NETWORK;
        addOrgFlag("requireVpn", network, strict, false);
        addOrgString("allowedNetworkTypes", network, strict, "all",
                ArraysKt.toSet(new String[]{"all", "wifi_only", "cellular_only"}), 32);
        addOrgInt("maxReconnectAttempts", network, decreasing, 10, one, 50);
        addOrgInt("connectionTimeoutSeconds", network, decreasing, 30, five, 120);
        // Taken after the last registration, so moving any add call below this line would leave
        // that key out of allKeys.
        allKeys = CollectionsKt.toList(registeredKeys);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(registeredKeys, 10));
        // mapCapacity turns the key count into a capacity sized for the map's load factor, and the
        // floor of 16 covers small counts.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map byName = new LinkedHashMap<>(initialCapacity);
        int size = registeredKeys.size();
        int index = 0;
        while (index < size) {
            Object key = registeredKeys.get(index);
            index++;
            // Each element is cast to PolicyKey to read its name. When a name repeats, put stores
            // the later key's value at the earlier key's position.
            byName.put(((PolicyKey) key).name, key);
        }
    }

    /**
     * Constructs the FlagKey, appends it and returns the same object, so any field assigned from
     * it shares one instance with registeredKeys.
     */
    public static FlagKey addFlag(String name, Set scopes, PolicyMergeRule rule, PolicyCategory category,
            boolean defaultValue) {
        FlagKey key = new FlagKey(name, scopes, rule, category, defaultValue);
        registeredKeys.add(key);
        return key;
    }

    /**
     * Fixes the scopes to systemAndOrg and takes category before rule, the reverse of addFlag.
     */
    public static FlagKey addOrgFlag(String name, PolicyCategory category, PolicyMergeRule rule,
            boolean defaultValue) {
        return addFlag(name, systemAndOrg, rule, category, defaultValue);
    }

    /**
     * Unlike the other helpers, it takes the default first, and IntKey's constructor uses the same
     * order.
     */
    public static IntKey addInt(int defaultValue, String name, Set scopes, PolicyMergeRule rule,
            PolicyCategory category) {
        IntKey key = new IntKey(defaultValue, name, scopes, rule, category);
        registeredKeys.add(key);
        return key;
    }

    // The minimum and maximum are accepted but not stored
    public static IntKey addOrgInt(String name, PolicyCategory category, PolicyMergeRule rule, int defaultValue,
            Integer min, Integer max) {
        // Returns the IntKey that addInt appended, with scopes fixed to systemAndOrg.
        return addInt(defaultValue, name, systemAndOrg, rule, category);
    }

    // The instance and the maximum are accepted but not stored
    public static LongKey addOrgLong(SecurityPolicies policies, String name, PolicyCategory category,
            PolicyMergeRule rule, long defaultValue, Long max) {
        // LongKey takes name, category, rule, scopes and then default, an order unlike IntKey and
        // FlagKey.
        LongKey key = new LongKey(name, category, rule, systemAndOrg, defaultValue);
        registeredKeys.add(key);
        return key;
    }

    // Bit 0x10 of the mask drops the allowed values
    public static TextKey addOrgString(String name, PolicyCategory category, PolicyMergeRule rule,
            String defaultValue, Set allowedValues, int mask) {
        // Only bit 0x10 is tested; other bits of mask have no effect here.
        Set allowed = (mask & 0x10) != 0 ? null : allowedValues;
        // TextKey takes scopes after the rule, with the default and the allowed set last.
        TextKey key = new TextKey(name, category, rule, systemAndOrg, defaultValue, allowed);
        registeredKeys.add(key);
        return key;
    }
}
