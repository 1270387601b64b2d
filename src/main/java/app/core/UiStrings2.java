/*
 * Keeps 100 lazily resolved StringResource handles as static fields and copies them into a
 * caller's map under snake_case keys. The static block wraps each field in a Kotlin Lazy whose
 * initializer is one of four initializer classes, each given a byte code. Class loading therefore
 * builds only the wrappers. registerStrings reads each field in turn, which resolves any field not
 * yet read, and puts the result under its key. Any other code that reads a field gets the same
 * cached object, so whichever reader comes first pays for that field's initialization.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;
import java.util.LinkedHashMap;
import org.jetbrains.compose.resources.StringResource;

/**
 * Abstract and without instance members, the class is used only through its static fields and
 * registerStrings.
 */
public abstract class UiStrings2 {
    /**
     * Each field has exactly one matching put in registerStrings, keyed by its name in snake_case.
     * A field added here without a put never reaches the map, and a put naming a missing field
     * does not compile. Being static final, each field holds one shared Lazy for the life of the
     * class.
     */
    public static final Lazy orgErrorEnterLicense;

    public static final Lazy orgErrorEnterName;

    public static final Lazy orgErrorInvalidLicense;

    public static final Lazy orgErrorNotFound;

    public static final Lazy orgErrorValidate;

    public static final Lazy orgFieldCode;

    public static final Lazy orgFieldCodeHint;

    public static final Lazy orgFieldLicense;

    public static final Lazy orgFieldLicenseHint;

    public static final Lazy orgFieldLicensePlaceholder;

    public static final Lazy orgFieldLicenseValid;

    public static final Lazy orgFieldName;

    /**
     * Its key, "org_orgselect_disabled_hint", keeps orgselect as one segment because only the O of
     * Orgselect is capitalized.
     */
    public static final Lazy orgOrgselectDisabledHint;

    public static final Lazy orgRequestJoin;

    public static final Lazy orgSignIn;

    public static final Lazy orgStepCodeHint;

    public static final Lazy orgStepCodeTitle;

    public static final Lazy orgVerifiedBadge;

    public static final Lazy perfCharging;

    public static final Lazy perfClearHistory;

    public static final Lazy perfCpuNow;

    public static final Lazy perfHistoryEmpty;

    public static final Lazy perfHistoryTitle;

    public static final Lazy perfLiveTitle;

    public static final Lazy perfMemoryNow;

    public static final Lazy perfNote;

    public static final Lazy perfOnBattery;

    public static final Lazy perfPowerState;

    public static final Lazy perfRecentTitle;

    public static final Lazy perfSettingsRowSubtitle;

    public static final Lazy perfTitle;

    public static final Lazy pinFieldConfirm;

    public static final Lazy pinFieldLocal;

    public static final Lazy pinMax;

    public static final Lazy pinMin;

    public static final Lazy pinMismatch;

    public static final Lazy pinSetupHint;

    public static final Lazy pinSetupTitle;

    public static final Lazy previewAudio;

    public static final Lazy previewDeleted;

    public static final Lazy previewEncrypted;

    public static final Lazy previewFile;

    public static final Lazy previewLockedChat;

    public static final Lazy previewPhoto;

    public static final Lazy previewVideo;

    public static final Lazy profileAccount;

    public static final Lazy profileAccountCreated;

    public static final Lazy profileChangePhoto;

    public static final Lazy profileCopyId;

    public static final Lazy profileDepartment;

    public static final Lazy profileDesignation;

    public static final Lazy profileDeviceId;

    public static final Lazy profileFingerprintHint;

    public static final Lazy profileGrade;

    public static final Lazy profileIdCopied;

    public static final Lazy profileMaintainedByAdmin;

    public static final Lazy profileNameSaveFailed;

    public static final Lazy profileNameSaved;

    public static final Lazy profileOrganization;

    public static final Lazy profilePhoto;

    public static final Lazy profilePhotoUploadFailed;

    public static final Lazy profilePublicFingerprint;

    public static final Lazy profileSecurity;

    public static final Lazy profileTitle;

    public static final Lazy profileUserId;

    /**
     * Unlike its neighbours it has no group prefix; its key, starting with "protected", sorts
     * between the profile and qr keys.
     */
    public static final Lazy protectedBySignal;

    public static final Lazy qrCameraUnavailable;

    public static final Lazy qrCodeFor;

    public static final Lazy qrHint;

    public static final Lazy qrInvalidId;

    public static final Lazy qrScannerPrompt;

    public static final Lazy qrScannerPromptShareId;

    public static final Lazy recoveryCopyContinue;

    public static final Lazy recoveryDialogCount;

    public static final Lazy recoveryDialogHint;

    public static final Lazy recoveryDialogSaved;

    public static final Lazy recoveryDialogTitle;

    public static final Lazy refreshDetails;

    public static final Lazy safetyNumberInstructions;

    public static final Lazy safetyNumberMarkVerified;

    public static final Lazy safetyNumberTitle;

    public static final Lazy safetyNumberVerified;

    public static final Lazy scanQrCode;

    public static final Lazy scanToAdd;

    public static final Lazy searchMessagesHint;

    public static final Lazy searchMessagesTitle;

    /**
     * Its key is the bare word "security", the only key in the map without an underscore.
     */
    public static final Lazy security;

    public static final Lazy securityActiveSessions;

    public static final Lazy securityActiveSessionsSubtitle;

    public static final Lazy securityAdminRecovery;

    public static final Lazy securityBlockedBody;

    public static final Lazy securityBlockedIntegrity;

    public static final Lazy securityBlockedRooted;

    public static final Lazy securityBlockedTitle;

    public static final Lazy securityDeviceIntegrity;

    public static final Lazy securityDeviceIntegrityOk;

    public static final Lazy securityDeviceStatus;

    public static final Lazy securityDuressPin;

    public static final Lazy securityDuressPinConfirm;

    /**
     * A new field must also be assigned in the static block below, since a static final field left
     * unassigned there fails to compile.
     */
    public static final Lazy securityDuressPinField;

    static {
        // LazyKt.lazy without a mode argument builds a synchronized Lazy: its initializer runs at
        // most once even if several threads call getValue together, and every later call returns
        // the same cached object. Building the Lazy does not invoke the initializer, so loading
        // this class creates 100 initializer objects and 100 wrappers without running any of the
        // deferred computations.
        Lazy lazyValue = LazyKt.lazy(new PrimaryStringInitializer((byte) 19));
        orgErrorEnterLicense = lazyValue;
        // PrimaryStringInitializer appears with codes 19 to 29 only, each once: 19 above, 21 here,
        // and 20 plus 22 to 29 for the perf fields below.
        Lazy lazyValue2 = LazyKt.lazy(new PrimaryStringInitializer((byte) 21));
        orgErrorEnterName = lazyValue2;
        // SecondaryStringInitializer takes every code from 0 to 29 exactly once in this block: 3,
        // 15 and 27 in this org run, 0, 11 and 22 a few lines down, and the rest in one rising run
        // from perfRecentTitle to profileDeviceId.
        Lazy lazyValue3 = LazyKt.lazy(new SecondaryStringInitializer((byte) 3));
        orgErrorInvalidLicense = lazyValue3;
        // If an initializer throws, the synchronized Lazy stays uninitialized and the next
        // getValue runs the initializer again, so one failure does not leave the field stuck in a
        // failed state.
        Lazy lazyValue4 = LazyKt.lazy(new SecondaryStringInitializer((byte) 15));
        orgErrorNotFound = lazyValue4;
        Lazy lazyValue5 = LazyKt.lazy(new SecondaryStringInitializer((byte) 27));
        orgErrorValidate = lazyValue5;
        // StringResourceProvider5 also uses each code from 0 to 29 once: 9, 21, 3, 14 and 25 go to
        // org fields, and the others rise from profileFingerprintHint to recoveryDialogTitle.
        Lazy lazyValue6 = LazyKt.lazy(new StringResourceProvider5((byte) 9));
        orgFieldCode = lazyValue6;
        Lazy lazyValue7 = LazyKt.lazy(new StringResourceProvider5((byte) 21));
        orgFieldCodeHint = lazyValue7;
        // QuaternaryStringInitializer uses codes 0 to 28 once each and never 29; its 29 fields
        // plus 11, 30 and 30 from the other three classes make up the 100 fields.
        Lazy lazyValue8 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 3));
        orgFieldLicense = lazyValue8;
        Lazy lazyValue9 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 15));
        orgFieldLicenseHint = lazyValue9;
        Lazy lazyValue10 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 27));
        orgFieldLicensePlaceholder = lazyValue10;
        // The class and code chosen here are the only link between a field and the value
        // registerStrings later puts under its key, so changing either changes what that key
        // holds.
        Lazy lazyValue11 = LazyKt.lazy(new SecondaryStringInitializer((byte) 0));
        orgFieldLicenseValid = lazyValue11;
        Lazy lazyValue12 = LazyKt.lazy(new SecondaryStringInitializer((byte) 11));
        orgFieldName = lazyValue12;
        // With 0, 11 and 22 set here, the rising Secondary run below has gaps exactly at the codes
        // the org fields already hold.
        Lazy lazyValue13 = LazyKt.lazy(new SecondaryStringInitializer((byte) 22));
        orgOrgselectDisabledHint = lazyValue13;
        // The Provider5 codes 3, 9, 14, 21 and 25 taken by org fields reappear as the gaps in the
        // profile, qr and recovery run below.
        Lazy lazyValue14 = LazyKt.lazy(new StringResourceProvider5((byte) 3));
        orgRequestJoin = lazyValue14;
        Lazy lazyValue15 = LazyKt.lazy(new StringResourceProvider5((byte) 14));
        orgSignIn = lazyValue15;
        Lazy lazyValue16 = LazyKt.lazy(new StringResourceProvider5((byte) 25));
        orgStepCodeHint = lazyValue16;
        // Quaternary codes 3, 6, 15, 17, 27 and 28, used by org fields and perfCharging, are the
        // ones missing from the run that starts at refreshDetails.
        Lazy lazyValue17 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 6));
        orgStepCodeTitle = lazyValue17;
        Lazy lazyValue18 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 17));
        orgVerifiedBadge = lazyValue18;
        // perfCharging takes Quaternary code 28 and is the only perf field not built by
        // PrimaryStringInitializer or SecondaryStringInitializer.
        Lazy lazyValue19 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 28));
        perfCharging = lazyValue19;
        // The remaining perf fields go back to PrimaryStringInitializer with 20 and then 22 to 29,
        // passing over 21, which orgErrorEnterName holds.
        Lazy lazyValue20 = LazyKt.lazy(new PrimaryStringInitializer((byte) 20));
        perfClearHistory = lazyValue20;
        Lazy lazyValue21 = LazyKt.lazy(new PrimaryStringInitializer((byte) 22));
        perfCpuNow = lazyValue21;
        Lazy lazyValue22 = LazyKt.lazy(new PrimaryStringInitializer((byte) 23));
        perfHistoryEmpty = lazyValue22;
        Lazy lazyValue23 = LazyKt.lazy(new PrimaryStringInitializer((byte) 24));
        perfHistoryTitle = lazyValue23;
        Lazy lazyValue24 = LazyKt.lazy(new PrimaryStringInitializer((byte) 25));
        perfLiveTitle = lazyValue24;
        Lazy lazyValue25 = LazyKt.lazy(new PrimaryStringInitializer((byte) 26));
        perfMemoryNow = lazyValue25;
        Lazy lazyValue26 = LazyKt.lazy(new PrimaryStringInitializer((byte) 27));
        perfNote = lazyValue26;
        Lazy lazyValue27 = LazyKt.lazy(new PrimaryStringInitializer((byte) 28));
        perfOnBattery = lazyValue27;
        Lazy lazyValue28 = LazyKt.lazy(new PrimaryStringInitializer((byte) 29));
        perfPowerState = lazyValue28;
        // Rising SecondaryStringInitializer run; each code it skips belongs to an org field above.
        Lazy lazyValue29 = LazyKt.lazy(new SecondaryStringInitializer((byte) 1));
        perfRecentTitle = lazyValue29;
        Lazy lazyValue30 = LazyKt.lazy(new SecondaryStringInitializer((byte) 2));
        perfSettingsRowSubtitle = lazyValue30;
        Lazy lazyValue31 = LazyKt.lazy(new SecondaryStringInitializer((byte) 4));
        perfTitle = lazyValue31;
        // The pin and preview fields continue the same Secondary run without a change of class.
        Lazy lazyValue32 = LazyKt.lazy(new SecondaryStringInitializer((byte) 5));
        pinFieldConfirm = lazyValue32;
        Lazy lazyValue33 = LazyKt.lazy(new SecondaryStringInitializer((byte) 6));
        pinFieldLocal = lazyValue33;
        Lazy lazyValue34 = LazyKt.lazy(new SecondaryStringInitializer((byte) 7));
        pinMax = lazyValue34;
        Lazy lazyValue35 = LazyKt.lazy(new SecondaryStringInitializer((byte) 8));
        pinMin = lazyValue35;
        Lazy lazyValue36 = LazyKt.lazy(new SecondaryStringInitializer((byte) 9));
        pinMismatch = lazyValue36;
        Lazy lazyValue37 = LazyKt.lazy(new SecondaryStringInitializer((byte) 10));
        pinSetupHint = lazyValue37;
        // The run jumps from 10 to 12 because orgFieldName holds 11.
        Lazy lazyValue38 = LazyKt.lazy(new SecondaryStringInitializer((byte) 12));
        pinSetupTitle = lazyValue38;
        Lazy lazyValue39 = LazyKt.lazy(new SecondaryStringInitializer((byte) 13));
        previewAudio = lazyValue39;
        Lazy lazyValue40 = LazyKt.lazy(new SecondaryStringInitializer((byte) 14));
        previewDeleted = lazyValue40;
        // 15 is skipped because orgErrorNotFound holds it.
        Lazy lazyValue41 = LazyKt.lazy(new SecondaryStringInitializer((byte) 16));
        previewEncrypted = lazyValue41;
        Lazy lazyValue42 = LazyKt.lazy(new SecondaryStringInitializer((byte) 17));
        previewFile = lazyValue42;
        Lazy lazyValue43 = LazyKt.lazy(new SecondaryStringInitializer((byte) 18));
        previewLockedChat = lazyValue43;
        Lazy lazyValue44 = LazyKt.lazy(new SecondaryStringInitializer((byte) 19));
        previewPhoto = lazyValue44;
        Lazy lazyValue45 = LazyKt.lazy(new SecondaryStringInitializer((byte) 20));
        previewVideo = lazyValue45;
        // profileAccount starts the profile fields on Secondary 21; they switch to
        // StringResourceProvider5 at profileFingerprintHint.
        Lazy lazyValue46 = LazyKt.lazy(new SecondaryStringInitializer((byte) 21));
        profileAccount = lazyValue46;
        // 22 is skipped because orgOrgselectDisabledHint holds it.
        Lazy lazyValue47 = LazyKt.lazy(new SecondaryStringInitializer((byte) 23));
        profileAccountCreated = lazyValue47;
        Lazy lazyValue48 = LazyKt.lazy(new SecondaryStringInitializer((byte) 24));
        profileChangePhoto = lazyValue48;
        Lazy lazyValue49 = LazyKt.lazy(new SecondaryStringInitializer((byte) 25));
        profileCopyId = lazyValue49;
        Lazy lazyValue50 = LazyKt.lazy(new SecondaryStringInitializer((byte) 26));
        profileDepartment = lazyValue50;
        // 27 is skipped because orgErrorValidate holds it; 29 on the next line uses up this
        // class's last code.
        Lazy lazyValue51 = LazyKt.lazy(new SecondaryStringInitializer((byte) 28));
        profileDesignation = lazyValue51;
        Lazy lazyValue52 = LazyKt.lazy(new SecondaryStringInitializer((byte) 29));
        profileDeviceId = lazyValue52;
        // Rising StringResourceProvider5 run from code 0; once it ends, every Provider5 code from
        // 0 to 29 is in use.
        Lazy lazyValue53 = LazyKt.lazy(new StringResourceProvider5((byte) 0));
        profileFingerprintHint = lazyValue53;
        Lazy lazyValue54 = LazyKt.lazy(new StringResourceProvider5((byte) 1));
        profileGrade = lazyValue54;
        Lazy lazyValue55 = LazyKt.lazy(new StringResourceProvider5((byte) 2));
        profileIdCopied = lazyValue55;
        Lazy lazyValue56 = LazyKt.lazy(new StringResourceProvider5((byte) 4));
        profileMaintainedByAdmin = lazyValue56;
        Lazy lazyValue57 = LazyKt.lazy(new StringResourceProvider5((byte) 5));
        profileNameSaveFailed = lazyValue57;
        Lazy lazyValue58 = LazyKt.lazy(new StringResourceProvider5((byte) 6));
        profileNameSaved = lazyValue58;
        Lazy lazyValue59 = LazyKt.lazy(new StringResourceProvider5((byte) 7));
        profileOrganization = lazyValue59;
        Lazy lazyValue60 = LazyKt.lazy(new StringResourceProvider5((byte) 8));
        profilePhoto = lazyValue60;
        // 9 is skipped because orgFieldCode holds it.
        Lazy lazyValue61 = LazyKt.lazy(new StringResourceProvider5((byte) 10));
        profilePhotoUploadFailed = lazyValue61;
        Lazy lazyValue62 = LazyKt.lazy(new StringResourceProvider5((byte) 11));
        profilePublicFingerprint = lazyValue62;
        Lazy lazyValue63 = LazyKt.lazy(new StringResourceProvider5((byte) 12));
        profileSecurity = lazyValue63;
        Lazy lazyValue64 = LazyKt.lazy(new StringResourceProvider5((byte) 13));
        profileTitle = lazyValue64;
        // 14 is skipped because orgSignIn holds it.
        Lazy lazyValue65 = LazyKt.lazy(new StringResourceProvider5((byte) 15));
        profileUserId = lazyValue65;
        // protectedBySignal continues the Provider5 run at 16 although it is not a profile field.
        Lazy lazyValue66 = LazyKt.lazy(new StringResourceProvider5((byte) 16));
        protectedBySignal = lazyValue66;
        Lazy lazyValue67 = LazyKt.lazy(new StringResourceProvider5((byte) 17));
        qrCameraUnavailable = lazyValue67;
        Lazy lazyValue68 = LazyKt.lazy(new StringResourceProvider5((byte) 18));
        qrCodeFor = lazyValue68;
        Lazy lazyValue69 = LazyKt.lazy(new StringResourceProvider5((byte) 19));
        qrHint = lazyValue69;
        Lazy lazyValue70 = LazyKt.lazy(new StringResourceProvider5((byte) 20));
        qrInvalidId = lazyValue70;
        // 21 is skipped because orgFieldCodeHint holds it.
        Lazy lazyValue71 = LazyKt.lazy(new StringResourceProvider5((byte) 22));
        qrScannerPrompt = lazyValue71;
        Lazy lazyValue72 = LazyKt.lazy(new StringResourceProvider5((byte) 23));
        qrScannerPromptShareId = lazyValue72;
        Lazy lazyValue73 = LazyKt.lazy(new StringResourceProvider5((byte) 24));
        recoveryCopyContinue = lazyValue73;
        // 25 is skipped because orgStepCodeHint holds it.
        Lazy lazyValue74 = LazyKt.lazy(new StringResourceProvider5((byte) 26));
        recoveryDialogCount = lazyValue74;
        Lazy lazyValue75 = LazyKt.lazy(new StringResourceProvider5((byte) 27));
        recoveryDialogHint = lazyValue75;
        Lazy lazyValue76 = LazyKt.lazy(new StringResourceProvider5((byte) 28));
        recoveryDialogSaved = lazyValue76;
        Lazy lazyValue77 = LazyKt.lazy(new StringResourceProvider5((byte) 29));
        recoveryDialogTitle = lazyValue77;
        // Rising QuaternaryStringInitializer run from code 0 to the end of the block.
        Lazy lazyValue78 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 0));
        refreshDetails = lazyValue78;
        // The safety, scan, search and security fields all stay on QuaternaryStringInitializer.
        Lazy lazyValue79 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 1));
        safetyNumberInstructions = lazyValue79;
        Lazy lazyValue80 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 2));
        safetyNumberMarkVerified = lazyValue80;
        // 3 is skipped because orgFieldLicense holds it.
        Lazy lazyValue81 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 4));
        safetyNumberTitle = lazyValue81;
        Lazy lazyValue82 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 5));
        safetyNumberVerified = lazyValue82;
        // 6 is skipped because orgStepCodeTitle holds it.
        Lazy lazyValue83 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 7));
        scanQrCode = lazyValue83;
        Lazy lazyValue84 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 8));
        scanToAdd = lazyValue84;
        Lazy lazyValue85 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 9));
        searchMessagesHint = lazyValue85;
        Lazy lazyValue86 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 10));
        searchMessagesTitle = lazyValue86;
        Lazy lazyValue87 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 11));
        security = lazyValue87;
        Lazy lazyValue88 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 12));
        securityActiveSessions = lazyValue88;
        Lazy lazyValue89 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 13));
        securityActiveSessionsSubtitle = lazyValue89;
        Lazy lazyValue90 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 14));
        securityAdminRecovery = lazyValue90;
        // 15 is skipped because orgFieldLicenseHint holds it.
        Lazy lazyValue91 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 16));
        securityBlockedBody = lazyValue91;
        // 17 is skipped because orgVerifiedBadge holds it.
        Lazy lazyValue92 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 18));
        securityBlockedIntegrity = lazyValue92;
        Lazy lazyValue93 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 19));
        securityBlockedRooted = lazyValue93;
        Lazy lazyValue94 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 20));
        securityBlockedTitle = lazyValue94;
        Lazy lazyValue95 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 21));
        securityDeviceIntegrity = lazyValue95;
        Lazy lazyValue96 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 22));
        securityDeviceIntegrityOk = lazyValue96;
        Lazy lazyValue97 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 23));
        securityDeviceStatus = lazyValue97;
        Lazy lazyValue98 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 24));
        securityDuressPin = lazyValue98;
        Lazy lazyValue99 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 25));
        securityDuressPinConfirm = lazyValue99;
        // Code 26 closes the run, since 27 and 28 already went to orgFieldLicensePlaceholder and
        // perfCharging; once this line runs, all 100 fields are set.
        Lazy lazyValue100 = LazyKt.lazy(new QuaternaryStringInitializer((byte) 26));
        securityDuressPinField = lazyValue100;
    }

    /**
     * Copies every entry into target under a fixed key, calling getValue() on all 100 fields. Each
     * result is cast to StringResource, so a value of another type throws ClassCastException and stops the
     * remaining puts, leaving target partly filled. A null target throws NullPointerException on
     * the first put. In a LinkedHashMap, iteration follows this put order. A key already present
     * keeps its place, but its value is replaced.
     */
    public static final void registerStrings(LinkedHashMap target) {
        // Trace of the first put: if nothing has read orgErrorEnterLicense yet, its
        // PrimaryStringInitializer with code 19 runs now, and the object it returns is cached and
        // stored under "org_error_enter_license".
        target.put("org_error_enter_license", (StringResource) orgErrorEnterLicense.getValue());
        target.put("org_error_enter_name", (StringResource) orgErrorEnterName.getValue());
        // An exception thrown by an initializer escapes this method with the earlier keys already
        // in target; that field's Lazy stays unset, so a later call tries it again.
        target.put("org_error_invalid_license", (StringResource) orgErrorInvalidLicense.getValue());
        target.put("org_error_not_found", (StringResource) orgErrorNotFound.getValue());
        target.put("org_error_validate", (StringResource) orgErrorValidate.getValue());
        // org_field_code comes before org_field_code_hint because a key that is a prefix of
        // another sorts first, and both come before org_field_license.
        target.put("org_field_code", (StringResource) orgFieldCode.getValue());
        target.put("org_field_code_hint", (StringResource) orgFieldCodeHint.getValue());
        target.put("org_field_license", (StringResource) orgFieldLicense.getValue());
        target.put("org_field_license_hint", (StringResource) orgFieldLicenseHint.getValue());
        target.put("org_field_license_placeholder", (StringResource) orgFieldLicensePlaceholder.getValue());
        target.put("org_field_license_valid", (StringResource) orgFieldLicenseValid.getValue());
        target.put("org_field_name", (StringResource) orgFieldName.getValue());
        target.put("org_orgselect_disabled_hint", (StringResource) orgOrgselectDisabledHint.getValue());
        target.put("org_request_join", (StringResource) orgRequestJoin.getValue());
        target.put("org_sign_in", (StringResource) orgSignIn.getValue());
        target.put("org_step_code_hint", (StringResource) orgStepCodeHint.getValue());
        target.put("org_step_code_title", (StringResource) orgStepCodeTitle.getValue());
        target.put("org_verified_badge", (StringResource) orgVerifiedBadge.getValue());
        // Keys rise in ASCII order through the whole method, from org through perf, pin, preview,
        // profile and on to security, so a LinkedHashMap that starts empty iterates them sorted.
        target.put("perf_charging", (StringResource) perfCharging.getValue());
        target.put("perf_clear_history", (StringResource) perfClearHistory.getValue());
        target.put("perf_cpu_now", (StringResource) perfCpuNow.getValue());
        target.put("perf_history_empty", (StringResource) perfHistoryEmpty.getValue());
        target.put("perf_history_title", (StringResource) perfHistoryTitle.getValue());
        target.put("perf_live_title", (StringResource) perfLiveTitle.getValue());
        target.put("perf_memory_now", (StringResource) perfMemoryNow.getValue());
        target.put("perf_note", (StringResource) perfNote.getValue());
        target.put("perf_on_battery", (StringResource) perfOnBattery.getValue());
        target.put("perf_power_state", (StringResource) perfPowerState.getValue());
        target.put("perf_recent_title", (StringResource) perfRecentTitle.getValue());
        target.put("perf_settings_row_subtitle", (StringResource) perfSettingsRowSubtitle.getValue());
        target.put("perf_title", (StringResource) perfTitle.getValue());
        // The same order holds within a group: pin_min comes before pin_mismatch because n sorts
        // below s.
        target.put("pin_field_confirm", (StringResource) pinFieldConfirm.getValue());
        target.put("pin_field_local", (StringResource) pinFieldLocal.getValue());
        target.put("pin_max", (StringResource) pinMax.getValue());
        target.put("pin_min", (StringResource) pinMin.getValue());
        target.put("pin_mismatch", (StringResource) pinMismatch.getValue());
        target.put("pin_setup_hint", (StringResource) pinSetupHint.getValue());
        target.put("pin_setup_title", (StringResource) pinSetupTitle.getValue());
        target.put("preview_audio", (StringResource) previewAudio.getValue());
        target.put("preview_deleted", (StringResource) previewDeleted.getValue());
        target.put("preview_encrypted", (StringResource) previewEncrypted.getValue());
        target.put("preview_file", (StringResource) previewFile.getValue());
        target.put("preview_locked_chat", (StringResource) previewLockedChat.getValue());
        target.put("preview_photo", (StringResource) previewPhoto.getValue());
        target.put("preview_video", (StringResource) previewVideo.getValue());
        // By the prefix rule, profile_account is put before profile_account_created.
        target.put("profile_account", (StringResource) profileAccount.getValue());
        target.put("profile_account_created", (StringResource) profileAccountCreated.getValue());
        target.put("profile_change_photo", (StringResource) profileChangePhoto.getValue());
        target.put("profile_copy_id", (StringResource) profileCopyId.getValue());
        target.put("profile_department", (StringResource) profileDepartment.getValue());
        target.put("profile_designation", (StringResource) profileDesignation.getValue());
        target.put("profile_device_id", (StringResource) profileDeviceId.getValue());
        // profile_fingerprint_hint comes from StringResourceProvider5 code 0, the first value of
        // that class's rising run.
        target.put("profile_fingerprint_hint", (StringResource) profileFingerprintHint.getValue());
        target.put("profile_grade", (StringResource) profileGrade.getValue());
        target.put("profile_id_copied", (StringResource) profileIdCopied.getValue());
        target.put("profile_maintained_by_admin", (StringResource) profileMaintainedByAdmin.getValue());
        // profile_name_save_failed precedes profile_name_saved because the underscore sorts below
        // d in ASCII; a new put belongs at its sorted place to keep the map ordered.
        target.put("profile_name_save_failed", (StringResource) profileNameSaveFailed.getValue());
        target.put("profile_name_saved", (StringResource) profileNameSaved.getValue());
        target.put("profile_organization", (StringResource) profileOrganization.getValue());
        target.put("profile_photo", (StringResource) profilePhoto.getValue());
        target.put("profile_photo_upload_failed", (StringResource) profilePhotoUploadFailed.getValue());
        target.put("profile_public_fingerprint", (StringResource) profilePublicFingerprint.getValue());
        target.put("profile_security", (StringResource) profileSecurity.getValue());
        target.put("profile_title", (StringResource) profileTitle.getValue());
        target.put("profile_user_id", (StringResource) profileUserId.getValue());
        target.put("protected_by_signal", (StringResource) protectedBySignal.getValue());
        target.put("qr_camera_unavailable", (StringResource) qrCameraUnavailable.getValue());
        target.put("qr_code_for", (StringResource) qrCodeFor.getValue());
        target.put("qr_hint", (StringResource) qrHint.getValue());
        target.put("qr_invalid_id", (StringResource) qrInvalidId.getValue());
        target.put("qr_scanner_prompt", (StringResource) qrScannerPrompt.getValue());
        // qr_scanner_prompt_share_id follows qr_scanner_prompt, again by the prefix rule.
        target.put("qr_scanner_prompt_share_id", (StringResource) qrScannerPromptShareId.getValue());
        // recoveryCopyContinue reads the Provider5 Lazy with code 24; the dialog keys after it
        // read 26 to 29.
        target.put("recovery_copy_continue", (StringResource) recoveryCopyContinue.getValue());
        target.put("recovery_dialog_count", (StringResource) recoveryDialogCount.getValue());
        target.put("recovery_dialog_hint", (StringResource) recoveryDialogHint.getValue());
        target.put("recovery_dialog_saved", (StringResource) recoveryDialogSaved.getValue());
        target.put("recovery_dialog_title", (StringResource) recoveryDialogTitle.getValue());
        // refresh_details sits between the recovery and safety keys because rec sorts below ref.
        target.put("refresh_details", (StringResource) refreshDetails.getValue());
        target.put("safety_number_instructions", (StringResource) safetyNumberInstructions.getValue());
        target.put("safety_number_mark_verified", (StringResource) safetyNumberMarkVerified.getValue());
        target.put("safety_number_title", (StringResource) safetyNumberTitle.getValue());
        target.put("safety_number_verified", (StringResource) safetyNumberVerified.getValue());
        // scan_qr_code precedes scan_to_add, and the search keys follow because c sorts below e.
        target.put("scan_qr_code", (StringResource) scanQrCode.getValue());
        target.put("scan_to_add", (StringResource) scanToAdd.getValue());
        target.put("search_messages_hint", (StringResource) searchMessagesHint.getValue());
        target.put("search_messages_title", (StringResource) searchMessagesTitle.getValue());
        // The bare "security" key precedes every security_ key by the same prefix rule.
        target.put("security", (StringResource) security.getValue());
        target.put("security_active_sessions", (StringResource) securityActiveSessions.getValue());
        target.put("security_active_sessions_subtitle", (StringResource) securityActiveSessionsSubtitle.getValue());
        target.put("security_admin_recovery", (StringResource) securityAdminRecovery.getValue());
        target.put("security_blocked_body", (StringResource) securityBlockedBody.getValue());
        target.put("security_blocked_integrity", (StringResource) securityBlockedIntegrity.getValue());
        target.put("security_blocked_rooted", (StringResource) securityBlockedRooted.getValue());
        target.put("security_blocked_title", (StringResource) securityBlockedTitle.getValue());
        target.put("security_device_integrity", (StringResource) securityDeviceIntegrity.getValue());
        // security_device_integrity_ok sits between security_device_integrity and
        // security_device_status, first by prefix and then by letter.
        target.put("security_device_integrity_ok", (StringResource) securityDeviceIntegrityOk.getValue());
        target.put("security_device_status", (StringResource) securityDeviceStatus.getValue());
        // The three duress keys end the map: security_duress_pin, then its _confirm and _field
        // extensions.
        target.put("security_duress_pin", (StringResource) securityDuressPin.getValue());
        target.put("security_duress_pin_confirm", (StringResource) securityDuressPinConfirm.getValue());
        // Last put. A second call on the same map puts the very same cached objects under the same
        // keys, leaving the map's content and order as they were.
        target.put("security_duress_pin_field", (StringResource) securityDuressPinField.getValue());
    }
}
