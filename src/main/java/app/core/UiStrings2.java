package app.core;

import java.util.LinkedHashMap;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly. Every field is
 * assigned in the static block below, which runs once when the class is first initialized, so each
 * field is set before registerStrings or any other caller reads it.
 */
public abstract class UiStrings2 {
    /**
     * Each field has exactly one matching put in registerStrings, keyed by its name in snake_case.
     * A field added here without a put never reaches the map, and a put naming a missing field
     * does not compile. Being static final, each field holds one shared f05 for the life of the
     * class.
     */
    public static final f05 orgErrorEnterLicense;

    public static final f05 orgErrorEnterName;

    public static final f05 orgErrorInvalidLicense;

    public static final f05 orgErrorNotFound;

    public static final f05 orgErrorValidate;

    public static final f05 orgFieldCode;

    public static final f05 orgFieldCodeHint;

    public static final f05 orgFieldLicense;

    public static final f05 orgFieldLicenseHint;

    public static final f05 orgFieldLicensePlaceholder;

    public static final f05 orgFieldLicenseValid;

    public static final f05 orgFieldName;

    public static final f05 orgOrgselectDisabledHint;

    public static final f05 orgRequestJoin;

    public static final f05 orgSignIn;

    public static final f05 orgStepCodeHint;

    public static final f05 orgStepCodeTitle;

    public static final f05 orgVerifiedBadge;

    /**
     * The perf fields use Primary selectors 20 to 29, then Secondary 1, 2 and 4, except
     * perfCharging, which takes Quaternary 28.
     */
    public static final f05 perfCharging;

    public static final f05 perfClearHistory;

    public static final f05 perfCpuNow;

    public static final f05 perfHistoryEmpty;

    public static final f05 perfHistoryTitle;

    public static final f05 perfLiveTitle;

    public static final f05 perfMemoryNow;

    public static final f05 perfNote;

    public static final f05 perfOnBattery;

    public static final f05 perfPowerState;

    public static final f05 perfRecentTitle;

    public static final f05 perfSettingsRowSubtitle;

    public static final f05 perfTitle;

    public static final f05 pinFieldConfirm;

    public static final f05 pinFieldLocal;

    public static final f05 pinMax;

    public static final f05 pinMin;

    public static final f05 pinMismatch;

    public static final f05 pinSetupHint;

    public static final f05 pinSetupTitle;

    public static final f05 previewAudio;

    public static final f05 previewDeleted;

    public static final f05 previewEncrypted;

    public static final f05 previewFile;

    public static final f05 previewLockedChat;

    public static final f05 previewPhoto;

    public static final f05 previewVideo;

    /**
     * profileAccount through profileDeviceId use Secondary 21 to 29, passing over 22 and 27, which
     * org fields hold. The remaining profile fields continue in Tertiary from 0.
     */
    public static final f05 profileAccount;

    public static final f05 profileAccountCreated;

    public static final f05 profileChangePhoto;

    public static final f05 profileCopyId;

    public static final f05 profileDepartment;

    public static final f05 profileDesignation;

    public static final f05 profileDeviceId;

    public static final f05 profileFingerprintHint;

    public static final f05 profileGrade;

    public static final f05 profileIdCopied;

    public static final f05 profileMaintainedByAdmin;

    public static final f05 profileNameSaveFailed;

    public static final f05 profileNameSaved;

    public static final f05 profileOrganization;

    public static final f05 profilePhoto;

    public static final f05 profilePhotoUploadFailed;

    public static final f05 profilePublicFingerprint;

    public static final f05 profileSecurity;

    public static final f05 profileTitle;

    public static final f05 profileUserId;

    public static final f05 protectedBySignal;

    public static final f05 qrCameraUnavailable;

    public static final f05 qrCodeFor;

    public static final f05 qrHint;

    public static final f05 qrInvalidId;

    public static final f05 qrScannerPrompt;

    public static final f05 qrScannerPromptShareId;

    public static final f05 recoveryCopyContinue;

    public static final f05 recoveryDialogCount;

    public static final f05 recoveryDialogHint;

    public static final f05 recoveryDialogSaved;

    public static final f05 recoveryDialogTitle;

    public static final f05 refreshDetails;

    public static final f05 safetyNumberInstructions;

    public static final f05 safetyNumberMarkVerified;

    public static final f05 safetyNumberTitle;

    public static final f05 safetyNumberVerified;

    public static final f05 scanQrCode;

    public static final f05 scanToAdd;

    public static final f05 searchMessagesHint;

    public static final f05 searchMessagesTitle;

    public static final f05 security;

    public static final f05 securityActiveSessions;

    public static final f05 securityActiveSessionsSubtitle;

    public static final f05 securityAdminRecovery;

    public static final f05 securityBlockedBody;

    public static final f05 securityBlockedIntegrity;

    public static final f05 securityBlockedRooted;

    public static final f05 securityBlockedTitle;

    public static final f05 securityDeviceIntegrity;

    public static final f05 securityDeviceIntegrityOk;

    public static final f05 securityDeviceStatus;

    public static final f05 securityDuressPin;

    public static final f05 securityDuressPinConfirm;

    public static final f05 securityDuressPinField;

    static {
        // Each field gets its own initializer object tagged with a selector byte. Across this
        // block the Primary selectors are 19 to 29, Secondary and Tertiary 0 to 29, and Quaternary
        // 0 to 28. No pairing of initializer class and selector repeats, so no two fields share a
        // tag; check that before reusing a number.
        f05 lazyValue = new f05(new PrimaryStringInitializer((byte) 19));
        orgErrorEnterLicense = lazyValue;
        // The org fields take scattered selectors (Primary 19 and 21, Secondary 3, 15 and 27, and
        // so on), while later fields mostly count upward. The gaps in each later run are exactly
        // these early picks.
        f05 lazyValue2 = new f05(new PrimaryStringInitializer((byte) 21));
        orgErrorEnterName = lazyValue2;
        f05 lazyValue3 = new f05(new SecondaryStringInitializer((byte) 3));
        orgErrorInvalidLicense = lazyValue3;
        f05 lazyValue4 = new f05(new SecondaryStringInitializer((byte) 15));
        orgErrorNotFound = lazyValue4;
        f05 lazyValue5 = new f05(new SecondaryStringInitializer((byte) 27));
        orgErrorValidate = lazyValue5;
        f05 lazyValue6 = new f05(new TertiaryStringInitializer((byte) 9));
        orgFieldCode = lazyValue6;
        f05 lazyValue7 = new f05(new TertiaryStringInitializer((byte) 21));
        orgFieldCodeHint = lazyValue7;
        f05 lazyValue8 = new f05(new QuaternaryStringInitializer((byte) 3));
        orgFieldLicense = lazyValue8;
        f05 lazyValue9 = new f05(new QuaternaryStringInitializer((byte) 15));
        orgFieldLicenseHint = lazyValue9;
        f05 lazyValue10 = new f05(new QuaternaryStringInitializer((byte) 27));
        orgFieldLicensePlaceholder = lazyValue10;
        // orgFieldLicenseValid takes Secondary 0, the only org pick at the start of a range;
        // Secondary 1 goes to perfRecentTitle.
        f05 lazyValue11 = new f05(new SecondaryStringInitializer((byte) 0));
        orgFieldLicenseValid = lazyValue11;
        f05 lazyValue12 = new f05(new SecondaryStringInitializer((byte) 11));
        orgFieldName = lazyValue12;
        f05 lazyValue13 = new f05(new SecondaryStringInitializer((byte) 22));
        orgOrgselectDisabledHint = lazyValue13;
        f05 lazyValue14 = new f05(new TertiaryStringInitializer((byte) 3));
        orgRequestJoin = lazyValue14;
        f05 lazyValue15 = new f05(new TertiaryStringInitializer((byte) 14));
        orgSignIn = lazyValue15;
        f05 lazyValue16 = new f05(new TertiaryStringInitializer((byte) 25));
        orgStepCodeHint = lazyValue16;
        f05 lazyValue17 = new f05(new QuaternaryStringInitializer((byte) 6));
        orgStepCodeTitle = lazyValue17;
        f05 lazyValue18 = new f05(new QuaternaryStringInitializer((byte) 17));
        orgVerifiedBadge = lazyValue18;
        // perfCharging takes Quaternary 28, breaking the Primary run the other perf fields follow.
        f05 lazyValue19 = new f05(new QuaternaryStringInitializer((byte) 28));
        perfCharging = lazyValue19;
        // Primary 20 falls between the 19 and 21 already held by orgErrorEnterLicense and
        // orgErrorEnterName. From here Primary runs 20 to 29 with no gaps.
        f05 lazyValue20 = new f05(new PrimaryStringInitializer((byte) 20));
        perfClearHistory = lazyValue20;
        f05 lazyValue21 = new f05(new PrimaryStringInitializer((byte) 22));
        perfCpuNow = lazyValue21;
        f05 lazyValue22 = new f05(new PrimaryStringInitializer((byte) 23));
        perfHistoryEmpty = lazyValue22;
        f05 lazyValue23 = new f05(new PrimaryStringInitializer((byte) 24));
        perfHistoryTitle = lazyValue23;
        f05 lazyValue24 = new f05(new PrimaryStringInitializer((byte) 25));
        perfLiveTitle = lazyValue24;
        f05 lazyValue25 = new f05(new PrimaryStringInitializer((byte) 26));
        perfMemoryNow = lazyValue25;
        f05 lazyValue26 = new f05(new PrimaryStringInitializer((byte) 27));
        perfNote = lazyValue26;
        f05 lazyValue27 = new f05(new PrimaryStringInitializer((byte) 28));
        perfOnBattery = lazyValue27;
        f05 lazyValue28 = new f05(new PrimaryStringInitializer((byte) 29));
        perfPowerState = lazyValue28;
        // Secondary resumes at 1 and skips 3, 11, 15, 22 and 27, which the org fields hold.
        f05 lazyValue29 = new f05(new SecondaryStringInitializer((byte) 1));
        perfRecentTitle = lazyValue29;
        f05 lazyValue30 = new f05(new SecondaryStringInitializer((byte) 2));
        perfSettingsRowSubtitle = lazyValue30;
        f05 lazyValue31 = new f05(new SecondaryStringInitializer((byte) 4));
        perfTitle = lazyValue31;
        f05 lazyValue32 = new f05(new SecondaryStringInitializer((byte) 5));
        pinFieldConfirm = lazyValue32;
        f05 lazyValue33 = new f05(new SecondaryStringInitializer((byte) 6));
        pinFieldLocal = lazyValue33;
        f05 lazyValue34 = new f05(new SecondaryStringInitializer((byte) 7));
        pinMax = lazyValue34;
        f05 lazyValue35 = new f05(new SecondaryStringInitializer((byte) 8));
        pinMin = lazyValue35;
        f05 lazyValue36 = new f05(new SecondaryStringInitializer((byte) 9));
        pinMismatch = lazyValue36;
        f05 lazyValue37 = new f05(new SecondaryStringInitializer((byte) 10));
        pinSetupHint = lazyValue37;
        f05 lazyValue38 = new f05(new SecondaryStringInitializer((byte) 12));
        pinSetupTitle = lazyValue38;
        f05 lazyValue39 = new f05(new SecondaryStringInitializer((byte) 13));
        previewAudio = lazyValue39;
        f05 lazyValue40 = new f05(new SecondaryStringInitializer((byte) 14));
        previewDeleted = lazyValue40;
        f05 lazyValue41 = new f05(new SecondaryStringInitializer((byte) 16));
        previewEncrypted = lazyValue41;
        f05 lazyValue42 = new f05(new SecondaryStringInitializer((byte) 17));
        previewFile = lazyValue42;
        f05 lazyValue43 = new f05(new SecondaryStringInitializer((byte) 18));
        previewLockedChat = lazyValue43;
        f05 lazyValue44 = new f05(new SecondaryStringInitializer((byte) 19));
        previewPhoto = lazyValue44;
        f05 lazyValue45 = new f05(new SecondaryStringInitializer((byte) 20));
        previewVideo = lazyValue45;
        f05 lazyValue46 = new f05(new SecondaryStringInitializer((byte) 21));
        profileAccount = lazyValue46;
        f05 lazyValue47 = new f05(new SecondaryStringInitializer((byte) 23));
        profileAccountCreated = lazyValue47;
        f05 lazyValue48 = new f05(new SecondaryStringInitializer((byte) 24));
        profileChangePhoto = lazyValue48;
        f05 lazyValue49 = new f05(new SecondaryStringInitializer((byte) 25));
        profileCopyId = lazyValue49;
        f05 lazyValue50 = new f05(new SecondaryStringInitializer((byte) 26));
        profileDepartment = lazyValue50;
        f05 lazyValue51 = new f05(new SecondaryStringInitializer((byte) 28));
        profileDesignation = lazyValue51;
        f05 lazyValue52 = new f05(new SecondaryStringInitializer((byte) 29));
        profileDeviceId = lazyValue52;
        // Tertiary starts at 0 here and skips 3, 9, 14, 21 and 25, which the org fields hold.
        f05 lazyValue53 = new f05(new TertiaryStringInitializer((byte) 0));
        profileFingerprintHint = lazyValue53;
        f05 lazyValue54 = new f05(new TertiaryStringInitializer((byte) 1));
        profileGrade = lazyValue54;
        f05 lazyValue55 = new f05(new TertiaryStringInitializer((byte) 2));
        profileIdCopied = lazyValue55;
        f05 lazyValue56 = new f05(new TertiaryStringInitializer((byte) 4));
        profileMaintainedByAdmin = lazyValue56;
        f05 lazyValue57 = new f05(new TertiaryStringInitializer((byte) 5));
        profileNameSaveFailed = lazyValue57;
        f05 lazyValue58 = new f05(new TertiaryStringInitializer((byte) 6));
        profileNameSaved = lazyValue58;
        f05 lazyValue59 = new f05(new TertiaryStringInitializer((byte) 7));
        profileOrganization = lazyValue59;
        f05 lazyValue60 = new f05(new TertiaryStringInitializer((byte) 8));
        profilePhoto = lazyValue60;
        f05 lazyValue61 = new f05(new TertiaryStringInitializer((byte) 10));
        profilePhotoUploadFailed = lazyValue61;
        f05 lazyValue62 = new f05(new TertiaryStringInitializer((byte) 11));
        profilePublicFingerprint = lazyValue62;
        f05 lazyValue63 = new f05(new TertiaryStringInitializer((byte) 12));
        profileSecurity = lazyValue63;
        f05 lazyValue64 = new f05(new TertiaryStringInitializer((byte) 13));
        profileTitle = lazyValue64;
        f05 lazyValue65 = new f05(new TertiaryStringInitializer((byte) 15));
        profileUserId = lazyValue65;
        f05 lazyValue66 = new f05(new TertiaryStringInitializer((byte) 16));
        protectedBySignal = lazyValue66;
        f05 lazyValue67 = new f05(new TertiaryStringInitializer((byte) 17));
        qrCameraUnavailable = lazyValue67;
        f05 lazyValue68 = new f05(new TertiaryStringInitializer((byte) 18));
        qrCodeFor = lazyValue68;
        f05 lazyValue69 = new f05(new TertiaryStringInitializer((byte) 19));
        qrHint = lazyValue69;
        f05 lazyValue70 = new f05(new TertiaryStringInitializer((byte) 20));
        qrInvalidId = lazyValue70;
        f05 lazyValue71 = new f05(new TertiaryStringInitializer((byte) 22));
        qrScannerPrompt = lazyValue71;
        f05 lazyValue72 = new f05(new TertiaryStringInitializer((byte) 23));
        qrScannerPromptShareId = lazyValue72;
        f05 lazyValue73 = new f05(new TertiaryStringInitializer((byte) 24));
        recoveryCopyContinue = lazyValue73;
        f05 lazyValue74 = new f05(new TertiaryStringInitializer((byte) 26));
        recoveryDialogCount = lazyValue74;
        f05 lazyValue75 = new f05(new TertiaryStringInitializer((byte) 27));
        recoveryDialogHint = lazyValue75;
        f05 lazyValue76 = new f05(new TertiaryStringInitializer((byte) 28));
        recoveryDialogSaved = lazyValue76;
        f05 lazyValue77 = new f05(new TertiaryStringInitializer((byte) 29));
        recoveryDialogTitle = lazyValue77;
        // Quaternary starts at 0 and skips 3, 6, 15, 17 and 27, the org picks. 28 belongs to
        // perfCharging, and no field here takes 29.
        f05 lazyValue78 = new f05(new QuaternaryStringInitializer((byte) 0));
        refreshDetails = lazyValue78;
        f05 lazyValue79 = new f05(new QuaternaryStringInitializer((byte) 1));
        safetyNumberInstructions = lazyValue79;
        f05 lazyValue80 = new f05(new QuaternaryStringInitializer((byte) 2));
        safetyNumberMarkVerified = lazyValue80;
        f05 lazyValue81 = new f05(new QuaternaryStringInitializer((byte) 4));
        safetyNumberTitle = lazyValue81;
        f05 lazyValue82 = new f05(new QuaternaryStringInitializer((byte) 5));
        safetyNumberVerified = lazyValue82;
        f05 lazyValue83 = new f05(new QuaternaryStringInitializer((byte) 7));
        scanQrCode = lazyValue83;
        f05 lazyValue84 = new f05(new QuaternaryStringInitializer((byte) 8));
        scanToAdd = lazyValue84;
        f05 lazyValue85 = new f05(new QuaternaryStringInitializer((byte) 9));
        searchMessagesHint = lazyValue85;
        f05 lazyValue86 = new f05(new QuaternaryStringInitializer((byte) 10));
        searchMessagesTitle = lazyValue86;
        f05 lazyValue87 = new f05(new QuaternaryStringInitializer((byte) 11));
        security = lazyValue87;
        f05 lazyValue88 = new f05(new QuaternaryStringInitializer((byte) 12));
        securityActiveSessions = lazyValue88;
        f05 lazyValue89 = new f05(new QuaternaryStringInitializer((byte) 13));
        securityActiveSessionsSubtitle = lazyValue89;
        f05 lazyValue90 = new f05(new QuaternaryStringInitializer((byte) 14));
        securityAdminRecovery = lazyValue90;
        f05 lazyValue91 = new f05(new QuaternaryStringInitializer((byte) 16));
        securityBlockedBody = lazyValue91;
        f05 lazyValue92 = new f05(new QuaternaryStringInitializer((byte) 18));
        securityBlockedIntegrity = lazyValue92;
        f05 lazyValue93 = new f05(new QuaternaryStringInitializer((byte) 19));
        securityBlockedRooted = lazyValue93;
        f05 lazyValue94 = new f05(new QuaternaryStringInitializer((byte) 20));
        securityBlockedTitle = lazyValue94;
        f05 lazyValue95 = new f05(new QuaternaryStringInitializer((byte) 21));
        securityDeviceIntegrity = lazyValue95;
        f05 lazyValue96 = new f05(new QuaternaryStringInitializer((byte) 22));
        securityDeviceIntegrityOk = lazyValue96;
        f05 lazyValue97 = new f05(new QuaternaryStringInitializer((byte) 23));
        securityDeviceStatus = lazyValue97;
        f05 lazyValue98 = new f05(new QuaternaryStringInitializer((byte) 24));
        securityDuressPin = lazyValue98;
        f05 lazyValue99 = new f05(new QuaternaryStringInitializer((byte) 25));
        securityDuressPinConfirm = lazyValue99;
        f05 lazyValue100 = new f05(new QuaternaryStringInitializer((byte) 26));
        securityDuressPinField = lazyValue100;
    }

    /**
     * Copies every entry into target under a fixed key, calling getValue() on all 100 fields. Each
     * result is cast to gx4, so a value of another type throws ClassCastException and stops the
     * remaining puts, leaving target partly filled. A null target throws NullPointerException on
     * the first put. In a LinkedHashMap, iteration follows this put order. A key already present
     * keeps its place, but its value is replaced.
     */
    public static final void registerStrings(LinkedHashMap target) {
        // Keys run in alphabetical order, matching the field order. Each key is its field name
        // turned from camelCase into snake_case, for example orgOrgselectDisabledHint into
        // org_orgselect_disabled_hint.
        target.put("org_error_enter_license", (gx4) orgErrorEnterLicense.getValue());
        target.put("org_error_enter_name", (gx4) orgErrorEnterName.getValue());
        target.put("org_error_invalid_license", (gx4) orgErrorInvalidLicense.getValue());
        target.put("org_error_not_found", (gx4) orgErrorNotFound.getValue());
        target.put("org_error_validate", (gx4) orgErrorValidate.getValue());
        target.put("org_field_code", (gx4) orgFieldCode.getValue());
        target.put("org_field_code_hint", (gx4) orgFieldCodeHint.getValue());
        target.put("org_field_license", (gx4) orgFieldLicense.getValue());
        target.put("org_field_license_hint", (gx4) orgFieldLicenseHint.getValue());
        target.put("org_field_license_placeholder", (gx4) orgFieldLicensePlaceholder.getValue());
        target.put("org_field_license_valid", (gx4) orgFieldLicenseValid.getValue());
        target.put("org_field_name", (gx4) orgFieldName.getValue());
        target.put("org_orgselect_disabled_hint", (gx4) orgOrgselectDisabledHint.getValue());
        target.put("org_request_join", (gx4) orgRequestJoin.getValue());
        target.put("org_sign_in", (gx4) orgSignIn.getValue());
        target.put("org_step_code_hint", (gx4) orgStepCodeHint.getValue());
        target.put("org_step_code_title", (gx4) orgStepCodeTitle.getValue());
        target.put("org_verified_badge", (gx4) orgVerifiedBadge.getValue());
        target.put("perf_charging", (gx4) perfCharging.getValue());
        target.put("perf_clear_history", (gx4) perfClearHistory.getValue());
        target.put("perf_cpu_now", (gx4) perfCpuNow.getValue());
        target.put("perf_history_empty", (gx4) perfHistoryEmpty.getValue());
        target.put("perf_history_title", (gx4) perfHistoryTitle.getValue());
        target.put("perf_live_title", (gx4) perfLiveTitle.getValue());
        target.put("perf_memory_now", (gx4) perfMemoryNow.getValue());
        target.put("perf_note", (gx4) perfNote.getValue());
        target.put("perf_on_battery", (gx4) perfOnBattery.getValue());
        target.put("perf_power_state", (gx4) perfPowerState.getValue());
        target.put("perf_recent_title", (gx4) perfRecentTitle.getValue());
        target.put("perf_settings_row_subtitle", (gx4) perfSettingsRowSubtitle.getValue());
        target.put("perf_title", (gx4) perfTitle.getValue());
        target.put("pin_field_confirm", (gx4) pinFieldConfirm.getValue());
        target.put("pin_field_local", (gx4) pinFieldLocal.getValue());
        target.put("pin_max", (gx4) pinMax.getValue());
        target.put("pin_min", (gx4) pinMin.getValue());
        target.put("pin_mismatch", (gx4) pinMismatch.getValue());
        target.put("pin_setup_hint", (gx4) pinSetupHint.getValue());
        target.put("pin_setup_title", (gx4) pinSetupTitle.getValue());
        target.put("preview_audio", (gx4) previewAudio.getValue());
        target.put("preview_deleted", (gx4) previewDeleted.getValue());
        target.put("preview_encrypted", (gx4) previewEncrypted.getValue());
        target.put("preview_file", (gx4) previewFile.getValue());
        target.put("preview_locked_chat", (gx4) previewLockedChat.getValue());
        target.put("preview_photo", (gx4) previewPhoto.getValue());
        target.put("preview_video", (gx4) previewVideo.getValue());
        target.put("profile_account", (gx4) profileAccount.getValue());
        target.put("profile_account_created", (gx4) profileAccountCreated.getValue());
        target.put("profile_change_photo", (gx4) profileChangePhoto.getValue());
        target.put("profile_copy_id", (gx4) profileCopyId.getValue());
        target.put("profile_department", (gx4) profileDepartment.getValue());
        target.put("profile_designation", (gx4) profileDesignation.getValue());
        target.put("profile_device_id", (gx4) profileDeviceId.getValue());
        target.put("profile_fingerprint_hint", (gx4) profileFingerprintHint.getValue());
        target.put("profile_grade", (gx4) profileGrade.getValue());
        target.put("profile_id_copied", (gx4) profileIdCopied.getValue());
        target.put("profile_maintained_by_admin", (gx4) profileMaintainedByAdmin.getValue());
        target.put("profile_name_save_failed", (gx4) profileNameSaveFailed.getValue());
        target.put("profile_name_saved", (gx4) profileNameSaved.getValue());
        target.put("profile_organization", (gx4) profileOrganization.getValue());
        target.put("profile_photo", (gx4) profilePhoto.getValue());
        target.put("profile_photo_upload_failed", (gx4) profilePhotoUploadFailed.getValue());
        target.put("profile_public_fingerprint", (gx4) profilePublicFingerprint.getValue());
        target.put("profile_security", (gx4) profileSecurity.getValue());
        target.put("profile_title", (gx4) profileTitle.getValue());
        target.put("profile_user_id", (gx4) profileUserId.getValue());
        target.put("protected_by_signal", (gx4) protectedBySignal.getValue());
        target.put("qr_camera_unavailable", (gx4) qrCameraUnavailable.getValue());
        target.put("qr_code_for", (gx4) qrCodeFor.getValue());
        target.put("qr_hint", (gx4) qrHint.getValue());
        target.put("qr_invalid_id", (gx4) qrInvalidId.getValue());
        target.put("qr_scanner_prompt", (gx4) qrScannerPrompt.getValue());
        target.put("qr_scanner_prompt_share_id", (gx4) qrScannerPromptShareId.getValue());
        target.put("recovery_copy_continue", (gx4) recoveryCopyContinue.getValue());
        target.put("recovery_dialog_count", (gx4) recoveryDialogCount.getValue());
        target.put("recovery_dialog_hint", (gx4) recoveryDialogHint.getValue());
        target.put("recovery_dialog_saved", (gx4) recoveryDialogSaved.getValue());
        target.put("recovery_dialog_title", (gx4) recoveryDialogTitle.getValue());
        target.put("refresh_details", (gx4) refreshDetails.getValue());
        target.put("safety_number_instructions", (gx4) safetyNumberInstructions.getValue());
        target.put("safety_number_mark_verified", (gx4) safetyNumberMarkVerified.getValue());
        target.put("safety_number_title", (gx4) safetyNumberTitle.getValue());
        target.put("safety_number_verified", (gx4) safetyNumberVerified.getValue());
        target.put("scan_qr_code", (gx4) scanQrCode.getValue());
        target.put("scan_to_add", (gx4) scanToAdd.getValue());
        target.put("search_messages_hint", (gx4) searchMessagesHint.getValue());
        target.put("search_messages_title", (gx4) searchMessagesTitle.getValue());
        // security is the only key with no underscore. It is put just before
        // security_active_sessions, so iteration yields it first among the security keys.
        target.put("security", (gx4) security.getValue());
        target.put("security_active_sessions", (gx4) securityActiveSessions.getValue());
        target.put("security_active_sessions_subtitle", (gx4) securityActiveSessionsSubtitle.getValue());
        target.put("security_admin_recovery", (gx4) securityAdminRecovery.getValue());
        target.put("security_blocked_body", (gx4) securityBlockedBody.getValue());
        target.put("security_blocked_integrity", (gx4) securityBlockedIntegrity.getValue());
        target.put("security_blocked_rooted", (gx4) securityBlockedRooted.getValue());
        target.put("security_blocked_title", (gx4) securityBlockedTitle.getValue());
        target.put("security_device_integrity", (gx4) securityDeviceIntegrity.getValue());
        target.put("security_device_integrity_ok", (gx4) securityDeviceIntegrityOk.getValue());
        target.put("security_device_status", (gx4) securityDeviceStatus.getValue());
        target.put("security_duress_pin", (gx4) securityDuressPin.getValue());
        target.put("security_duress_pin_confirm", (gx4) securityDuressPinConfirm.getValue());
        target.put("security_duress_pin_field", (gx4) securityDuressPinField.getValue());
    }
}
