/*
 * Builds the text for a fixed set of string keys lazily and copies it into a caller's map on
 * request. The static initializer wraps a provider object, chosen by class and byte tag, in each
 * Lazy field without running it. putAllStrings() then calls getValue() on every field and puts the
 * result under a fixed snake_case key. Keys are put in ascending order, so a LinkedHashMap that
 * starts empty iterates them sorted.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;
import java.util.LinkedHashMap;

/**
 * Holds one Lazy per string key for the security, session, settings, share, sound, starred, status,
 * system and transfer groups. All 100 fields are set in the static initializer, which runs once on
 * first use of the class, so putAllStrings() always sees them assigned. The class is abstract and has no
 * instance members; everything is reached statically.
 */
public abstract class StringResources3 {
    /**
     * Field names map one to one onto the snake_case keys written in putAllStrings(). Renaming a field does
     * not rename its key. A new field needs both an assignment in the static block and a put in
     * putAllStrings().
     */
    public static final Lazy securityDuressPinLength;
    /**
     * Fields are declared, assigned in the static block and put in putAllStrings() in the same
     * order, so the three lists can be compared line by line. This one is built from
     * StringResourceProvider6 tag 1; the eight security_duress_pin fields are spread over four
     * provider classes, so the code behind a key is found through the static block, not the field
     * name.
     */
    public static final Lazy securityDuressPinMismatch;
    public static final Lazy securityDuressPinSameAsReal;
    public static final Lazy securityDuressPinSave;
    public static final Lazy securityDuressPinSaveFailed;
    /**
     * securityDuressPinSaved (StringResourceProvider8 tag 19) and securityDuressPinSave
     * (StringResourceProvider6 tag 25) differ by one letter in name and key but come from
     * different classes.
     */
    public static final Lazy securityDuressPinSaved;
    public static final Lazy securityDuressPinSet;
    public static final Lazy securityDuressPinSubtitle;
    /**
     * securityNote comes from StatusStringSource tag 25 while securityNoteBody comes from
     * TransferStringProvider tag 7, so the two keys are built by unrelated providers.
     */
    public static final Lazy securityNote;
    public static final Lazy securityNoteBody;
    /**
     * The five recovery-email fields use StringResourceProvider6 tags 10 and 21 and
     * StringResourceProvider8 tags 2, 13 and 24.
     */
    public static final Lazy securityRecoveryEmail;
    public static final Lazy securityRecoveryEmailField;
    public static final Lazy securityRecoveryEmailInvalid;
    public static final Lazy securityRecoveryEmailMessage;
    public static final Lazy securityRecoveryEmailUnset;
    /**
     * securitySessions, securitySubtitle and securityTitle take StatusStringSource tags 5, 16 and
     * 27; securityWarning takes TransferStringProvider tag 8.
     */
    public static final Lazy securitySessions;
    public static final Lazy securitySubtitle;
    public static final Lazy securityTitle;
    public static final Lazy securityWarning;
    /**
     * The six session_ fields use StringResourceProvider6 tags 0 and 2 to 6; tag 1 belongs to
     * securityDuressPinMismatch.
     */
    public static final Lazy sessionEndedSignInAgain;
    public static final Lazy sessionExpiryBannerMessage;
    public static final Lazy sessionExpiryBannerTitle;
    /**
     * Key session_expiry_dont_show_again: each capital letter in the field name becomes an
     * underscore plus the lowercase letter, so Dont becomes _dont.
     */
    public static final Lazy sessionExpiryDontShowAgain;
    public static final Lazy sessionExpiryRemindLater;
    public static final Lazy sessionExpirySignInNow;
    /**
     * The eight sessions_ fields use StringResourceProvider6 tags 7 to 16 except 10 and 13, which
     * two security fields hold.
     */
    public static final Lazy sessionsCreated;
    public static final Lazy sessionsEmpty;
    public static final Lazy sessionsLabel;
    public static final Lazy sessionsLastActive;
    public static final Lazy sessionsLoadFailed;
    public static final Lazy sessionsTerminateAll;
    public static final Lazy sessionsThisDevice;
    public static final Lazy sessionsTitle;
    /**
     * Its key is the single word settings with no suffix; every settings_ key sorts after it,
     * since a key sorts before any longer key it is a prefix of.
     */
    public static final Lazy settings;
    public static final Lazy settingsAccountSecuritySubtitle;
    /**
     * settingsBackupTransfer and its subtitle take StringResourceProvider6 tags 19 and 20;
     * settingsChangeCredential then jumps to 22 past securityRecoveryEmailField's 21.
     */
    public static final Lazy settingsBackupTransfer;
    public static final Lazy settingsBackupTransferSubtitle;
    public static final Lazy settingsChangeCredential;
    public static final Lazy settingsChangeCredentialSubtitle;
    public static final Lazy settingsChatWallpaper;
    /**
     * The eight settings_delete_account fields cross a class boundary: four use
     * StringResourceProvider6 tags 26 to 29 and four use StringResourceProvider8 tags 0, 1, 3 and
     * 4.
     */
    public static final Lazy settingsDeleteAccount;
    public static final Lazy settingsDeleteAccountDeletionFailed;
    public static final Lazy settingsDeleteAccountFailedCreds;
    public static final Lazy settingsDeleteAccountMessage;
    public static final Lazy settingsDeleteAccountPinField;
    public static final Lazy settingsDeleteAccountPinLabel;
    public static final Lazy settingsDeleteAccountTitle;
    public static final Lazy settingsDeleteAccountWrongPin;
    public static final Lazy settingsDeleteForever;
    /**
     * The three section fields use StringResourceProvider8 tags 6, 8 and 9; tag 7 is
     * securityDuressPinSaveFailed's.
     */
    public static final Lazy settingsSectionAppearance;
    public static final Lazy settingsSectionData;
    public static final Lazy settingsSectionPrivacySecurity;
    public static final Lazy settingsTextDefault;
    /**
     * settingsTextLarge and settingsTextLarger are separate keys, settings_text_large and
     * settings_text_larger, built from StringResourceProvider8 tags 11 and 12.
     */
    public static final Lazy settingsTextLarge;
    public static final Lazy settingsTextLarger;
    public static final Lazy settingsTextSize;
    public static final Lazy settingsTextSmall;
    /**
     * The four theme fields take StringResourceProvider8 tags 16, 17, 18 and 20; 19 is
     * securityDuressPinSaved's.
     */
    public static final Lazy settingsThemeDark;
    public static final Lazy settingsThemeLight;
    public static final Lazy settingsThemeMode;
    public static final Lazy settingsThemeSystem;
    public static final Lazy settingsVersionSubtitle;
    /**
     * The three share_id fields use StringResourceProvider8 tags 22, 23 and 25; 24 belongs to
     * securityRecoveryEmailUnset.
     */
    public static final Lazy shareIdHint;
    public static final Lazy shareIdShareText;
    public static final Lazy shareIdTitle;
    /**
     * soundNone and soundSystemDefault take StringResourceProvider8 tags 26 and 27.
     */
    public static final Lazy soundNone;
    public static final Lazy soundSystemDefault;
    /**
     * The starred group spans two classes: these two fields take StringResourceProvider8's last
     * tags, 28 and 29, and the other eight start StatusStringSource at tag 0.
     */
    public static final Lazy starredConversationIn;
    public static final Lazy starredConversationWith;
    public static final Lazy starredEmptyHint;
    public static final Lazy starredEmptyTitle;
    public static final Lazy starredFilePreview;
    /**
     * The audio, image and video media fields use StatusStringSource tags 4, 6 and 8, with
     * starredMediaPreview at 7 between them; 5 is securitySessions'.
     */
    public static final Lazy starredMediaAudio;
    public static final Lazy starredMediaImage;
    public static final Lazy starredMediaPreview;
    public static final Lazy starredMediaVideo;
    public static final Lazy starredTitle;
    /**
     * The eight status_ fields use StatusStringSource tags 10 to 19 except 13 and 16.
     */
    public static final Lazy statusJoinedGroup;
    /**
     * The four statusLastSeen fields take StatusStringSource tags 11, 12, 14 and 15, skipping 13.
     */
    public static final Lazy statusLastSeenDate;
    public static final Lazy statusLastSeenJustNow;
    public static final Lazy statusLastSeenMinutes;
    public static final Lazy statusLastSeenToday;
    public static final Lazy statusLeftGroup;
    public static final Lazy statusOffline;
    public static final Lazy statusOnline;
    /**
     * The five system_ fields take StatusStringSource tags 20 to 24 with no gaps.
     */
    public static final Lazy systemGroupCreated;
    public static final Lazy systemMessageDayAtTime;
    public static final Lazy systemMessageSubline;
    public static final Lazy systemMessageToday;
    public static final Lazy systemMessageYesterday;
    /**
     * The transfer group also spans two classes: the three transfer_code fields use
     * StatusStringSource tags 26, 28 and 29, and the seven after them use TransferStringProvider.
     */
    public static final Lazy transferCodeCopied;
    public static final Lazy transferCodeField;
    public static final Lazy transferCodeLabel;
    public static final Lazy transferComplete;
    public static final Lazy transferCompleteBang;
    public static final Lazy transferConnectionFailed;
    public static final Lazy transferCopyFullCode;
    /**
     * transferEnterCode and its hint take TransferStringProvider tags 4 and 5.
     */
    public static final Lazy transferEnterCode;
    public static final Lazy transferEnterCodeHint;
    public static final Lazy transferFailed;

    static {
        // This is the only DuressPinStringSource in the block, with tag 29. It is held in a local only to build the
        // first field, and nothing else reads it.
        DuressPinStringSource initializer = new DuressPinStringSource((byte) 29);
        // LazyKt.lazy(initializer) only stores the provider; the provider runs at the first
        // getValue(). This overload returns a synchronized Lazy, so two threads reading a field at
        // once still run its provider once, and a provider that throws is tried again on the next
        // read.
        securityDuressPinLength = LazyKt.lazy(initializer);
        // The nineteen security fields take scattered tags across StringResourceProvider6, StringResourceProvider8, StatusStringSource and TransferStringProvider. The later
        // fields fill the remaining tags in ascending order. Reusing a tag within the same class
        // would build two fields from identical arguments.
        securityDuressPinMismatch = LazyKt.lazy(new StringResourceProvider6((byte) 1));
        // Within each of the three larger classes the security tags step by 12 (1, 13, 25 here)
        // and then by 11 (10 and 21 for the recovery-email fields).
        securityDuressPinSameAsReal = LazyKt.lazy(new StringResourceProvider6((byte) 13));
        securityDuressPinSave = LazyKt.lazy(new StringResourceProvider6((byte) 25));
        // StringResourceProvider8's security tags follow the same steps: 7 and 19, then 2, 13 and
        // 24.
        securityDuressPinSaveFailed = LazyKt.lazy(new StringResourceProvider8((byte) 7));
        securityDuressPinSaved = LazyKt.lazy(new StringResourceProvider8((byte) 19));
        // StatusStringSource holds six security tags, 1, 13, 25 and then 5, 16, 27, which leaves
        // 24 for the starred, status, system and transfer_code fields: 8 + 8 + 5 + 3 = 24.
        securityDuressPinSet = LazyKt.lazy(new StatusStringSource((byte) 1));
        securityDuressPinSubtitle = LazyKt.lazy(new StatusStringSource((byte) 13));
        securityNote = LazyKt.lazy(new StatusStringSource((byte) 25));
        securityNoteBody = LazyKt.lazy(new TransferStringProvider((byte) 7));
        securityRecoveryEmail = LazyKt.lazy(new StringResourceProvider6((byte) 10));
        securityRecoveryEmailField = LazyKt.lazy(new StringResourceProvider6((byte) 21));
        securityRecoveryEmailInvalid = LazyKt.lazy(new StringResourceProvider8((byte) 2));
        securityRecoveryEmailMessage = LazyKt.lazy(new StringResourceProvider8((byte) 13));
        securityRecoveryEmailUnset = LazyKt.lazy(new StringResourceProvider8((byte) 24));
        securitySessions = LazyKt.lazy(new StatusStringSource((byte) 5));
        securitySubtitle = LazyKt.lazy(new StatusStringSource((byte) 16));
        securityTitle = LazyKt.lazy(new StatusStringSource((byte) 27));
        // securityWarning ends the security run on TransferStringProvider tag 8, the highest tag
        // that class receives.
        securityWarning = LazyKt.lazy(new TransferStringProvider((byte) 8));
        // From here the tags run upward within StringResourceProvider6 and skip 1, 10, 13, 21 and 25, which the
        // security fields already hold. Across the whole block, StringResourceProvider6, StringResourceProvider8 and StatusStringSource each use tags 0
        // through 29 exactly once, and TransferStringProvider uses 0 through 8.
        sessionEndedSignInAgain = LazyKt.lazy(new StringResourceProvider6((byte) 0));
        sessionExpiryBannerMessage = LazyKt.lazy(new StringResourceProvider6((byte) 2));
        sessionExpiryBannerTitle = LazyKt.lazy(new StringResourceProvider6((byte) 3));
        sessionExpiryDontShowAgain = LazyKt.lazy(new StringResourceProvider6((byte) 4));
        sessionExpiryRemindLater = LazyKt.lazy(new StringResourceProvider6((byte) 5));
        sessionExpirySignInNow = LazyKt.lazy(new StringResourceProvider6((byte) 6));
        sessionsCreated = LazyKt.lazy(new StringResourceProvider6((byte) 7));
        sessionsEmpty = LazyKt.lazy(new StringResourceProvider6((byte) 8));
        sessionsLabel = LazyKt.lazy(new StringResourceProvider6((byte) 9));
        sessionsLastActive = LazyKt.lazy(new StringResourceProvider6((byte) 11));
        sessionsLoadFailed = LazyKt.lazy(new StringResourceProvider6((byte) 12));
        sessionsTerminateAll = LazyKt.lazy(new StringResourceProvider6((byte) 14));
        sessionsThisDevice = LazyKt.lazy(new StringResourceProvider6((byte) 15));
        sessionsTitle = LazyKt.lazy(new StringResourceProvider6((byte) 16));
        // settings takes tag 17. Every tag in this block lies between 0 and 29, inside the byte
        // range of -128 to 127, so each (byte) cast keeps its value.
        settings = LazyKt.lazy(new StringResourceProvider6((byte) 17));
        settingsAccountSecuritySubtitle = LazyKt.lazy(new StringResourceProvider6((byte) 18));
        settingsBackupTransfer = LazyKt.lazy(new StringResourceProvider6((byte) 19));
        settingsBackupTransferSubtitle = LazyKt.lazy(new StringResourceProvider6((byte) 20));
        settingsChangeCredential = LazyKt.lazy(new StringResourceProvider6((byte) 22));
        settingsChangeCredentialSubtitle = LazyKt.lazy(new StringResourceProvider6((byte) 23));
        settingsChatWallpaper = LazyKt.lazy(new StringResourceProvider6((byte) 24));
        settingsDeleteAccount = LazyKt.lazy(new StringResourceProvider6((byte) 26));
        settingsDeleteAccountDeletionFailed = LazyKt.lazy(new StringResourceProvider6((byte) 27));
        settingsDeleteAccountFailedCreds = LazyKt.lazy(new StringResourceProvider6((byte) 28));
        // Tag 29 is the highest any StringResourceProvider6 gets, so the next field moves to
        // StringResourceProvider8.
        settingsDeleteAccountMessage = LazyKt.lazy(new StringResourceProvider6((byte) 29));
        // Switches to StringResourceProvider8 at tag 0. Tags 2, 7, 13, 19 and 24 are skipped because the security
        // fields hold them.
        settingsDeleteAccountPinField = LazyKt.lazy(new StringResourceProvider8((byte) 0));
        settingsDeleteAccountPinLabel = LazyKt.lazy(new StringResourceProvider8((byte) 1));
        settingsDeleteAccountTitle = LazyKt.lazy(new StringResourceProvider8((byte) 3));
        settingsDeleteAccountWrongPin = LazyKt.lazy(new StringResourceProvider8((byte) 4));
        settingsDeleteForever = LazyKt.lazy(new StringResourceProvider8((byte) 5));
        settingsSectionAppearance = LazyKt.lazy(new StringResourceProvider8((byte) 6));
        settingsSectionData = LazyKt.lazy(new StringResourceProvider8((byte) 8));
        settingsSectionPrivacySecurity = LazyKt.lazy(new StringResourceProvider8((byte) 9));
        settingsTextDefault = LazyKt.lazy(new StringResourceProvider8((byte) 10));
        settingsTextLarge = LazyKt.lazy(new StringResourceProvider8((byte) 11));
        settingsTextLarger = LazyKt.lazy(new StringResourceProvider8((byte) 12));
        settingsTextSize = LazyKt.lazy(new StringResourceProvider8((byte) 14));
        settingsTextSmall = LazyKt.lazy(new StringResourceProvider8((byte) 15));
        settingsThemeDark = LazyKt.lazy(new StringResourceProvider8((byte) 16));
        settingsThemeLight = LazyKt.lazy(new StringResourceProvider8((byte) 17));
        settingsThemeMode = LazyKt.lazy(new StringResourceProvider8((byte) 18));
        settingsThemeSystem = LazyKt.lazy(new StringResourceProvider8((byte) 20));
        settingsVersionSubtitle = LazyKt.lazy(new StringResourceProvider8((byte) 21));
        shareIdHint = LazyKt.lazy(new StringResourceProvider8((byte) 22));
        shareIdShareText = LazyKt.lazy(new StringResourceProvider8((byte) 23));
        shareIdTitle = LazyKt.lazy(new StringResourceProvider8((byte) 25));
        soundNone = LazyKt.lazy(new StringResourceProvider8((byte) 26));
        soundSystemDefault = LazyKt.lazy(new StringResourceProvider8((byte) 27));
        starredConversationIn = LazyKt.lazy(new StringResourceProvider8((byte) 28));
        // Tag 29 ends StringResourceProvider8 as well; starredConversationWith is the last of its
        // 30 fields.
        starredConversationWith = LazyKt.lazy(new StringResourceProvider8((byte) 29));
        // Switches to StatusStringSource. Tags 1, 5, 13, 16, 25 and 27 are skipped for the same reason.
        starredEmptyHint = LazyKt.lazy(new StatusStringSource((byte) 0));
        starredEmptyTitle = LazyKt.lazy(new StatusStringSource((byte) 2));
        starredFilePreview = LazyKt.lazy(new StatusStringSource((byte) 3));
        starredMediaAudio = LazyKt.lazy(new StatusStringSource((byte) 4));
        starredMediaImage = LazyKt.lazy(new StatusStringSource((byte) 6));
        starredMediaPreview = LazyKt.lazy(new StatusStringSource((byte) 7));
        starredMediaVideo = LazyKt.lazy(new StatusStringSource((byte) 8));
        starredTitle = LazyKt.lazy(new StatusStringSource((byte) 9));
        statusJoinedGroup = LazyKt.lazy(new StatusStringSource((byte) 10));
        statusLastSeenDate = LazyKt.lazy(new StatusStringSource((byte) 11));
        statusLastSeenJustNow = LazyKt.lazy(new StatusStringSource((byte) 12));
        statusLastSeenMinutes = LazyKt.lazy(new StatusStringSource((byte) 14));
        statusLastSeenToday = LazyKt.lazy(new StatusStringSource((byte) 15));
        statusLeftGroup = LazyKt.lazy(new StatusStringSource((byte) 17));
        statusOffline = LazyKt.lazy(new StatusStringSource((byte) 18));
        statusOnline = LazyKt.lazy(new StatusStringSource((byte) 19));
        systemGroupCreated = LazyKt.lazy(new StatusStringSource((byte) 20));
        systemMessageDayAtTime = LazyKt.lazy(new StatusStringSource((byte) 21));
        systemMessageSubline = LazyKt.lazy(new StatusStringSource((byte) 22));
        systemMessageToday = LazyKt.lazy(new StatusStringSource((byte) 23));
        systemMessageYesterday = LazyKt.lazy(new StatusStringSource((byte) 24));
        transferCodeCopied = LazyKt.lazy(new StatusStringSource((byte) 26));
        transferCodeField = LazyKt.lazy(new StatusStringSource((byte) 28));
        // Tag 29 ends StatusStringSource; transferCodeLabel is the last of its 30 fields.
        transferCodeLabel = LazyKt.lazy(new StatusStringSource((byte) 29));
        // Ends in TransferStringProvider with tags 0 to 6, because tags 7 and 8 belong to securityNoteBody and
        // securityWarning.
        transferComplete = LazyKt.lazy(new TransferStringProvider((byte) 0));
        transferCompleteBang = LazyKt.lazy(new TransferStringProvider((byte) 1));
        transferConnectionFailed = LazyKt.lazy(new TransferStringProvider((byte) 2));
        transferCopyFullCode = LazyKt.lazy(new TransferStringProvider((byte) 3));
        transferEnterCode = LazyKt.lazy(new TransferStringProvider((byte) 4));
        transferEnterCodeHint = LazyKt.lazy(new TransferStringProvider((byte) 5));
        // Tag 6 is the last TransferStringProvider tag assigned; with 7 and 8 from the security
        // run that class builds nine fields, and 1 + 30 + 30 + 30 + 9 gives the 100 fields.
        transferFailed = LazyKt.lazy(new TransferStringProvider((byte) 6));
    }

    /**
     * Forces every Lazy and puts its value under its key. A null map makes the first put throw
     * NullPointerException. A key already in the map keeps its iteration position and gets the new
     * value. If a provider throws, keys before it stay added and the rest are not put. Later calls
     * reuse the values already computed instead of rerunning providers.
     */
    public static final void putAllStrings(LinkedHashMap linkedHashMap) {
        linkedHashMap.put("security_duress_pin_length", securityDuressPinLength.getValue());
        linkedHashMap.put("security_duress_pin_mismatch", securityDuressPinMismatch.getValue());
        linkedHashMap.put("security_duress_pin_same_as_real", securityDuressPinSameAsReal.getValue());
        // Ascending order example: security_duress_pin_save precedes
        // security_duress_pin_save_failed, which precedes security_duress_pin_saved, because _
        // sorts before d.
        linkedHashMap.put("security_duress_pin_save", securityDuressPinSave.getValue());
        linkedHashMap.put("security_duress_pin_save_failed", securityDuressPinSaveFailed.getValue());
        linkedHashMap.put("security_duress_pin_saved", securityDuressPinSaved.getValue());
        linkedHashMap.put("security_duress_pin_set", securityDuressPinSet.getValue());
        linkedHashMap.put("security_duress_pin_subtitle", securityDuressPinSubtitle.getValue());
        // security_note precedes security_note_body because a key sorts before any longer key it
        // is a prefix of.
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
        // session_ keys come after security_ keys: the strings first differ at the third letter, c
        // before s.
        linkedHashMap.put("session_ended_sign_in_again", sessionEndedSignInAgain.getValue());
        linkedHashMap.put("session_expiry_banner_message", sessionExpiryBannerMessage.getValue());
        linkedHashMap.put("session_expiry_banner_title", sessionExpiryBannerTitle.getValue());
        linkedHashMap.put("session_expiry_dont_show_again", sessionExpiryDontShowAgain.getValue());
        linkedHashMap.put("session_expiry_remind_later", sessionExpiryRemindLater.getValue());
        linkedHashMap.put("session_expiry_sign_in_now", sessionExpirySignInNow.getValue());
        // sessions_created follows session_expiry_sign_in_now because _ (0x5F) sorts before s.
        linkedHashMap.put("sessions_created", sessionsCreated.getValue());
        linkedHashMap.put("sessions_empty", sessionsEmpty.getValue());
        linkedHashMap.put("sessions_label", sessionsLabel.getValue());
        linkedHashMap.put("sessions_last_active", sessionsLastActive.getValue());
        linkedHashMap.put("sessions_load_failed", sessionsLoadFailed.getValue());
        linkedHashMap.put("sessions_terminate_all", sessionsTerminateAll.getValue());
        linkedHashMap.put("sessions_this_device", sessionsThisDevice.getValue());
        linkedHashMap.put("sessions_title", sessionsTitle.getValue());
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
        // settings_text_size precedes settings_text_small because i sorts before m.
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
        // starred_empty_hint is the first starred key built by StatusStringSource; the two
        // starred_conversation keys above come from StringResourceProvider8.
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
        // status_left_group follows status_last_seen_today because last and left first differ at a
        // before e.
        linkedHashMap.put("status_left_group", statusLeftGroup.getValue());
        linkedHashMap.put("status_offline", statusOffline.getValue());
        linkedHashMap.put("status_online", statusOnline.getValue());
        linkedHashMap.put("system_group_created", systemGroupCreated.getValue());
        // system_message_day_at_time sorts before the subline, today and yesterday keys, since d
        // is the lowest of d, s, t and y.
        linkedHashMap.put("system_message_day_at_time", systemMessageDayAtTime.getValue());
        linkedHashMap.put("system_message_subline", systemMessageSubline.getValue());
        linkedHashMap.put("system_message_today", systemMessageToday.getValue());
        linkedHashMap.put("system_message_yesterday", systemMessageYesterday.getValue());
        linkedHashMap.put("transfer_code_copied", transferCodeCopied.getValue());
        linkedHashMap.put("transfer_code_field", transferCodeField.getValue());
        linkedHashMap.put("transfer_code_label", transferCodeLabel.getValue());
        // transfer_code_ keys precede transfer_complete since cod sorts before com, even though
        // the code keys come from StatusStringSource and transfer_complete from
        // TransferStringProvider.
        linkedHashMap.put("transfer_complete", transferComplete.getValue());
        linkedHashMap.put("transfer_complete_bang", transferCompleteBang.getValue());
        linkedHashMap.put("transfer_connection_failed", transferConnectionFailed.getValue());
        linkedHashMap.put("transfer_copy_full_code", transferCopyFullCode.getValue());
        linkedHashMap.put("transfer_enter_code", transferEnterCode.getValue());
        linkedHashMap.put("transfer_enter_code_hint", transferEnterCodeHint.getValue());
        // Last of the 100 puts; since all keys differ, a map that started empty now has size 100.
        linkedHashMap.put("transfer_failed", transferFailed.getValue());
    }
}
