package app.core;

import java.util.LinkedHashMap;

/**
 * Holds one f05 per string key for the security, session, settings, share, sound, starred, status,
 * system and transfer groups. All 100 fields are set in the static initializer, which runs once on
 * first use of the class, so a() always sees them assigned. The class is abstract and has no
 * instance members; everything is reached statically.
 */
public abstract class StringResources3 {
    /**
     * Field names map one to one onto the snake_case keys written in a(). Renaming a field does
     * not rename its key. A new field needs both an assignment in the static block and a put in
     * a().
     */
    public static final f05 securityDuressPinLength;
    public static final f05 securityDuressPinMismatch;
    public static final f05 securityDuressPinSameAsReal;
    public static final f05 securityDuressPinSave;
    public static final f05 securityDuressPinSaveFailed;
    public static final f05 securityDuressPinSaved;
    public static final f05 securityDuressPinSet;
    public static final f05 securityDuressPinSubtitle;
    public static final f05 securityNote;
    public static final f05 securityNoteBody;
    public static final f05 securityRecoveryEmail;
    public static final f05 securityRecoveryEmailField;
    public static final f05 securityRecoveryEmailInvalid;
    public static final f05 securityRecoveryEmailMessage;
    public static final f05 securityRecoveryEmailUnset;
    public static final f05 securitySessions;
    public static final f05 securitySubtitle;
    public static final f05 securityTitle;
    public static final f05 securityWarning;
    public static final f05 sessionEndedSignInAgain;
    public static final f05 sessionExpiryBannerMessage;
    public static final f05 sessionExpiryBannerTitle;
    public static final f05 sessionExpiryDontShowAgain;
    public static final f05 sessionExpiryRemindLater;
    public static final f05 sessionExpirySignInNow;
    public static final f05 sessionsCreated;
    public static final f05 sessionsEmpty;
    public static final f05 sessionsLabel;
    public static final f05 sessionsLastActive;
    public static final f05 sessionsLoadFailed;
    public static final f05 sessionsTerminateAll;
    public static final f05 sessionsThisDevice;
    public static final f05 sessionsTitle;
    public static final f05 settings;
    public static final f05 settingsAccountSecuritySubtitle;
    public static final f05 settingsBackupTransfer;
    public static final f05 settingsBackupTransferSubtitle;
    public static final f05 settingsChangeCredential;
    public static final f05 settingsChangeCredentialSubtitle;
    public static final f05 settingsChatWallpaper;
    public static final f05 settingsDeleteAccount;
    public static final f05 settingsDeleteAccountDeletionFailed;
    public static final f05 settingsDeleteAccountFailedCreds;
    public static final f05 settingsDeleteAccountMessage;
    public static final f05 settingsDeleteAccountPinField;
    public static final f05 settingsDeleteAccountPinLabel;
    public static final f05 settingsDeleteAccountTitle;
    public static final f05 settingsDeleteAccountWrongPin;
    public static final f05 settingsDeleteForever;
    public static final f05 settingsSectionAppearance;
    public static final f05 settingsSectionData;
    public static final f05 settingsSectionPrivacySecurity;
    public static final f05 settingsTextDefault;
    public static final f05 settingsTextLarge;
    public static final f05 settingsTextLarger;
    public static final f05 settingsTextSize;
    public static final f05 settingsTextSmall;
    public static final f05 settingsThemeDark;
    public static final f05 settingsThemeLight;
    public static final f05 settingsThemeMode;
    public static final f05 settingsThemeSystem;
    public static final f05 settingsVersionSubtitle;
    public static final f05 shareIdHint;
    public static final f05 shareIdShareText;
    public static final f05 shareIdTitle;
    public static final f05 soundNone;
    public static final f05 soundSystemDefault;
    public static final f05 starredConversationIn;
    public static final f05 starredConversationWith;
    public static final f05 starredEmptyHint;
    public static final f05 starredEmptyTitle;
    public static final f05 starredFilePreview;
    public static final f05 starredMediaAudio;
    public static final f05 starredMediaImage;
    public static final f05 starredMediaPreview;
    public static final f05 starredMediaVideo;
    public static final f05 starredTitle;
    public static final f05 statusJoinedGroup;
    public static final f05 statusLastSeenDate;
    public static final f05 statusLastSeenJustNow;
    public static final f05 statusLastSeenMinutes;
    public static final f05 statusLastSeenToday;
    public static final f05 statusLeftGroup;
    public static final f05 statusOffline;
    public static final f05 statusOnline;
    public static final f05 systemGroupCreated;
    public static final f05 systemMessageDayAtTime;
    public static final f05 systemMessageSubline;
    public static final f05 systemMessageToday;
    public static final f05 systemMessageYesterday;
    public static final f05 transferCodeCopied;
    public static final f05 transferCodeField;
    public static final f05 transferCodeLabel;
    public static final f05 transferComplete;
    public static final f05 transferCompleteBang;
    public static final f05 transferConnectionFailed;
    public static final f05 transferCopyFullCode;
    public static final f05 transferEnterCode;
    public static final f05 transferEnterCodeHint;
    public static final f05 transferFailed;

    static {
        // This is the only tw4 in the block, with tag 29. It is held in a local only to build the
        // first field, and nothing else reads it.
        tw4 initializer = new tw4((byte) 29);
        // Every field is final, so each must be assigned exactly once before this block ends, or
        // the class does not compile.
        securityDuressPinLength = new f05(initializer);
        // The nineteen security fields take scattered tags across vw4, ww4, xw4 and yw4. The later
        // fields fill the remaining tags in ascending order. Reusing a tag within the same class
        // would build two fields from identical arguments.
        securityDuressPinMismatch = new f05(new vw4((byte) 1));
        securityDuressPinSameAsReal = new f05(new vw4((byte) 13));
        securityDuressPinSave = new f05(new vw4((byte) 25));
        securityDuressPinSaveFailed = new f05(new ww4((byte) 7));
        securityDuressPinSaved = new f05(new ww4((byte) 19));
        securityDuressPinSet = new f05(new xw4((byte) 1));
        securityDuressPinSubtitle = new f05(new xw4((byte) 13));
        securityNote = new f05(new xw4((byte) 25));
        securityNoteBody = new f05(new yw4((byte) 7));
        securityRecoveryEmail = new f05(new vw4((byte) 10));
        securityRecoveryEmailField = new f05(new vw4((byte) 21));
        securityRecoveryEmailInvalid = new f05(new ww4((byte) 2));
        securityRecoveryEmailMessage = new f05(new ww4((byte) 13));
        securityRecoveryEmailUnset = new f05(new ww4((byte) 24));
        securitySessions = new f05(new xw4((byte) 5));
        securitySubtitle = new f05(new xw4((byte) 16));
        securityTitle = new f05(new xw4((byte) 27));
        securityWarning = new f05(new yw4((byte) 8));
        // From here the tags run upward within vw4 and skip 1, 10, 13, 21 and 25, which the
        // security fields already hold. Across the whole block, vw4, ww4 and xw4 each use tags 0
        // through 29 exactly once, and yw4 uses 0 through 8.
        sessionEndedSignInAgain = new f05(new vw4((byte) 0));
        sessionExpiryBannerMessage = new f05(new vw4((byte) 2));
        sessionExpiryBannerTitle = new f05(new vw4((byte) 3));
        sessionExpiryDontShowAgain = new f05(new vw4((byte) 4));
        sessionExpiryRemindLater = new f05(new vw4((byte) 5));
        sessionExpirySignInNow = new f05(new vw4((byte) 6));
        sessionsCreated = new f05(new vw4((byte) 7));
        sessionsEmpty = new f05(new vw4((byte) 8));
        sessionsLabel = new f05(new vw4((byte) 9));
        sessionsLastActive = new f05(new vw4((byte) 11));
        sessionsLoadFailed = new f05(new vw4((byte) 12));
        sessionsTerminateAll = new f05(new vw4((byte) 14));
        sessionsThisDevice = new f05(new vw4((byte) 15));
        sessionsTitle = new f05(new vw4((byte) 16));
        settings = new f05(new vw4((byte) 17));
        settingsAccountSecuritySubtitle = new f05(new vw4((byte) 18));
        settingsBackupTransfer = new f05(new vw4((byte) 19));
        settingsBackupTransferSubtitle = new f05(new vw4((byte) 20));
        settingsChangeCredential = new f05(new vw4((byte) 22));
        settingsChangeCredentialSubtitle = new f05(new vw4((byte) 23));
        settingsChatWallpaper = new f05(new vw4((byte) 24));
        settingsDeleteAccount = new f05(new vw4((byte) 26));
        settingsDeleteAccountDeletionFailed = new f05(new vw4((byte) 27));
        settingsDeleteAccountFailedCreds = new f05(new vw4((byte) 28));
        settingsDeleteAccountMessage = new f05(new vw4((byte) 29));
        // Switches to ww4 at tag 0. Tags 2, 7, 13, 19 and 24 are skipped because the security
        // fields hold them.
        settingsDeleteAccountPinField = new f05(new ww4((byte) 0));
        settingsDeleteAccountPinLabel = new f05(new ww4((byte) 1));
        settingsDeleteAccountTitle = new f05(new ww4((byte) 3));
        settingsDeleteAccountWrongPin = new f05(new ww4((byte) 4));
        settingsDeleteForever = new f05(new ww4((byte) 5));
        settingsSectionAppearance = new f05(new ww4((byte) 6));
        settingsSectionData = new f05(new ww4((byte) 8));
        settingsSectionPrivacySecurity = new f05(new ww4((byte) 9));
        settingsTextDefault = new f05(new ww4((byte) 10));
        settingsTextLarge = new f05(new ww4((byte) 11));
        settingsTextLarger = new f05(new ww4((byte) 12));
        settingsTextSize = new f05(new ww4((byte) 14));
        settingsTextSmall = new f05(new ww4((byte) 15));
        settingsThemeDark = new f05(new ww4((byte) 16));
        settingsThemeLight = new f05(new ww4((byte) 17));
        settingsThemeMode = new f05(new ww4((byte) 18));
        settingsThemeSystem = new f05(new ww4((byte) 20));
        settingsVersionSubtitle = new f05(new ww4((byte) 21));
        shareIdHint = new f05(new ww4((byte) 22));
        shareIdShareText = new f05(new ww4((byte) 23));
        shareIdTitle = new f05(new ww4((byte) 25));
        soundNone = new f05(new ww4((byte) 26));
        soundSystemDefault = new f05(new ww4((byte) 27));
        starredConversationIn = new f05(new ww4((byte) 28));
        starredConversationWith = new f05(new ww4((byte) 29));
        // Switches to xw4. Tags 1, 5, 13, 16, 25 and 27 are skipped for the same reason.
        starredEmptyHint = new f05(new xw4((byte) 0));
        starredEmptyTitle = new f05(new xw4((byte) 2));
        starredFilePreview = new f05(new xw4((byte) 3));
        starredMediaAudio = new f05(new xw4((byte) 4));
        starredMediaImage = new f05(new xw4((byte) 6));
        starredMediaPreview = new f05(new xw4((byte) 7));
        starredMediaVideo = new f05(new xw4((byte) 8));
        starredTitle = new f05(new xw4((byte) 9));
        statusJoinedGroup = new f05(new xw4((byte) 10));
        statusLastSeenDate = new f05(new xw4((byte) 11));
        statusLastSeenJustNow = new f05(new xw4((byte) 12));
        statusLastSeenMinutes = new f05(new xw4((byte) 14));
        statusLastSeenToday = new f05(new xw4((byte) 15));
        statusLeftGroup = new f05(new xw4((byte) 17));
        statusOffline = new f05(new xw4((byte) 18));
        statusOnline = new f05(new xw4((byte) 19));
        systemGroupCreated = new f05(new xw4((byte) 20));
        systemMessageDayAtTime = new f05(new xw4((byte) 21));
        systemMessageSubline = new f05(new xw4((byte) 22));
        systemMessageToday = new f05(new xw4((byte) 23));
        systemMessageYesterday = new f05(new xw4((byte) 24));
        transferCodeCopied = new f05(new xw4((byte) 26));
        transferCodeField = new f05(new xw4((byte) 28));
        transferCodeLabel = new f05(new xw4((byte) 29));
        // Ends in yw4 with tags 0 to 6, because tags 7 and 8 belong to securityNoteBody and
        // securityWarning.
        transferComplete = new f05(new yw4((byte) 0));
        transferCompleteBang = new f05(new yw4((byte) 1));
        transferConnectionFailed = new f05(new yw4((byte) 2));
        transferCopyFullCode = new f05(new yw4((byte) 3));
        transferEnterCode = new f05(new yw4((byte) 4));
        transferEnterCodeHint = new f05(new yw4((byte) 5));
        transferFailed = new f05(new yw4((byte) 6));
    }

    /**
     * Copies every field's current value into the caller's map under its snake_case key. For
     * example, settingsDeleteAccountWrongPin goes to "settings_delete_account_wrong_pin". Keys
     * already present are overwritten. A LinkedHashMap keeps a key's first insertion position, so
     * replaced entries stay where they were while new ones are appended in the order written here.
     * A null map fails with NullPointerException on the first put. getValue() is called once per
     * field on every call.
     */
    public static final void a(LinkedHashMap linkedHashMap) {
        // Puts follow field declaration order, so iterating a fresh map afterward yields the keys
        // in the same order as the fields above.
        linkedHashMap.put("security_duress_pin_length", securityDuressPinLength.getValue());
        linkedHashMap.put("security_duress_pin_mismatch", securityDuressPinMismatch.getValue());
        linkedHashMap.put("security_duress_pin_same_as_real", securityDuressPinSameAsReal.getValue());
        linkedHashMap.put("security_duress_pin_save", securityDuressPinSave.getValue());
        linkedHashMap.put("security_duress_pin_save_failed", securityDuressPinSaveFailed.getValue());
        linkedHashMap.put("security_duress_pin_saved", securityDuressPinSaved.getValue());
        linkedHashMap.put("security_duress_pin_set", securityDuressPinSet.getValue());
        linkedHashMap.put("security_duress_pin_subtitle", securityDuressPinSubtitle.getValue());
        linkedHashMap.put("security_note", securityNote.getValue());
        linkedHashMap.put("security_note_body", securityNoteBody.getValue());
        linkedHashMap.put("security_recovery_email", securityRecoveryEmail.getValue());
        linkedHashMap.put("security_recovery_email_field", securityRecoveryEmailField.getValue());
        linkedHashMap.put("security_recovery_email_invalid", securityRecoveryEmailInvalid.getValue());
        linkedHashMap.put("security_recovery_email_message", securityRecoveryEmailMessage.getValue());
        linkedHashMap.put("security_recovery_email_unset", securityRecoveryEmailUnset.getValue());
        linkedHashMap.put("security_sessions", securitySessions.getValue());
        linkedHashMap.put("security_subtitle", securitySubtitle.getValue());
        linkedHashMap.put("security_title", securityTitle.getValue());
        linkedHashMap.put("security_warning", securityWarning.getValue());
        // session_ (singular) and sessions_ (plural) are separate key prefixes. Keep each field
        // under the prefix its name gives.
        linkedHashMap.put("session_ended_sign_in_again", sessionEndedSignInAgain.getValue());
        linkedHashMap.put("session_expiry_banner_message", sessionExpiryBannerMessage.getValue());
        linkedHashMap.put("session_expiry_banner_title", sessionExpiryBannerTitle.getValue());
        linkedHashMap.put("session_expiry_dont_show_again", sessionExpiryDontShowAgain.getValue());
        linkedHashMap.put("session_expiry_remind_later", sessionExpiryRemindLater.getValue());
        linkedHashMap.put("session_expiry_sign_in_now", sessionExpirySignInNow.getValue());
        linkedHashMap.put("sessions_created", sessionsCreated.getValue());
        linkedHashMap.put("sessions_empty", sessionsEmpty.getValue());
        linkedHashMap.put("sessions_label", sessionsLabel.getValue());
        linkedHashMap.put("sessions_last_active", sessionsLastActive.getValue());
        linkedHashMap.put("sessions_load_failed", sessionsLoadFailed.getValue());
        linkedHashMap.put("sessions_terminate_all", sessionsTerminateAll.getValue());
        linkedHashMap.put("sessions_this_device", sessionsThisDevice.getValue());
        linkedHashMap.put("sessions_title", sessionsTitle.getValue());
        // This is the one key with no suffix. The bare "settings" is distinct from every
        // "settings_" key that follows.
        linkedHashMap.put("settings", settings.getValue());
        linkedHashMap.put("settings_account_security_subtitle", settingsAccountSecuritySubtitle.getValue());
        linkedHashMap.put("settings_backup_transfer", settingsBackupTransfer.getValue());
        linkedHashMap.put("settings_backup_transfer_subtitle", settingsBackupTransferSubtitle.getValue());
        linkedHashMap.put("settings_change_credential", settingsChangeCredential.getValue());
        linkedHashMap.put("settings_change_credential_subtitle", settingsChangeCredentialSubtitle.getValue());
        linkedHashMap.put("settings_chat_wallpaper", settingsChatWallpaper.getValue());
        linkedHashMap.put("settings_delete_account", settingsDeleteAccount.getValue());
        linkedHashMap.put("settings_delete_account_deletion_failed", settingsDeleteAccountDeletionFailed.getValue());
        linkedHashMap.put("settings_delete_account_failed_creds", settingsDeleteAccountFailedCreds.getValue());
        linkedHashMap.put("settings_delete_account_message", settingsDeleteAccountMessage.getValue());
        linkedHashMap.put("settings_delete_account_pin_field", settingsDeleteAccountPinField.getValue());
        linkedHashMap.put("settings_delete_account_pin_label", settingsDeleteAccountPinLabel.getValue());
        linkedHashMap.put("settings_delete_account_title", settingsDeleteAccountTitle.getValue());
        linkedHashMap.put("settings_delete_account_wrong_pin", settingsDeleteAccountWrongPin.getValue());
        linkedHashMap.put("settings_delete_forever", settingsDeleteForever.getValue());
        linkedHashMap.put("settings_section_appearance", settingsSectionAppearance.getValue());
        linkedHashMap.put("settings_section_data", settingsSectionData.getValue());
        linkedHashMap.put("settings_section_privacy_security", settingsSectionPrivacySecurity.getValue());
        linkedHashMap.put("settings_text_default", settingsTextDefault.getValue());
        linkedHashMap.put("settings_text_large", settingsTextLarge.getValue());
        linkedHashMap.put("settings_text_larger", settingsTextLarger.getValue());
        linkedHashMap.put("settings_text_size", settingsTextSize.getValue());
        linkedHashMap.put("settings_text_small", settingsTextSmall.getValue());
        linkedHashMap.put("settings_theme_dark", settingsThemeDark.getValue());
        linkedHashMap.put("settings_theme_light", settingsThemeLight.getValue());
        linkedHashMap.put("settings_theme_mode", settingsThemeMode.getValue());
        linkedHashMap.put("settings_theme_system", settingsThemeSystem.getValue());
        linkedHashMap.put("settings_version_subtitle", settingsVersionSubtitle.getValue());
        linkedHashMap.put("share_id_hint", shareIdHint.getValue());
        linkedHashMap.put("share_id_share_text", shareIdShareText.getValue());
        linkedHashMap.put("share_id_title", shareIdTitle.getValue());
        linkedHashMap.put("sound_none", soundNone.getValue());
        linkedHashMap.put("sound_system_default", soundSystemDefault.getValue());
        linkedHashMap.put("starred_conversation_in", starredConversationIn.getValue());
        linkedHashMap.put("starred_conversation_with", starredConversationWith.getValue());
        linkedHashMap.put("starred_empty_hint", starredEmptyHint.getValue());
        linkedHashMap.put("starred_empty_title", starredEmptyTitle.getValue());
        linkedHashMap.put("starred_file_preview", starredFilePreview.getValue());
        linkedHashMap.put("starred_media_audio", starredMediaAudio.getValue());
        linkedHashMap.put("starred_media_image", starredMediaImage.getValue());
        linkedHashMap.put("starred_media_preview", starredMediaPreview.getValue());
        linkedHashMap.put("starred_media_video", starredMediaVideo.getValue());
        linkedHashMap.put("starred_title", starredTitle.getValue());
        linkedHashMap.put("status_joined_group", statusJoinedGroup.getValue());
        linkedHashMap.put("status_last_seen_date", statusLastSeenDate.getValue());
        linkedHashMap.put("status_last_seen_just_now", statusLastSeenJustNow.getValue());
        linkedHashMap.put("status_last_seen_minutes", statusLastSeenMinutes.getValue());
        linkedHashMap.put("status_last_seen_today", statusLastSeenToday.getValue());
        linkedHashMap.put("status_left_group", statusLeftGroup.getValue());
        linkedHashMap.put("status_offline", statusOffline.getValue());
        linkedHashMap.put("status_online", statusOnline.getValue());
        linkedHashMap.put("system_group_created", systemGroupCreated.getValue());
        linkedHashMap.put("system_message_day_at_time", systemMessageDayAtTime.getValue());
        linkedHashMap.put("system_message_subline", systemMessageSubline.getValue());
        linkedHashMap.put("system_message_today", systemMessageToday.getValue());
        linkedHashMap.put("system_message_yesterday", systemMessageYesterday.getValue());
        linkedHashMap.put("transfer_code_copied", transferCodeCopied.getValue());
        linkedHashMap.put("transfer_code_field", transferCodeField.getValue());
        linkedHashMap.put("transfer_code_label", transferCodeLabel.getValue());
        // transfer_complete and transfer_complete_bang are distinct keys backed by distinct
        // fields.
        linkedHashMap.put("transfer_complete", transferComplete.getValue());
        linkedHashMap.put("transfer_complete_bang", transferCompleteBang.getValue());
        linkedHashMap.put("transfer_connection_failed", transferConnectionFailed.getValue());
        linkedHashMap.put("transfer_copy_full_code", transferCopyFullCode.getValue());
        linkedHashMap.put("transfer_enter_code", transferEnterCode.getValue());
        linkedHashMap.put("transfer_enter_code_hint", transferEnterCodeHint.getValue());
        // This is the last of the 100 puts. A field added without a put here never reaches the
        // map.
        linkedHashMap.put("transfer_failed", transferFailed.getValue());
    }
}
