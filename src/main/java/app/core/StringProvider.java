package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.AppBarOverflowState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import com.welrotra.crypto.CryptoProvider;
import com.welrotra.crypto.CryptoProviderFactory_androidKt;
import com.welrotra.crypto.mls.MLSGroupManagerImpl;
import com.welrotra.native_.RustBridge;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.HttpSend;
import io.ktor.util.date.DateJvmKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.compose.resources.StringResource;

/**
 * A single callback type whose fixed kind byte picks what invoke() computes: a value, a new client
 * or codec, or a side effect that returns Unit.INSTANCE. Kinds 0, 3, 4, 6 and 10, and any
 * kind without a case, only return that marker.
 */
public final class StringProvider implements Function0 {
    // Selects which value invoke() produces.
    public final byte kind;

    // Where the "powered by" footer leads (a placeholder address).
    public static final String PoweredByWebUrl = "https://example.com/";
    /**
     * The kind is not range-checked. A value with no case falls to the default branch and behaves
     * like a no-op that returns Unit.INSTANCE.
     */
    public StringProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a fresh key-to-StringResource map on every call; nothing is cached here. Keys are the
     * snake_case resource names. Entries read through getValue() initialise their lazy holder on
     * first access, so the first call also pays for that initialisation.
     */
    private final Object buildStrings() {
        // LinkedHashMap keeps the order of the puts, so anything that iterates the map sees the
        // listed keys first and the filler-added keys after them.
        LinkedHashMap<String, StringResource> m = new LinkedHashMap<>();
        // Entries come in two forms. Some are lazy holders whose getValue() is cast to
        // StringResource; the others are typed getters. The cast throws ClassCastException if a
        // holder ever yields another type, so new entries should use the form their registry
        // exposes.
        m.put("about", (StringResource) SettingsRegistry.about.getValue());
        m.put("about_app_name", (StringResource) SettingsRegistry.aboutAppName.getValue());
        m.put("about_app_updates", (StringResource) SettingsRegistry.aboutAppUpdates.getValue());
        m.put("about_build", (StringResource) SettingsRegistry.aboutBuild.getValue());
        m.put("about_check_latest", (StringResource) SettingsRegistry.aboutCheckLatest.getValue());
        m.put("about_checking", (StringResource) SettingsRegistry.aboutChecking.getValue());
        m.put("about_checking_updates", (StringResource) SettingsRegistry.aboutCheckingUpdates.getValue());
        m.put("about_connected", (StringResource) SettingsRegistry.aboutConnected.getValue());
        m.put("about_connection", (StringResource) SettingsRegistry.aboutConnection.getValue());
        m.put("about_crash_copied", (StringResource) SettingsRegistry.aboutCrashCopied.getValue());
        m.put("about_crash_logs", (StringResource) SettingsRegistry.aboutCrashLogs.getValue());
        m.put("about_crash_report", (StringResource) SettingsRegistry.aboutCrashReport.getValue());
        m.put("about_diagnostics", (StringResource) SettingsRegistry.aboutDiagnostics.getValue());
        m.put("about_disconnected", (StringResource) SettingsRegistry.aboutDisconnected.getValue());
        m.put("about_encryption_protocols", (StringResource) SettingsRegistry.aboutEncryptionProtocols.getValue());
        m.put("about_group_encryption", (StringResource) SettingsRegistry.aboutGroupEncryption.getValue());
        m.put("about_group_encryption_subtitle", (StringResource) SettingsRegistry.aboutGroupEncryptionSubtitle.getValue());
        m.put("about_legal", (StringResource) SettingsRegistry.aboutLegal.getValue());
        m.put("about_licenses", SettingsRegistry.getAboutLicenses());
        m.put("about_licenses_subtitle", SettingsRegistry.getAboutLicensesSubtitle());
        m.put("about_no_crashes", SettingsRegistry.getAboutNoCrashes());
        m.put("about_notification_logs", SettingsRegistry.getAboutNotificationLogs());
        m.put("about_notification_logs_subtitle", SettingsRegistry.getAboutNotificationLogsSubtitle());
        m.put("about_recent_crashes", SettingsRegistry.getAboutRecentCrashes());
        m.put("about_server_status", SettingsRegistry.getAboutServerStatus());
        m.put("about_signal_protocol", SettingsRegistry.getAboutSignalProtocol());
        m.put("about_signal_protocol_subtitle", SettingsRegistry.getAboutSignalProtocolSubtitle());
        m.put("about_tagline", (StringResource) SettingsRegistry.aboutTagline.getValue());
        m.put("about_title", SettingsRegistry.getAboutTitle());
        m.put("about_up_to_date", SettingsRegistry.getAboutUpToDate());
        m.put("about_update_action", SettingsRegistry.getAboutUpdateAction());
        m.put("about_update_available", SettingsRegistry.getAboutUpdateAvailable());
        m.put("about_version", SettingsRegistry.getAboutVersion());
        m.put("account_active_sessions", SettingsRegistry.getAccountActiveSessions());
        m.put("account_change_credential", SettingsRegistry.getAccountChangeCredential());
        m.put("account_change_credential_subtitle", SettingsRegistry.getAccountChangeCredentialSubtitle());
        m.put("account_log_out_device", SettingsRegistry.getAccountLogOutDevice());
        m.put("account_no_other_sessions", SettingsRegistry.getAccountNoOtherSessions());
        m.put("account_section", SettingsRegistry.getAccountSection());
        m.put("account_security_section", SettingsRegistry.getAccountSecuritySection());
        m.put("account_security_title", (StringResource) SettingsRegistry.accountSecurityTitle.getValue());
        m.put("account_sign_out_confirm_message", (StringResource) SettingsRegistry.accountSignOutConfirmMessage.getValue());
        m.put("account_sign_out_confirm_message_sso", (StringResource) SettingsRegistry.accountSignOutConfirmMessageSso.getValue());
        m.put("account_sign_out_confirm_title", (StringResource) SettingsRegistry.accountSignOutConfirmTitle.getValue());
        m.put("account_sign_out_other_sessions", SettingsRegistry.getAccountSignOutOtherSessions());
        m.put("account_signin_method", SettingsRegistry.getAccountSigninMethod());
        m.put("account_signin_sso", SettingsRegistry.getAccountSigninSso());
        m.put("account_user_fallback", SettingsRegistry.getAccountUserFallback());
        m.put("account_user_id", SettingsRegistry.getAccountUserId());
        m.put("account_value_missing", SettingsRegistry.getAccountValueMissing());
        m.put("action_add", SettingsRegistry.getActionAdd());
        m.put("action_back", SettingsRegistry.getActionBack());
        m.put("action_cancel", SettingsRegistry.getActionCancel());
        m.put("action_clear", SettingsRegistry.getActionClear());
        m.put("action_close", (StringResource) SettingsRegistry.actionClose.getValue());
        m.put("action_continue", SettingsRegistry.getActionContinue());
        m.put("action_continue_to_setup", SettingsRegistry.getActionContinueToSetup());
        m.put("action_copy", (StringResource) SettingsRegistry.actionCopy.getValue());
        m.put("action_copy_code", SettingsRegistry.getActionCopyCode());
        m.put("action_create", SettingsRegistry.getActionCreate());
        m.put("action_delete", (StringResource) SettingsRegistry.actionDelete.getValue());
        m.put("action_done", SettingsRegistry.getActionDone());
        m.put("action_edit", (StringResource) SettingsRegistry.actionEdit.getValue());
        m.put("action_favorite", SettingsRegistry.getActionFavorite());
        m.put("action_hide", SettingsRegistry.getActionHide());
        m.put("action_leave", SettingsRegistry.getActionLeave());
        m.put("action_message", SettingsRegistry.getActionMessage());
        m.put("action_ok", (StringResource) SettingsRegistry.actionOk.getValue());
        m.put("action_paste", SettingsRegistry.getActionPaste());
        m.put("action_remove", SettingsRegistry.getActionRemove());
        m.put("action_retry", SettingsRegistry.getActionRetry());
        m.put("action_save", SettingsRegistry.getActionSave());
        m.put("action_search", SettingsRegistry.getActionSearch());
        m.put("action_select", (StringResource) SettingsRegistry.actionSelect.getValue());
        m.put("action_send", SettingsRegistry.getActionSend());
        m.put("action_share", SettingsRegistry.getActionShare());
        m.put("action_show", SettingsRegistry.getActionShow());
        m.put("action_sign_out", (StringResource) SettingsRegistry.actionSignOut.getValue());
        m.put("action_starred", (StringResource) SettingsRegistry.actionStarred.getValue());
        m.put("action_terminate", SettingsRegistry.getActionTerminate());
        m.put("action_unfavorite", SettingsRegistry.getActionUnfavorite());
        m.put("action_validate", SettingsRegistry.getActionValidate());
        m.put("action_verify", SettingsRegistry.getActionVerify());
        m.put("action_video", SettingsRegistry.getActionVideo());
        m.put("action_voice", SettingsRegistry.getActionVoice());
        m.put("add_by_id_tab", SettingsRegistry.getAddByIdTab());
        m.put("add_contact", SettingsRegistry.getAddContact());
        m.put("add_contact_button_cd", SettingsRegistry.getAddContactButtonCd());
        m.put("already_in_contacts", SettingsRegistry.getAlreadyInContacts());
        m.put("announcement_title", SettingsRegistry.getAnnouncementTitle());
        m.put("avatar_group", SettingsRegistry.getAvatarGroup());
        m.put("avatar_profile", SettingsRegistry.getAvatarProfile());
        m.put("backup_available", (StringResource) SettingsRegistry.backupAvailable.getValue());
        m.put("backup_available_subtitle", (StringResource) SettingsRegistry.backupAvailableSubtitle.getValue());
        m.put("backup_cloud", (StringResource) SettingsRegistry.backupCloud.getValue());
        m.put("backup_cloud_disabled", (StringResource) SettingsRegistry.backupCloudDisabled.getValue());
        m.put("backup_cloud_disabled_subtitle", (StringResource) SettingsRegistry.backupCloudDisabledSubtitle.getValue());
        m.put("backup_create_action", SettingsRegistry.getBackupCreateAction());
        m.put("backup_create_cloud", (StringResource) SettingsRegistry.backupCreateCloud.getValue());
        m.put("backup_create_cloud_subtitle", (StringResource) SettingsRegistry.backupCreateCloudSubtitle.getValue());
        m.put("transfer_failed_message", LazyRegistry.getTransferFailedMessage());
        m.put("transfer_failed_start", LazyRegistry.getTransferFailedStart());
        m.put("transfer_instructions", LazyRegistry.getTransferInstructions());
        m.put("transfer_invalid_code", LazyRegistry.getTransferInvalidCode());
        m.put("transfer_listening", LazyRegistry.getTransferListening());
        m.put("transfer_qr_cd", LazyRegistry.getTransferQrCd());
        m.put("transfer_receive_title", LazyRegistry.getTransferReceiveTitle());
        m.put("transfer_receiving", LazyRegistry.getTransferReceiving());
        m.put("transfer_scan_hint", LazyRegistry.getTransferScanHint());
        m.put("transfer_scan_prompt", LazyRegistry.getTransferScanPrompt());
        m.put("transfer_send_title", LazyRegistry.getTransferSendTitle());
        m.put("transfer_sent_message", LazyRegistry.getTransferSentMessage());
        m.put("transfer_start_receive", LazyRegistry.getTransferStartReceive());
        m.put("transfer_starting", LazyRegistry.getTransferStarting());
        m.put("transfer_stat_contacts", LazyRegistry.getTransferStatContacts());
        m.put("transfer_stat_groups", LazyRegistry.getTransferStatGroups());
        m.put("transfer_stat_messages", LazyRegistry.getTransferStatMessages());
        m.put("transfer_waiting_title", LazyRegistry.getTransferWaitingTitle());
        m.put("transfer_wifi_hint", LazyRegistry.getTransferWifiHint());
        m.put("unlock_btn", LazyRegistry.getUnlockBtn());
        m.put("unlock_chat_subtitle", LazyRegistry.getUnlockChatSubtitle());
        m.put("unlock_chat_title", LazyRegistry.getUnlockChatTitle());
        m.put("unlock_duress_field", LazyRegistry.getUnlockDuressField());
        m.put("unlock_head_lead", LazyRegistry.getUnlockHeadLead());
        m.put("unlock_head_quiet", LazyRegistry.getUnlockHeadQuiet());
        m.put("unlock_hint", LazyRegistry.getUnlockHint());
        m.put("unlock_hint_retry", LazyRegistry.getUnlockHintRetry());
        m.put("unlock_kicker", LazyRegistry.getUnlockKicker());
        m.put("unlock_loading", LazyRegistry.getUnlockLoading());
        m.put("unlock_prompt_subtitle", LazyRegistry.getUnlockPromptSubtitle());
        m.put("unlock_user_id", LazyRegistry.getUnlockUserId());
        m.put("unlock_version_disabled", LazyRegistry.getUnlockVersionDisabled());
        m.put("unlock_version_disabled_body", (StringResource) LazyRegistry.unlockVersionDisabledBody.getValue());
        m.put("unlock_version_downloading", (StringResource) LazyRegistry.unlockVersionDownloading.getValue());
        m.put("unlock_version_required", LazyRegistry.getUnlockVersionRequired());
        m.put("unlock_version_required_body", (StringResource) LazyRegistry.unlockVersionRequiredBody.getValue());
        m.put("unlock_version_update_now", LazyRegistry.getUnlockVersionUpdateNow());
        m.put("update_dialog_body", LazyRegistry.getUpdateDialogBody());
        m.put("update_dialog_downloading", LazyRegistry.getUpdateDialogDownloading());
        m.put("update_dialog_failed", LazyRegistry.getUpdateDialogFailed());
        m.put("update_dialog_installing", LazyRegistry.getUpdateDialogInstalling());
        m.put("update_dialog_later", LazyRegistry.getUpdateDialogLater());
        m.put("update_dialog_title", LazyRegistry.getUpdateDialogTitle());
        m.put("update_dialog_update", LazyRegistry.getUpdateDialogUpdate());
        m.put("update_dialog_verifying", LazyRegistry.getUpdateDialogVerifying());
        m.put("user_id_hint", LazyRegistry.getUserIdHint());
        m.put("video_upgrade_accept", LazyRegistry.getVideoUpgradeAccept());
        m.put("video_upgrade_body", LazyRegistry.getVideoUpgradeBody());
        m.put("video_upgrade_decline", LazyRegistry.getVideoUpgradeDecline());
        m.put("video_upgrade_title", LazyRegistry.getVideoUpgradeTitle());
        m.put("viewer_export_blocked", LazyRegistry.getViewerExportBlocked());
        m.put("viewer_file_type", LazyRegistry.getViewerFileType());
        m.put("viewer_load_failed", LazyRegistry.getViewerLoadFailed());
        m.put("viewer_no_preview", LazyRegistry.getViewerNoPreview());
        m.put("viewer_open_in", LazyRegistry.getViewerOpenIn());
        m.put("viewer_text_truncated", LazyRegistry.getViewerTextTruncated());
        m.put("viewer_type_blocked", LazyRegistry.getViewerTypeBlocked());
        m.put("wallpaper_default", (StringResource) LazyRegistry.wallpaperDefault.getValue());
        m.put("wallpaper_navy_dark", (StringResource) LazyRegistry.wallpaperNavyDark.getValue());
        m.put("wallpaper_pure_dark", (StringResource) LazyRegistry.wallpaperPureDark.getValue());
        m.put("wallpaper_pure_light", (StringResource) LazyRegistry.wallpaperPureLight.getValue());
        m.put("wallpaper_teal_tint", (StringResource) LazyRegistry.wallpaperTealTint.getValue());
        m.put("wallpaper_warm_beige", (StringResource) LazyRegistry.wallpaperWarmBeige.getValue());
        m.put("your_sentrix_id", LazyRegistry.getYourSentrixId());
        m.put("backup_created", LazyRegistry2.getBackupCreated());
        m.put("backup_delete_cloud", (StringResource) LazyRegistry2.backupDeleteCloud.getValue());
        m.put("backup_delete_cloud_subtitle", (StringResource) LazyRegistry2.backupDeleteCloudSubtitle.getValue());
        m.put("backup_deleted", LazyRegistry2.getBackupDeleted());
        m.put("backup_device_transfer", LazyRegistry2.getBackupDeviceTransfer());
        m.put("backup_encryption_section", (StringResource) LazyRegistry2.backupEncryptionSection.getValue());
        m.put("backup_encryption_subtitle", (StringResource) LazyRegistry2.backupEncryptionSubtitle.getValue());
        m.put("backup_encryption_title", (StringResource) LazyRegistry2.backupEncryptionTitle.getValue());
        m.put("backup_enter_passphrase", LazyRegistry2.getBackupEnterPassphrase());
        m.put("backup_enter_passphrase_message", LazyRegistry2.getBackupEnterPassphraseMessage());
        m.put("backup_failed", LazyRegistry2.getBackupFailed());
        m.put("backup_passphrase", LazyRegistry2.getBackupPassphrase());
        m.put("backup_passphrase_min", LazyRegistry2.getBackupPassphraseMin());
        m.put("backup_receive_old_device", LazyRegistry2.getBackupReceiveOldDevice());
        m.put("backup_receive_old_device_subtitle", LazyRegistry2.getBackupReceiveOldDeviceSubtitle());
        m.put("backup_restore_action", LazyRegistry2.getBackupRestoreAction());
        m.put("backup_restore_cloud", (StringResource) LazyRegistry2.backupRestoreCloud.getValue());
        m.put("backup_restore_cloud_subtitle", (StringResource) LazyRegistry2.backupRestoreCloudSubtitle.getValue());
        m.put("backup_restored", LazyRegistry2.getBackupRestored());
        m.put("backup_send_new_device", LazyRegistry2.getBackupSendNewDevice());
        m.put("backup_send_new_device_subtitle", LazyRegistry2.getBackupSendNewDeviceSubtitle());
        m.put("backup_set_passphrase", LazyRegistry2.getBackupSetPassphrase());
        m.put("backup_set_passphrase_message", LazyRegistry2.getBackupSetPassphraseMessage());
        m.put("backup_timestamp_unknown", LazyRegistry2.getBackupTimestampUnknown());
        m.put("backup_title", LazyRegistry2.getBackupTitle());
        m.put("backup_uploading", (StringResource) LazyRegistry2.backupUploading.getValue());
        m.put("biometric_offer_enable", LazyRegistry2.getBiometricOfferEnable());
        m.put("biometric_offer_hint", (StringResource) LazyRegistry2.biometricOfferHint.getValue());
        m.put("biometric_offer_skip", LazyRegistry2.getBiometricOfferSkip());
        m.put("biometric_offer_title", (StringResource) LazyRegistry2.biometricOfferTitle.getValue());
        m.put("brand_e2ee_footer", LazyRegistry2.getBrandE2eeFooter());
        m.put("brand_tagline", (StringResource) LazyRegistry2.brandTagline.getValue());
        m.put("broadcast_mark_read", (StringResource) LazyRegistry2.broadcastMarkRead.getValue());
        m.put("bubble_cannot_render", LazyRegistry2.getBubbleCannotRender());
        m.put("bubble_deleted", LazyRegistry2.getBubbleDeleted());
        m.put("bubble_e2e_encrypted", LazyRegistry2.getBubbleE2eEncrypted());
        m.put("bubble_e2e_note", (StringResource) LazyRegistry2.bubbleE2eNote.getValue());
        m.put("bubble_edited", (StringResource) LazyRegistry2.bubbleEdited.getValue());
        m.put("bubble_file_downloading", LazyRegistry2.getBubbleFileDownloading());
        m.put("bubble_file_uploading", LazyRegistry2.getBubbleFileUploading());
        m.put("bubble_forwarded", (StringResource) LazyRegistry2.bubbleForwarded.getValue());
        m.put("bubble_frequently_forwarded", (StringResource) LazyRegistry2.bubbleFrequentlyForwarded.getValue());
        m.put("bubble_load_failed", LazyRegistry2.getBubbleLoadFailed());
        m.put("bubble_open_action", LazyRegistry2.getBubbleOpenAction());
        m.put("bubble_pdf_preview", LazyRegistry2.getBubblePdfPreview());
        m.put("bubble_pinned", LazyRegistry2.getBubblePinned());
        m.put("bubble_reactions_title", LazyRegistry2.getBubbleReactionsTitle());
        m.put("bubble_read_at", LazyRegistry2.getBubbleReadAt());
        m.put("bubble_retry_sending", LazyRegistry2.getBubbleRetrySending());
        m.put("bubble_see_more", LazyRegistry2.getBubbleSeeMore());
        m.put("bubble_show_less", LazyRegistry2.getBubbleShowLess());
        m.put("bubble_starred", LazyRegistry2.getBubbleStarred());
        m.put("bubble_status_delivered", LazyRegistry2.getBubbleStatusDelivered());
        m.put("bubble_status_failed", LazyRegistry2.getBubbleStatusFailed());
        m.put("bubble_status_read", LazyRegistry2.getBubbleStatusRead());
        m.put("bubble_status_sending", LazyRegistry2.getBubbleStatusSending());
        m.put("bubble_status_sent", LazyRegistry2.getBubbleStatusSent());
        m.put("bubble_tap_to_open", (StringResource) LazyRegistry2.bubbleTapToOpen.getValue());
        m.put("bubble_upload_decrypting", LazyRegistry2.getBubbleUploadDecrypting());
        m.put("bubble_uploading", LazyRegistry2.getBubbleUploading());
        m.put("bubble_view_once_opened", LazyRegistry2.getBubbleViewOnceOpened());
        m.put("bubble_view_once_photo", (StringResource) LazyRegistry2.bubbleViewOncePhoto.getValue());
        m.put("bubble_view_once_video", (StringResource) LazyRegistry2.bubbleViewOnceVideo.getValue());
        m.put("bubble_you", (StringResource) LazyRegistry2.bubbleYou.getValue());
        m.put("call_add_search_title", (StringResource) LazyRegistry2.callAddSearchTitle.getValue());
        m.put("call_add_to_call", LazyRegistry2.getCallAddToCall());
        m.put("call_banner_connecting", (StringResource) LazyRegistry2.callBannerConnecting.getValue());
        m.put("call_banner_ongoing", (StringResource) LazyRegistry2.callBannerOngoing.getValue());
        m.put("call_banner_tap_to_return", (StringResource) LazyRegistry2.callBannerTapToReturn.getValue());
        m.put("call_camera_off", LazyRegistry2.getCallCameraOff());
        m.put("call_event_busy", LazyRegistry2.getCallEventBusy());
        m.put("call_event_cancelled", LazyRegistry2.getCallEventCancelled());
        m.put("call_event_declined_video", LazyRegistry2.getCallEventDeclinedVideo());
        m.put("call_event_declined_voice", LazyRegistry2.getCallEventDeclinedVoice());
        m.put("call_event_incoming_video", LazyRegistry2.getCallEventIncomingVideo());
        m.put("call_event_incoming_voice", LazyRegistry2.getCallEventIncomingVoice());
        m.put("call_event_missed_video", LazyRegistry2.getCallEventMissedVideo());
        m.put("call_event_missed_voice", LazyRegistry2.getCallEventMissedVoice());
        m.put("call_event_no_answer", LazyRegistry2.getCallEventNoAnswer());
        m.put("call_event_outgoing_video", LazyRegistry2.getCallEventOutgoingVideo());
        m.put("call_event_outgoing_voice", LazyRegistry2.getCallEventOutgoingVoice());
        m.put("call_event_tap_to_call_back", LazyRegistry2.getCallEventTapToCallBack());
        m.put("call_failed_media_engine", LazyRegistry2.getCallFailedMediaEngine());
        m.put("call_failed_not_signed_in", LazyRegistry2.getCallFailedNotSignedIn());
        m.put("call_failed_secure_session", LazyRegistry2.getCallFailedSecureSession());
        m.put("call_failed_server_unreachable", LazyRegistry2.getCallFailedServerUnreachable());
        m.put("call_failed_setup_error", LazyRegistry2.getCallFailedSetupError());
        m.put("call_failed_setup_timeout", LazyRegistry2.getCallFailedSetupTimeout());
        m.put("call_filter_all", LazyRegistry2.getCallFilterAll());
        m.put("call_filter_incoming", LazyRegistry2.getCallFilterIncoming());
        m.put("call_filter_missed", LazyRegistry2.getCallFilterMissed());
        m.put("call_filter_outgoing", LazyRegistry2.getCallFilterOutgoing());
        m.put("call_history_date_time", LazyRegistry2.getCallHistoryDateTime());
        m.put("call_history_duration_min_sec", LazyRegistry2.getCallHistoryDurationMinSec());
        m.put("call_history_duration_sec", LazyRegistry2.getCallHistoryDurationSec());
        m.put("call_history_e2ee_note", (StringResource) LazyRegistry2.callHistoryE2eeNote.getValue());
        m.put("call_history_empty", (StringResource) LazyRegistry2.callHistoryEmpty.getValue());
        m.put("call_history_no_filtered", (StringResource) LazyRegistry2.callHistoryNoFiltered.getValue());
        m.put("call_history_no_matches", (StringResource) LazyRegistry2.callHistoryNoMatches.getValue());
        m.put("call_history_recent", LazyRegistry2.getCallHistoryRecent());
        m.put("call_history_search", LazyRegistry3.callHistorySearch());
        m.put("call_history_yesterday", LazyRegistry3.callHistoryYesterday());
        m.put("call_no_camera", LazyRegistry3.callNoCamera());
        m.put("call_no_contacts_to_add", LazyRegistry3.callNoContactsToAdd());
        m.put("call_on_call", LazyRegistry3.callOnCall());
        m.put("call_participants_count", LazyRegistry3.callParticipantsCount());
        m.put("call_remote_on_hold_banner", LazyRegistry3.callRemoteOnHoldBanner());
        m.put("call_status_busy", LazyRegistry3.callStatusBusy());
        m.put("call_status_calling", LazyRegistry3.callStatusCalling());
        m.put("call_status_connecting", LazyRegistry3.callStatusConnecting());
        m.put("call_status_on_hold", LazyRegistry3.callStatusOnHold());
        m.put("call_status_reconnecting", LazyRegistry3.callStatusReconnecting());
        m.put("call_status_ringing", LazyRegistry3.callStatusRinging());
        m.put("call_type_video", LazyRegistry3.callTypeVideo());
        m.put("call_type_voice", LazyRegistry3.callTypeVoice());
        m.put("call_unknown_name", LazyRegistry3.callUnknownName());
        m.put("call_video_off", LazyRegistry3.callVideoOff());
        m.put("calls_screen_title", LazyRegistry3.callsScreenTitle());
        m.put("cd_accept", LazyRegistry3.cdAccept());
        m.put("cd_accept_call", LazyRegistry3.cdAcceptCall());
        m.put("cd_add_group_icon", LazyRegistry3.cdAddGroupIcon());
        m.put("cd_add_participant", LazyRegistry3.cdAddParticipant());
        m.put("cd_add_reaction", (StringResource) LazyRegistry3.cdAddReaction.getValue());
        m.put("cd_announcement", LazyRegistry3.cdAnnouncement());
        m.put("cd_call_button", LazyRegistry3.cdCallButton());
        m.put("cd_camera_off", (StringResource) LazyRegistry3.cdCameraOff.getValue());
        m.put("cd_camera_on", (StringResource) LazyRegistry3.cdCameraOn.getValue());
        m.put("cd_cancel_edit", LazyRegistry3.cdCancelEdit());
        m.put("cd_cancel_recording", LazyRegistry3.cdCancelRecording());
        m.put("cd_cancel_reply", LazyRegistry3.cdCancelReply());
        m.put("cd_change_avatar", LazyRegistry3.cdChangeAvatar());
        m.put("cd_close_search", LazyRegistry3.cdCloseSearch());
        m.put("cd_close_selection", LazyRegistry3.cdCloseSelection());
        m.put("cd_decline", LazyRegistry3.cdDecline());
        m.put("cd_decline_call", LazyRegistry3.cdDeclineCall());
        m.put("cd_delete_selected", LazyRegistry3.cdDeleteSelected());
        m.put("cd_delete_voice_note", LazyRegistry3.cdDeleteVoiceNote());
        m.put("cd_demote", (StringResource) LazyRegistry3.cdDemote.getValue());
        m.put("cd_dismiss_announcement", (StringResource) LazyRegistry3.cdDismissAnnouncement.getValue());
        m.put("cd_end_call", LazyRegistry3.cdEndCall());
        m.put("cd_forward_selected", LazyRegistry3.cdForwardSelected());
        m.put("cd_group_icon", LazyRegistry3.cdGroupIcon());
        m.put("cd_hold_to_record", LazyRegistry3.cdHoldToRecord());
        m.put("cd_more", LazyRegistry3.cdMore());
        m.put("cd_mute", (StringResource) LazyRegistry3.cdMute.getValue());
        m.put("cd_muted", LazyRegistry3.cdMuted());
        m.put("cd_next_result", LazyRegistry3.cdNextResult());
        m.put("cd_pause_preview", LazyRegistry3.cdPausePreview());
        m.put("cd_pinned", LazyRegistry3.cdPinned());
        m.put("cd_play_media", LazyRegistry3.cdPlayMedia());
        m.put("cd_play_preview", LazyRegistry3.cdPlayPreview());
        m.put("cd_previous_result", LazyRegistry3.cdPreviousResult());
        m.put("cd_promote_admin", (StringResource) LazyRegistry3.cdPromoteAdmin.getValue());
        m.put("cd_record_voice", LazyRegistry3.cdRecordVoice());
        m.put("cd_recording_disabled_call", LazyRegistry3.cdRecordingDisabledCall());
        m.put("cd_recording_voice_note", LazyRegistry3.cdRecordingVoiceNote());
        m.put("cd_reply", (StringResource) LazyRegistry3.cdReply.getValue());
        m.put("cd_security_warning", LazyRegistry3.cdSecurityWarning());
        m.put("cd_selected", (StringResource) LazyRegistry3.cdSelected.getValue());
        m.put("cd_send_call_to_banner", LazyRegistry3.cdSendCallToBanner());
        m.put("cd_shrink_to_floating_window", LazyRegistry3.cdShrinkToFloatingWindow());
        m.put("cd_speaker_off", (StringResource) LazyRegistry3.cdSpeakerOff.getValue());
        m.put("cd_speaker_on", (StringResource) LazyRegistry3.cdSpeakerOn.getValue());
        m.put("cd_star", (StringResource) LazyRegistry3.cdStar.getValue());
        m.put("cd_stop_media", LazyRegistry3.cdStopMedia());
        m.put("cd_stop_recording", LazyRegistry3.cdStopRecording());
        m.put("cd_switch_camera", LazyRegistry3.cdSwitchCamera());
        m.put("cd_switch_to_video", LazyRegistry3.cdSwitchToVideo());
        m.put("cd_unmute", (StringResource) LazyRegistry3.cdUnmute.getValue());
        m.put("cd_unstar", (StringResource) LazyRegistry3.cdUnstar.getValue());
        m.put("cd_verified_contact", LazyRegistry3.cdVerifiedContact());
        m.put("cd_video_call", LazyRegistry3.cdVideoCall());
        m.put("cd_voice_call", LazyRegistry3.cdVoiceCall());
        m.put("change_credential_confirm", LazyRegistry3.changeCredentialConfirm());
        m.put("change_credential_current", LazyRegistry3.changeCredentialCurrent());
        m.put("change_credential_failed", LazyRegistry3.changeCredentialFailed());
        m.put("change_credential_intro", LazyRegistry3.changeCredentialIntro());
        m.put("change_credential_mismatch", (StringResource) LazyRegistry3.changeCredentialMismatch.getValue());
        m.put("change_credential_new", LazyRegistry3.changeCredentialNew());
        m.put("change_credential_same", (StringResource) LazyRegistry3.changeCredentialSame.getValue());
        m.put("change_credential_title", LazyRegistry3.changeCredentialTitle());
        m.put("change_error_generic", (StringResource) LazyRegistry3.changeErrorGeneric.getValue());
        m.put("change_error_mismatch", (StringResource) LazyRegistry3.changeErrorMismatch.getValue());
        m.put("change_error_same", (StringResource) LazyRegistry3.changeErrorSame.getValue());
        m.put("change_field_confirm", (StringResource) LazyRegistry3.changeFieldConfirm.getValue());
        m.put("change_field_new", (StringResource) LazyRegistry3.changeFieldNew.getValue());
        m.put("change_forced_headline", (StringResource) LazyRegistry3.changeForcedHeadline.getValue());
        m.put("change_forced_intro", (StringResource) LazyRegistry3.changeForcedIntro.getValue());
        m.put("change_forced_title", (StringResource) LazyRegistry3.changeForcedTitle.getValue());
        m.put("change_submit", (StringResource) LazyRegistry3.changeSubmit.getValue());
        m.put("chat_action_info", (StringResource) LazyRegistry3.chatActionInfo.getValue());
        m.put("chat_attach_camera", (StringResource) LazyRegistry3.chatAttachCamera.getValue());
        m.put("chat_attach_document", (StringResource) LazyRegistry3.chatAttachDocument.getValue());
        m.put("chat_attach_gallery", (StringResource) LazyRegistry3.chatAttachGallery.getValue());
        m.put("chat_attach_title", (StringResource) LazyRegistry3.chatAttachTitle.getValue());
        m.put("chat_attach_video", (StringResource) LazyRegistry3.chatAttachVideo.getValue());
        m.put("chat_camera_unavailable", (StringResource) LazyRegistry3.chatCameraUnavailable.getValue());
        m.put("chat_connecting", LazyRegistry3.chatConnecting());
        m.put("chat_delete_cannot_undone", LazyRegistry3.chatDeleteCannotUndone());
        m.put("chat_delete_for_everyone", LazyRegistry3.chatDeleteForEveryone());
        m.put("chat_delete_for_me", ChatStrings.chatDeleteForMe());
        m.put("chat_delete_message_title", ChatStrings.chatDeleteMessageTitle());
        m.put("chat_editing_label", ChatStrings.chatEditingLabel());
        m.put("chat_file_fallback_label", ChatStrings.chatFileFallbackLabel());
        m.put("chat_file_too_large", ChatStrings.chatFileTooLarge());
        m.put("chat_forward_caption_hint", ChatStrings.chatForwardCaptionHint());
        m.put("chat_forward_no_match", ChatStrings.chatForwardNoMatch());
        m.put("chat_forward_none", ChatStrings.chatForwardNone());
        m.put("chat_forward_search_hint", ChatStrings.chatForwardSearchHint());
        m.put("chat_forward_selected_count", ChatStrings.chatForwardSelectedCount());
        m.put("chat_forward_title", ChatStrings.chatForwardTitle());
        m.put("chat_group_key_unavailable", (StringResource) ChatStrings.chatGroupKeyUnavailable.getValue());
        m.put("chat_input_caption_hint", ChatStrings.chatInputCaptionHint());
        m.put("chat_input_hint", ChatStrings.chatInputHint());
        m.put("chat_menu_media_files", ChatStrings.chatMenuMediaFiles());
        m.put("chat_no_messages", ChatStrings.chatNoMessages());
        m.put("chat_no_messages_e2ee", ChatStrings.chatNoMessagesE2ee());
        m.put("chat_pin_duration_24h", ChatStrings.chatPinDuration24h());
        m.put("chat_pin_duration_30d", ChatStrings.chatPinDuration30d());
        m.put("chat_pin_duration_7d", ChatStrings.chatPinDuration7d());
        m.put("chat_pin_for_title", ChatStrings.chatPinForTitle());
        m.put("chat_pin_limit", ChatStrings.chatPinLimit());
        m.put("chat_pinned_message", ChatStrings.chatPinnedMessage());
        m.put("chat_reconnecting", ChatStrings.chatReconnecting());
        m.put("chat_reply_preview_file", ChatStrings.chatReplyPreviewFile());
        m.put("chat_reply_preview_generic", ChatStrings.chatReplyPreviewGeneric());
        m.put("chat_reply_preview_media", ChatStrings.chatReplyPreviewMedia());
        m.put("chat_safety_changed_body", ChatStrings.chatSafetyChangedBody());
        m.put("chat_safety_changed_title", ChatStrings.chatSafetyChangedTitle());
        m.put("chat_sd_1d", (StringResource) ChatStrings.chatSd1d.getValue());
        m.put("chat_sd_1h", (StringResource) ChatStrings.chatSd1h.getValue());
        m.put("chat_sd_1m", (StringResource) ChatStrings.chatSd1m.getValue());
        m.put("chat_sd_1w", (StringResource) ChatStrings.chatSd1w.getValue());
        m.put("chat_sd_30s", (StringResource) ChatStrings.chatSd30s.getValue());
        m.put("chat_sd_5m", (StringResource) ChatStrings.chatSd5m.getValue());
        m.put("chat_sd_5s", (StringResource) ChatStrings.chatSd5s.getValue());
        m.put("chat_sd_off", (StringResource) ChatStrings.chatSdOff.getValue());
        m.put("chat_sd_off_hint", (StringResource) ChatStrings.chatSdOffHint.getValue());
        m.put("chat_sd_on_with_duration", (StringResource) ChatStrings.chatSdOnWithDuration.getValue());
        m.put("chat_search_hint", ChatStrings.chatSearchHint());
        m.put("chat_select_all", ChatStrings.chatSelectAll());
        m.put("chat_self_destruct_title", (StringResource) ChatStrings.chatSelfDestructTitle.getValue());
        m.put("chat_sender_key_unavailable", (StringResource) ChatStrings.chatSenderKeyUnavailable.getValue());
        m.put("chat_slide_to_cancel", ChatStrings.chatSlideToCancel());
        m.put("chat_tap_to_preview", ChatStrings.chatTapToPreview());
        m.put("chat_voice_message", ChatStrings.chatVoiceMessage());
        m.put("chats_title", ChatStrings.chatsTitle());
        m.put("contact_added", ChatStrings.contactAdded());
        m.put("contact_block", ChatStrings.contactBlock());
        m.put("contact_favorite", ChatStrings.contactFavorite());
        m.put("contact_field_email", ChatStrings.contactFieldEmail());
        m.put("contact_field_legal_name", ChatStrings.contactFieldLegalName());
        m.put("contact_field_office", ChatStrings.contactFieldOffice());
        m.put("contact_field_phone", ChatStrings.contactFieldPhone());
        m.put("contact_field_service_number", ChatStrings.contactFieldServiceNumber());
        m.put("contact_info_title", ChatStrings.contactInfoTitle());
        m.put("contact_maybe_removed", ChatStrings.contactMaybeRemoved());
        m.put("contact_media_links_docs", ChatStrings.contactMediaLinksDocs());
        m.put("contact_not_found", ChatStrings.contactNotFound());
        m.put("contact_search_hint", ChatStrings.contactSearchHint());
        m.put("contact_unblock", ChatStrings.contactUnblock());
        m.put("contact_verified", ChatStrings.contactVerified());
        m.put("contacts_all", (StringResource) ChatStrings.contactsAll.getValue());
        m.put("contacts_empty", ChatStrings.contactsEmpty());
        m.put("contacts_favorites", ChatStrings.contactsFavorites());
        m.put("contacts_search_hint", (StringResource) ChatStrings.contactsSearchHint.getValue());
        m.put("contacts_share_id", ChatStrings.contactsShareId());
        m.put("contacts_sync_directory", ChatStrings.contactsSyncDirectory());
        m.put("contacts_title", ChatStrings.contactsTitle());
        m.put("conv_archive_action", ChatStrings.convArchiveAction());
        m.put("conv_archived_empty", ChatStrings.convArchivedEmpty());
        m.put("conv_archived_folder", ChatStrings.convArchivedFolder());
        m.put("conv_delete_body", ChatStrings.convDeleteBody());
        m.put("conv_delete_title", ChatStrings.convDeleteTitle());
        m.put("conv_empty_hint", ChatStrings.convEmptyHint());
        m.put("conv_empty_title", ChatStrings.convEmptyTitle());
        m.put("conv_filter_all", ChatStrings.convFilterAll());
        m.put("conv_filter_empty_favourites", ChatStrings.convFilterEmptyFavourites());
        m.put("conv_filter_empty_groups", ChatStrings.convFilterEmptyGroups());
        m.put("conv_filter_empty_unread", ChatStrings.convFilterEmptyUnread());
        m.put("conv_filter_favourites", ChatStrings.convFilterFavourites());
        m.put("conv_filter_groups", ChatStrings.convFilterGroups());
        m.put("conv_filter_unread", ChatStrings.convFilterUnread());
        m.put("conv_locked_empty", ChatStrings.convLockedEmpty());
        m.put("conv_locked_folder", ChatStrings.convLockedFolder());
        m.put("conv_menu_archive", (StringResource) ChatStrings.convMenuArchive.getValue());
        m.put("conv_menu_delete", (StringResource) ChatStrings.convMenuDelete.getValue());
        m.put("conv_menu_lock", (StringResource) ChatStrings.convMenuLock.getValue());
        m.put("conv_menu_mute", (StringResource) ChatStrings.convMenuMute.getValue());
        m.put("conv_menu_mute_notifications", ChatStrings.convMenuMuteNotifications());
        m.put("conv_menu_pin", (StringResource) ChatStrings.convMenuPin.getValue());
        m.put("conv_menu_unmute", (StringResource) ChatStrings.convMenuUnmute.getValue());
        m.put("conv_menu_unmute_notifications", ChatStrings.convMenuUnmuteNotifications());
        m.put("conv_menu_unpin", (StringResource) ChatStrings.convMenuUnpin.getValue());
        m.put("conv_mute_1w", ChatStrings.convMute1w());
        m.put("conv_mute_8h", ChatStrings.convMute8h());
        m.put("conv_mute_always", ChatStrings.convMuteAlways());
        m.put("conv_mute_title", ChatStrings.convMuteTitle());
        m.put("conv_no_results", ChatStrings.convNoResults());
        m.put("conv_no_results_hint", (StringResource) ChatStrings.convNoResultsHint.getValue());
        // Keys not listed above are added by these fillers in this order. The order fixes the
        // map's iteration order. If a filler puts a key that is already present, its value
        // replaces the earlier one, but the key keeps its original position.
        UiStrings.fillMap(m);
        StringResources.registerStrings(m);
        UiStringTable.populateStrings(m);
        LocalizedStrings.fillStrings(m);
        UiStrings2.registerStrings(m);
        StringResources3.putAllStrings(m);
        return m;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object result;
        HttpClient httpClientWithAutoSessionRefresh;
        switch (kind) {
            case 0:
                result = Unit.INSTANCE;
                break;
            case 1:
                result = DateJvmKt.getTimeMillis();
                break;
            case 2:
                result = Unit.INSTANCE;
                break;
            case 3:
                result = Unit.INSTANCE;
                break;
            case 4:
                result = Unit.INSTANCE;
                break;
            case 5:
                // The map is rebuilt on each kind 5 call, so callers that need it repeatedly
                // should keep the result.
                result = this.buildStrings();
                break;
            case 6:
                result = Unit.INSTANCE;
                break;
            case 7: {
                StringSerializer stringCodec = StringSerializer.INSTANCE;
                // A new ListCodec over StringCodec is built on every call.
                ArrayListSerializer listCodec = new ArrayListSerializer(stringCodec);
                result = listCodec;
                break;
            }
            case 8:
                result = DefaultBasicAlertDialogOverride.INSTANCE;
                break;
            case 9: {
                SessionManager lockController = AppSession.prefs;
                // With no lock controller installed, the app lock counts as enabled (true), so an
                // unset controller never reports the lock as off. The result is a boxed Boolean.
                result = lockController != null ? lockController.isAppLockEnabled() : true;
                break;
            }
            case 10:
                result = Unit.INSTANCE;
                break;
            case 11:
                result = CryptoProviderFactory_androidKt.createCryptoProvider();
                break;
            case 12: {
                AppBuildConfig config = AppConfigHolder.config;
                if (config == null) {
                    // A missing config is reported: report throws IllegalStateException, so the
                    // null below is not reached. Callers of kinds 12, 13 and 14 get the
                    // exception.
                    ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use");
                    httpClientWithAutoSessionRefresh = null;
                } else {
                    String serverHost = config.serverHost;
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // The feature list is fetched when the client is built; later changes to
                    // enabled features reach only clients built after them.
                    ArrayList features = ApiClient.getEnabledFeatures();
                    // The config is read again for the server URL. If it is null at this second
                    // read, it is also reported (thrown), even though serverHost was
                    // already taken from the first read.
                    AppBuildConfig urlConfig = AppConfigHolder.config;
                    if (urlConfig == null) {
                        ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use");
                        httpClientWithAutoSessionRefresh = null;
                    } else {
                        // This five-argument ClientConfig passes 15000 twice; kind 13 passes 20000
                        // twice with the same shape. ClientConfig decides what these values mean.
                        ClientEngineFactory clientConfig = new ClientEngineFactory(serverHost, features, 15000L, 15000L, urlConfig.serverUrl);
                        // The configurator variant byte differs per client kind: 3 here, 1 for
                        // kind 13 and 2 for kind 14.
                        AppConfigurator configurator = new AppConfigurator((byte) 3);
                        HttpClient client = HttpClientKt.HttpClient(OkHttp.INSTANCE, (kotlin.jvm.functions.Function1) new LambdaDispatcher(configurator, clientConfig, (byte) 10));
                        // All three client kinds install the crypto plugin with the same lazily
                        // held ApiClient.cryptoProvider. Each call still builds a new HttpClient,
                        // so the caller owns and must close it.
                        CryptoPluginKt.installCryptoPlugin(client, (CryptoProvider) ApiClient.cryptoProvider.getValue());
                        httpClientWithAutoSessionRefresh = client;
                    }
                }

                result = httpClientWithAutoSessionRefresh;
                break;
            }
            case 13: {
                AppBuildConfig config = AppConfigHolder.config;
                if (config == null) {
                    ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use");
                    // Kind 13 breaks out with null directly instead of sharing a local with the
                    // normal path; the outcome on a missing config matches kind 12.
                    result = null;
                    break;
                } else {
                    String serverHost = config.serverHost;
                    ApiClient apiClient = ApiClient.INSTANCE;
                    ArrayList features = ApiClient.getEnabledFeatures();
                    AppBuildConfig urlConfig = AppConfigHolder.config;
                    if (urlConfig == null) {
                        ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use");
                        result = null;
                        break;
                    } else {
                        ClientEngineFactory clientConfig = new ClientEngineFactory(serverHost, features, 20000L, 20000L, urlConfig.serverUrl);
                        AppConfigurator configurator = new AppConfigurator((byte) 1);
                        HttpClient client = HttpClientKt.HttpClient(OkHttp.INSTANCE, (kotlin.jvm.functions.Function1) new LambdaDispatcher(configurator, clientConfig, (byte) 10));
                        CryptoPluginKt.installCryptoPlugin(client, (CryptoProvider) ApiClient.cryptoProvider.getValue());
                        result = client;
                        break;
                    }
                }
            }
            case 14: {
                AppBuildConfig config = AppConfigHolder.config;
                if (config == null) {
                    ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use");
                    httpClientWithAutoSessionRefresh = null;
                } else {
                    String serverHost = config.serverHost;
                    ApiClient apiClient = ApiClient.INSTANCE;
                    ArrayList features = ApiClient.getEnabledFeatures();
                    // A missing runtimeConfig does not block building the client. Debug simply
                    // stays false, while a missing config still yields null.
                    AppBuildConfig runtimeConfig = AppConfigHolder.baseConfig;
                    boolean debug;
                    if (runtimeConfig != null) {
                        // Debug logging follows the runtime config only at build time; a client
                        // already built keeps the flag it was created with.
                        debug = runtimeConfig.isDebug;
                    } else {
                        debug = false;
                    }

                    AppBuildConfig urlConfig = AppConfigHolder.config;
                    if (urlConfig == null) {
                        ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use");
                        httpClientWithAutoSessionRefresh = null;
                    } else {
                        // This is the seven-argument ClientConfig. Its numeric values (5000,
                        // 300000, 300000) differ from those of kinds 12 and 13, and ClientConfig
                        // decides what they mean. The debug flag comes from runtimeConfig, which
                        // is separate from config.
                        ClientEngineFactory clientConfig = new ClientEngineFactory(serverHost, features, 5000L, 300000L, 300000L, debug, urlConfig.serverUrl);
                        AppConfigurator configurator = new AppConfigurator((byte) 2);
                        HttpClient client = HttpClientKt.HttpClient(OkHttp.INSTANCE, (kotlin.jvm.functions.Function1) new LambdaDispatcher(configurator, clientConfig, (byte) 10));
                        CryptoPluginKt.installCryptoPlugin(client, (CryptoProvider) ApiClient.cryptoProvider.getValue());
                        // This wraps ApiClient.refreshSessionAfterUnauthorized as a two-argument
                        // suspending function (a String and a Continuation). The name and JVM
                        // descriptor strings describe that method, so keep them in step if the
                        // method is renamed or its parameters change.
                        DualArgAction refreshSession = new DualArgAction(2, apiClient, ApiClient.class, "refreshSessionAfterUnauthorized", "refreshSessionAfterUnauthorized$shared_release(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0);
                        // The token provider is a separate StringProvider of kind 15, so it reads
                        // ApiClient.authToken each time the interceptor asks for it, rather than
                        // the value held when this client was built. A token replaced by a session
                        // refresh is therefore seen on the next request without rebuilding the
                        // client.
                        StringProvider authTokenProvider = new StringProvider((byte) 15);
                        OnSessionSuperseded onSessionSuperseded = new OnSessionSuperseded(1, null, (byte) 0);
                        // Only the kind 14 client gets this HttpSend interceptor, so only it
                        // refreshes the session after an unauthorized response and reports a
                        // superseded session; kinds 12 and 13 do neither. The interceptor is added
                        // after the crypto plugin is installed on the same client.
                        HttpClientPluginKt.plugin(client, HttpSend.Plugin).intercept(new AuthRetryInterceptor(onSessionSuperseded, refreshSession, authTokenProvider, null));
                        httpClientWithAutoSessionRefresh = client;
                    }
                }

                result = httpClientWithAutoSessionRefresh;
                break;
            }
            case 15:
                // Returns whatever token is stored at the moment of the call, which may be null
                // when none is set.
                result = ApiClient.authToken;
                break;
            case 16: {
                StringSerializer stringCodec = StringSerializer.INSTANCE;
                // Kinds 16 and 17 build identical string-to-string codecs, a new instance on each
                // call. Changing one does not change the other.
                LinkedHashMapSerializer keyValueCodec = new LinkedHashMapSerializer(stringCodec, stringCodec);
                result = keyValueCodec;
                break;
            }
            case 17: {
                StringSerializer stringCodec = StringSerializer.INSTANCE;
                LinkedHashMapSerializer keyValueCodec = new LinkedHashMapSerializer(stringCodec, stringCodec);
                result = keyValueCodec;
                break;
            }
            case 18:
                result = new AppBarOverflowState() {
                    // A fresh overflow state, as the library's rememberAppBarOverflowState makes it.
                    private final MutableIntState total = SnapshotIntStateKt.mutableIntStateOf(0);
                    private final MutableIntState visible = SnapshotIntStateKt.mutableIntStateOf(0);
                    public int getTotalItemCount() { return total.getIntValue(); }
                    public void setTotalItemCount(int value) { total.setIntValue(value); }
                    public int getVisibleItemCount() { return visible.getIntValue(); }
                    public void setVisibleItemCount(int value) { visible.setIntValue(value); }
                };
                break;
            case 19:
                result = DefaultSingleRowTopAppBarOverride.INSTANCE;
                break;
            case 20:
                result = DefaultTwoRowsTopAppBarOverride.INSTANCE;
                break;
            case 21: {
                AppSession session = AppSession.INSTANCE;
                // Restarts the session jobs as a side effect; the returned value is only the
                // marker.
                AppSession.restartJobs();
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                ServiceLocator scope = ServiceLocator.INSTANCE;
                SessionTokenStore source = ServiceLocator.INSTANCE.getTokenStore();
                result = null;
                if (source != null) {
                    // The value is null when no source is registered or when the source has no
                    // current result. Kinds 23 and 27 read detail and code from the same current
                    // result.
                    Credentials pinResult = source.current();
                    if (pinResult != null) {
                        result = pinResult.getAuthToken();
                    }
                }
                break;
            }
            case 23: {
                ServiceLocator scope = ServiceLocator.INSTANCE;
                SessionTokenStore source = ServiceLocator.INSTANCE.getTokenStore();
                result = null;
                if (source != null) {
                    Credentials pinResult = source.current();
                    if (pinResult != null) {
                        // Each of these kinds calls current() separately, so the value, detail and
                        // code taken through kinds 22, 23 and 27 can come from different results
                        // if the current result changes between calls.
                        result = pinResult.getRefreshToken();
                    }
                }
                break;
            }
            case 24: {
                SessionManager lockController = AppSession.prefs;
                // Unlike kind 9, a missing lock controller gives null here rather than a default
                // value.
                result = lockController != null ? lockController.getDeviceId() : null;
                break;
            }
            case 25: {
                AppSession session = AppSession.INSTANCE;
                // Resets the session as a side effect; callers get only the marker back.
                AppSession.clearAllData();
                result = Unit.INSTANCE;
                break;
            }
            case 26:
                // Prefer the native MLS bridge when enabled and the native library is available.
                if (AppSession.INSTANCE.getUseMlsForGroups() && RustBridge.loaded) {
                    MlsGroupBridge mlsGroupBridge = new MlsGroupBridge();
                    result = mlsGroupBridge;
                    break;
                }

                // The fallback takes its crypto provider from ServiceLocator, not from
                // ApiClient.cryptoProvider, which the HTTP clients use. Each call returns a new
                // group manager.
                CryptoProvider cryptoProvider = ServiceLocator.INSTANCE.cryptoProvider();
                MLSGroupManagerImpl groupManager = new MLSGroupManagerImpl(cryptoProvider);
                result = groupManager;
                break;
            case 27: {
                ServiceLocator scope = ServiceLocator.INSTANCE;
                SessionTokenStore source = ServiceLocator.INSTANCE.getTokenStore();
                result = null;
                if (source != null) {
                    Credentials pinResult = source.current();
                    if (pinResult != null) {
                        result = pinResult.getUserId();
                    }
                }
                break;
            }
            case 28: {
                AppSession session = AppSession.INSTANCE;
                // Once jobs are stopped, this call does nothing and still returns the marker.
                if (!AppSession.jobsDisabled) {
                    Job previousJob = AppSession.backgroundJob;
                    // The previous job is cancelled before the new launch, so backgroundJob only
                    // ever refers to the newest job. Cancellation is cooperative, so the old job
                    // may still be finishing when the new one starts.
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    AppSession.backgroundJob = CoroutineLauncher.launch(AppSession.scope, null, null, new BackgroundSyncTask(2, null, 1), 3);
                }
                result = Unit.INSTANCE;
                break;
            }
            default:
                result = Unit.INSTANCE;
        }

        return result;
    }
}
