/*
 * Gathers one hundred string resource entries behind public static LazyValue fields and copies
 * them into a caller's map on request. The static initializer runs once, at class initialization,
 * and gives each field a LazyValue built from an object of one of four classes plus a byte
 * argument. fillStrings then reads each field's value, casts it to StringResource and puts it
 * under a hand-written snake_case key, in the same order the fields are declared. Three alias
 * fields at the end point at existing tone entries rather than adding entries of their own.
 */
package app.core;

import java.util.LinkedHashMap;
import org.jetbrains.compose.resources.StringResource;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly; callers reach
 * the fields and fillStrings through the class name.
 */
public abstract class LocalizedStrings {

    /**
     * All hundred fields are blank finals, so each gets its LazyValue exactly once, in the static
     * block below, and a field declared here without an assignment there would fail to compile.
     * Each also needs a matching put in fillStrings to reach the map. The declarations, the
     * assignments and the puts all follow the same order, so the Nth field, the Nth assignment and
     * the Nth put refer to one entry.
     */
    public static final LazyValue loginStepEnterPassword;
    public static final LazyValue loginStepSso;
    public static final LazyValue loginTerms;
    public static final LazyValue loginUsePasswordInstead;
    public static final LazyValue loginUseSsoInstead;
    public static final LazyValue loginWelcomeChoosePassword;
    public static final LazyValue logout;
    public static final LazyValue mentionBadgeCd;
    public static final LazyValue mentionPickerTitle;
    public static final LazyValue messageInfoDocumentFile;
    public static final LazyValue messageInfoEdited;
    public static final LazyValue messageInfoFailedNote;
    public static final LazyValue messageInfoForwarded;
    public static final LazyValue messageInfoMediaFile;
    public static final LazyValue messageInfoNotFound;
    public static final LazyValue messageInfoPinned;
    public static final LazyValue messageInfoPinnedUntil;
    public static final LazyValue messageInfoStatus;
    public static final LazyValue messageInfoStatusDelivered;
    public static final LazyValue messageInfoStatusFailed;
    public static final LazyValue messageInfoStatusRead;
    public static final LazyValue messageInfoStatusSent;
    public static final LazyValue messageInfoTitle;
    public static final LazyValue myIdTab;
    public static final LazyValue nameGroup;
    public static final LazyValue nameUnknownContact;
    public static final LazyValue navConnectingConference;
    public static final LazyValue navStartingGroupCall;
    public static final LazyValue newChatClearSearch;
    public static final LazyValue newChatContactsAppearHint;
    public static final LazyValue newChatGroup;
    public static final LazyValue newChatGroupHint;
    public static final LazyValue newChatNoContactsFound;
    public static final LazyValue newChatNoContactsYet;
    public static final LazyValue newChatOrgDirectory;
    public static final LazyValue newChatSearchHint;
    public static final LazyValue newChatSearchResults;
    public static final LazyValue newChatTitle;
    public static final LazyValue notificationLogsClear;
    public static final LazyValue notificationLogsClearConfirm;
    public static final LazyValue notificationLogsClearConfirmBody;
    public static final LazyValue notificationLogsCleared;
    public static final LazyValue notificationLogsCopied;
    public static final LazyValue notificationLogsCopy;
    public static final LazyValue notificationLogsCount;
    public static final LazyValue notificationLogsEmpty;
    public static final LazyValue notificationLogsHint;
    public static final LazyValue notificationLogsTitle;
    /**
     * The key for this field is the bare word "notifications"; it follows every
     * "notification_logs_" key and precedes every "notifications_" key because '_' sorts before
     * 's'.
     */
    public static final LazyValue notifications;
    /**
     * Also reachable as callSound, which holds this same LazyValue object.
     */
    public static final LazyValue notificationsCallRingtone;
    public static final LazyValue notificationsCalls;
    public static final LazyValue notificationsCallsSubtitle;
    /**
     * Also reachable as messageSound.
     */
    public static final LazyValue notificationsMessageTone;
    public static final LazyValue notificationsMessages;
    public static final LazyValue notificationsMessagesSubtitle;
    public static final LazyValue notificationsPrivacyBody;
    public static final LazyValue notificationsPrivacyTitle;
    public static final LazyValue notificationsSoundCustom;
    public static final LazyValue notificationsSoundDefault;
    public static final LazyValue notificationsSoundSilent;
    public static final LazyValue notificationsSubtitle;
    public static final LazyValue notificationsTitle;
    public static final LazyValue notificationsTones;
    public static final LazyValue notificationsVibration;
    public static final LazyValue notificationsVibrationSubtitle;
    /**
     * Also reachable as voiceNoteSound.
     */
    public static final LazyValue notificationsVoiceNoteTone;
    public static final LazyValue notificationsVoiceNotes;
    public static final LazyValue notificationsVoiceNotesSubtitle;
    public static final LazyValue onbBtnGetStarted;
    public static final LazyValue onbBtnNext;
    public static final LazyValue onbBtnSkip;
    /**
     * A digit in a field name gets its own underscore in the key, so onbDesc1 maps to
     * "onb_desc_1". The keys are literal strings, so renaming a field leaves its key unchanged and
     * the two can drift apart.
     */
    public static final LazyValue onbDesc1;
    public static final LazyValue onbDesc2;
    public static final LazyValue onbDesc3;
    public static final LazyValue onbKicker1;
    public static final LazyValue onbKicker2;
    public static final LazyValue onbKicker3;
    public static final LazyValue onbLead1;
    public static final LazyValue onbLead2;
    public static final LazyValue onbLead3;
    public static final LazyValue onbQuiet1;
    public static final LazyValue onbQuiet2;
    public static final LazyValue onbQuiet3;
    public static final LazyValue onbSub1;
    public static final LazyValue onbSub2;
    public static final LazyValue onbSub3;
    public static final LazyValue onbTitle1;
    public static final LazyValue onbTitle2;
    public static final LazyValue onbTitle3;
    public static final LazyValue openChat;
    public static final LazyValue orEnterManually;
    public static final LazyValue orgAdminNote;
    public static final LazyValue orgChangeOrganization;
    public static final LazyValue orgConnecting;
    public static final LazyValue orgCreateOrganization;
    public static final LazyValue orgCreateTitle;
    public static final LazyValue orgCreatedHint;
    public static final LazyValue orgCreatedTitle;
    public static final LazyValue orgErrorCodeLength;
    /**
     * Last field; it is also the last put in fillStrings and the last assignment in the static
     * block, where factory100 builds it.
     */
    public static final LazyValue orgErrorCreateOrg;
    
    /**
     * Copies every field into destination as key to StringResource, one put per field and a
     * hundred in all, and returns nothing. Each value comes from getValue and is cast; a non-null
     * value of another type throws ClassCastException and stops the copying, leaving the entries
     * put so far in the map. A null destination fails at the first put with NullPointerException.
     * A key already present keeps its place in the LinkedHashMap's order but takes the new value.
     * On an empty map, iteration follows the call order below, which is ascending by key.
     */
    public static final void fillStrings(LinkedHashMap destination) {
        // The raw LinkedHashMap accepts any key and value types; this method puts only String keys
        // and values cast to StringResource.
        destination.put("login_step_enter_password", (StringResource) loginStepEnterPassword.getValue());
        destination.put("login_step_sso", (StringResource) loginStepSso.getValue());
        destination.put("login_terms", (StringResource) loginTerms.getValue());
        destination.put("login_use_password_instead", (StringResource) loginUsePasswordInstead.getValue());
        destination.put("login_use_sso_instead", (StringResource) loginUseSsoInstead.getValue());
        destination.put("login_welcome_choose_password", (StringResource) loginWelcomeChoosePassword.getValue());
        destination.put("logout", (StringResource) logout.getValue());
        destination.put("mention_badge_cd", (StringResource) mentionBadgeCd.getValue());
        destination.put("mention_picker_title", (StringResource) mentionPickerTitle.getValue());
        destination.put("message_info_document_file", (StringResource) messageInfoDocumentFile.getValue());
        destination.put("message_info_edited", (StringResource) messageInfoEdited.getValue());
        destination.put("message_info_failed_note", (StringResource) messageInfoFailedNote.getValue());
        destination.put("message_info_forwarded", (StringResource) messageInfoForwarded.getValue());
        destination.put("message_info_media_file", (StringResource) messageInfoMediaFile.getValue());
        destination.put("message_info_not_found", (StringResource) messageInfoNotFound.getValue());
        destination.put("message_info_pinned", (StringResource) messageInfoPinned.getValue());
        // Comes after "message_info_pinned" because a key that is a prefix of another sorts first;
        // "message_info_status" before "message_info_status_delivered" follows the same rule.
        destination.put("message_info_pinned_until", (StringResource) messageInfoPinnedUntil.getValue());
        destination.put("message_info_status", (StringResource) messageInfoStatus.getValue());
        destination.put("message_info_status_delivered", (StringResource) messageInfoStatusDelivered.getValue());
        destination.put("message_info_status_failed", (StringResource) messageInfoStatusFailed.getValue());
        destination.put("message_info_status_read", (StringResource) messageInfoStatusRead.getValue());
        destination.put("message_info_status_sent", (StringResource) messageInfoStatusSent.getValue());
        destination.put("message_info_title", (StringResource) messageInfoTitle.getValue());
        destination.put("my_id_tab", (StringResource) myIdTab.getValue());
        destination.put("name_group", (StringResource) nameGroup.getValue());
        destination.put("name_unknown_contact", (StringResource) nameUnknownContact.getValue());
        destination.put("nav_connecting_conference", (StringResource) navConnectingConference.getValue());
        destination.put("nav_starting_group_call", (StringResource) navStartingGroupCall.getValue());
        destination.put("new_chat_clear_search", (StringResource) newChatClearSearch.getValue());
        destination.put("new_chat_contacts_appear_hint", (StringResource) newChatContactsAppearHint.getValue());
        destination.put("new_chat_group", (StringResource) newChatGroup.getValue());
        destination.put("new_chat_group_hint", (StringResource) newChatGroupHint.getValue());
        destination.put("new_chat_no_contacts_found", (StringResource) newChatNoContactsFound.getValue());
        destination.put("new_chat_no_contacts_yet", (StringResource) newChatNoContactsYet.getValue());
        destination.put("new_chat_org_directory", (StringResource) newChatOrgDirectory.getValue());
        destination.put("new_chat_search_hint", (StringResource) newChatSearchHint.getValue());
        destination.put("new_chat_search_results", (StringResource) newChatSearchResults.getValue());
        destination.put("new_chat_title", (StringResource) newChatTitle.getValue());
        destination.put("notification_logs_clear", (StringResource) notificationLogsClear.getValue());
        destination.put("notification_logs_clear_confirm", (StringResource) notificationLogsClearConfirm.getValue());
        destination.put("notification_logs_clear_confirm_body", (StringResource) notificationLogsClearConfirmBody.getValue());
        destination.put("notification_logs_cleared", (StringResource) notificationLogsCleared.getValue());
        destination.put("notification_logs_copied", (StringResource) notificationLogsCopied.getValue());
        destination.put("notification_logs_copy", (StringResource) notificationLogsCopy.getValue());
        destination.put("notification_logs_count", (StringResource) notificationLogsCount.getValue());
        destination.put("notification_logs_empty", (StringResource) notificationLogsEmpty.getValue());
        destination.put("notification_logs_hint", (StringResource) notificationLogsHint.getValue());
        destination.put("notification_logs_title", (StringResource) notificationLogsTitle.getValue());
        destination.put("notifications", (StringResource) notifications.getValue());
        destination.put("notifications_call_ringtone", (StringResource) notificationsCallRingtone.getValue());
        destination.put("notifications_calls", (StringResource) notificationsCalls.getValue());
        destination.put("notifications_calls_subtitle", (StringResource) notificationsCallsSubtitle.getValue());
        destination.put("notifications_message_tone", (StringResource) notificationsMessageTone.getValue());
        destination.put("notifications_messages", (StringResource) notificationsMessages.getValue());
        destination.put("notifications_messages_subtitle", (StringResource) notificationsMessagesSubtitle.getValue());
        destination.put("notifications_privacy_body", (StringResource) notificationsPrivacyBody.getValue());
        destination.put("notifications_privacy_title", (StringResource) notificationsPrivacyTitle.getValue());
        destination.put("notifications_sound_custom", (StringResource) notificationsSoundCustom.getValue());
        destination.put("notifications_sound_default", (StringResource) notificationsSoundDefault.getValue());
        destination.put("notifications_sound_silent", (StringResource) notificationsSoundSilent.getValue());
        destination.put("notifications_subtitle", (StringResource) notificationsSubtitle.getValue());
        destination.put("notifications_title", (StringResource) notificationsTitle.getValue());
        destination.put("notifications_tones", (StringResource) notificationsTones.getValue());
        destination.put("notifications_vibration", (StringResource) notificationsVibration.getValue());
        destination.put("notifications_vibration_subtitle", (StringResource) notificationsVibrationSubtitle.getValue());
        destination.put("notifications_voice_note_tone", (StringResource) notificationsVoiceNoteTone.getValue());
        destination.put("notifications_voice_notes", (StringResource) notificationsVoiceNotes.getValue());
        destination.put("notifications_voice_notes_subtitle", (StringResource) notificationsVoiceNotesSubtitle.getValue());
        destination.put("onb_btn_get_started", (StringResource) onbBtnGetStarted.getValue());
        destination.put("onb_btn_next", (StringResource) onbBtnNext.getValue());
        destination.put("onb_btn_skip", (StringResource) onbBtnSkip.getValue());
        destination.put("onb_desc_1", (StringResource) onbDesc1.getValue());
        destination.put("onb_desc_2", (StringResource) onbDesc2.getValue());
        destination.put("onb_desc_3", (StringResource) onbDesc3.getValue());
        destination.put("onb_kicker_1", (StringResource) onbKicker1.getValue());
        destination.put("onb_kicker_2", (StringResource) onbKicker2.getValue());
        destination.put("onb_kicker_3", (StringResource) onbKicker3.getValue());
        destination.put("onb_lead_1", (StringResource) onbLead1.getValue());
        destination.put("onb_lead_2", (StringResource) onbLead2.getValue());
        destination.put("onb_lead_3", (StringResource) onbLead3.getValue());
        destination.put("onb_quiet_1", (StringResource) onbQuiet1.getValue());
        destination.put("onb_quiet_2", (StringResource) onbQuiet2.getValue());
        destination.put("onb_quiet_3", (StringResource) onbQuiet3.getValue());
        destination.put("onb_sub_1", (StringResource) onbSub1.getValue());
        destination.put("onb_sub_2", (StringResource) onbSub2.getValue());
        destination.put("onb_sub_3", (StringResource) onbSub3.getValue());
        destination.put("onb_title_1", (StringResource) onbTitle1.getValue());
        destination.put("onb_title_2", (StringResource) onbTitle2.getValue());
        destination.put("onb_title_3", (StringResource) onbTitle3.getValue());
        destination.put("open_chat", (StringResource) openChat.getValue());
        // "or_enter_manually" sorts before "org_admin_note" because '_' comes before 'g' in
        // character order.
        destination.put("or_enter_manually", (StringResource) orEnterManually.getValue());
        destination.put("org_admin_note", (StringResource) orgAdminNote.getValue());
        destination.put("org_change_organization", (StringResource) orgChangeOrganization.getValue());
        destination.put("org_connecting", (StringResource) orgConnecting.getValue());
        // "org_create_organization" and "org_create_title" precede "org_created_hint" because '_'
        // comes before 'd'.
        destination.put("org_create_organization", (StringResource) orgCreateOrganization.getValue());
        destination.put("org_create_title", (StringResource) orgCreateTitle.getValue());
        destination.put("org_created_hint", (StringResource) orgCreatedHint.getValue());
        destination.put("org_created_title", (StringResource) orgCreatedTitle.getValue());
        destination.put("org_error_code_length", (StringResource) orgErrorCodeLength.getValue());
        // Final put: starting from an empty map the size is now 100, while a map that already held
        // "logout" grows by only 99, since that put replaced a value instead of adding one.
        destination.put("org_error_create_org", (StringResource) orgErrorCreateOrg.getValue());
    }
    
    static {
        // Runs once, when the class is first initialized and before any field can be read, and
        // gives each field a new LazyValue around its own constructor argument. Four argument
        // classes are used, each with a byte, and no class and byte pair appears twice:
        // StringResourceFactory5 takes 9 through 29, StringResourceFactory6 and
        // StringResourceProvider3 each take 0 through 29, and LazyFactoryDelta takes 0 through 18,
        // for 21 + 30 + 30 + 19 = 100 objects.
        StringResourceFactory5 factory = new StringResourceFactory5((byte) 9);
        // Each factoryN local is passed straight to one LazyValue and not read again in this
        // block.
        loginStepEnterPassword = new LazyValue(factory);
        StringResourceFactory5 factory2 = new StringResourceFactory5((byte) 11);
        loginStepSso = new LazyValue(factory2);
        StringResourceFactory5 factory3 = new StringResourceFactory5((byte) 23);
        loginTerms = new LazyValue(factory3);
        // The first nineteen entries, from loginStepEnterPassword down to
        // messageInfoStatusDelivered, switch among the four classes in short runs; from
        // messageInfoStatusFailed on, each class covers one long run with rising bytes.
        StringResourceFactory6 factory4 = new StringResourceFactory6((byte) 5);
        loginUsePasswordInstead = new LazyValue(factory4);
        StringResourceFactory6 factory5 = new StringResourceFactory6((byte) 17);
        loginUseSsoInstead = new LazyValue(factory5);
        StringResourceFactory6 factory6 = new StringResourceFactory6((byte) 29);
        loginWelcomeChoosePassword = new LazyValue(factory6);
        // StringResourceProvider3 starts with byte 11, the same number StringResourceFactory5 gave
        // loginStepSso; the classes differ, so the two entries are separate objects.
        StringResourceProvider3 factory7 = new StringResourceProvider3((byte) 11);
        logout = new LazyValue(factory7);
        StringResourceProvider3 factory8 = new StringResourceProvider3((byte) 23);
        mentionBadgeCd = new LazyValue(factory8);
        // LazyFactoryDelta's first bytes, 5 and 17, match those of StringResourceFactory6 above;
        // only the class and byte together tell entries apart.
        LazyFactoryDelta factory9 = new LazyFactoryDelta((byte) 5);
        mentionPickerTitle = new LazyValue(factory9);
        LazyFactoryDelta factory10 = new LazyFactoryDelta((byte) 17);
        messageInfoDocumentFile = new LazyValue(factory10);
        // Byte 20 lies inside the range the later StringResourceFactory5 run fills, so that run
        // skips 20.
        StringResourceFactory5 factory11 = new StringResourceFactory5((byte) 20);
        messageInfoEdited = new LazyValue(factory11);
        StringResourceFactory6 factory12 = new StringResourceFactory6((byte) 1);
        messageInfoFailedNote = new LazyValue(factory12);
        StringResourceFactory6 factory13 = new StringResourceFactory6((byte) 12);
        messageInfoForwarded = new LazyValue(factory13);
        StringResourceFactory6 factory14 = new StringResourceFactory6((byte) 23);
        messageInfoMediaFile = new LazyValue(factory14);
        StringResourceProvider3 factory15 = new StringResourceProvider3((byte) 4);
        messageInfoNotFound = new LazyValue(factory15);
        StringResourceProvider3 factory16 = new StringResourceProvider3((byte) 15);
        messageInfoPinned = new LazyValue(factory16);
        StringResourceProvider3 factory17 = new StringResourceProvider3((byte) 26);
        messageInfoPinnedUntil = new LazyValue(factory17);
        // Bytes 7 and 18 here, for messageInfoStatus and messageInfoStatusDelivered, close the
        // mixed opening section.
        LazyFactoryDelta factory18 = new LazyFactoryDelta((byte) 7);
        messageInfoStatus = new LazyValue(factory18);
        LazyFactoryDelta factory19 = new LazyFactoryDelta((byte) 18);
        messageInfoStatusDelivered = new LazyValue(factory19);
        // The StringResourceFactory5 run goes 10, 12, 13 and on to 29, skipping 11, 20 and 23,
        // which loginStepSso, messageInfoEdited and loginTerms already hold, so every byte from 9
        // to 29 is used once for this class.
        StringResourceFactory5 factory20 = new StringResourceFactory5((byte) 10);
        messageInfoStatusFailed = new LazyValue(factory20);
        StringResourceFactory5 factory21 = new StringResourceFactory5((byte) 12);
        messageInfoStatusRead = new LazyValue(factory21);
        StringResourceFactory5 factory22 = new StringResourceFactory5((byte) 13);
        messageInfoStatusSent = new LazyValue(factory22);
        StringResourceFactory5 factory23 = new StringResourceFactory5((byte) 14);
        messageInfoTitle = new LazyValue(factory23);
        StringResourceFactory5 factory24 = new StringResourceFactory5((byte) 15);
        myIdTab = new LazyValue(factory24);
        StringResourceFactory5 factory25 = new StringResourceFactory5((byte) 16);
        nameGroup = new LazyValue(factory25);
        StringResourceFactory5 factory26 = new StringResourceFactory5((byte) 17);
        nameUnknownContact = new LazyValue(factory26);
        StringResourceFactory5 factory27 = new StringResourceFactory5((byte) 18);
        navConnectingConference = new LazyValue(factory27);
        StringResourceFactory5 factory28 = new StringResourceFactory5((byte) 19);
        navStartingGroupCall = new LazyValue(factory28);
        StringResourceFactory5 factory29 = new StringResourceFactory5((byte) 21);
        newChatClearSearch = new LazyValue(factory29);
        StringResourceFactory5 factory30 = new StringResourceFactory5((byte) 22);
        newChatContactsAppearHint = new LazyValue(factory30);
        StringResourceFactory5 factory31 = new StringResourceFactory5((byte) 24);
        newChatGroup = new LazyValue(factory31);
        StringResourceFactory5 factory32 = new StringResourceFactory5((byte) 25);
        newChatGroupHint = new LazyValue(factory32);
        StringResourceFactory5 factory33 = new StringResourceFactory5((byte) 26);
        newChatNoContactsFound = new LazyValue(factory33);
        StringResourceFactory5 factory34 = new StringResourceFactory5((byte) 27);
        newChatNoContactsYet = new LazyValue(factory34);
        StringResourceFactory5 factory35 = new StringResourceFactory5((byte) 28);
        newChatOrgDirectory = new LazyValue(factory35);
        StringResourceFactory5 factory36 = new StringResourceFactory5((byte) 29);
        newChatSearchHint = new LazyValue(factory36);
        // The StringResourceFactory6 run starts at 0 and skips 1, 5, 12, 17 and 23, already given
        // to earlier entries; it ends at 28, since 29 went to loginWelcomeChoosePassword.
        StringResourceFactory6 factory37 = new StringResourceFactory6((byte) 0);
        newChatSearchResults = new LazyValue(factory37);
        StringResourceFactory6 factory38 = new StringResourceFactory6((byte) 2);
        newChatTitle = new LazyValue(factory38);
        StringResourceFactory6 factory39 = new StringResourceFactory6((byte) 3);
        notificationLogsClear = new LazyValue(factory39);
        StringResourceFactory6 factory40 = new StringResourceFactory6((byte) 4);
        notificationLogsClearConfirm = new LazyValue(factory40);
        StringResourceFactory6 factory41 = new StringResourceFactory6((byte) 6);
        notificationLogsClearConfirmBody = new LazyValue(factory41);
        StringResourceFactory6 factory42 = new StringResourceFactory6((byte) 7);
        notificationLogsCleared = new LazyValue(factory42);
        StringResourceFactory6 factory43 = new StringResourceFactory6((byte) 8);
        notificationLogsCopied = new LazyValue(factory43);
        StringResourceFactory6 factory44 = new StringResourceFactory6((byte) 9);
        notificationLogsCopy = new LazyValue(factory44);
        StringResourceFactory6 factory45 = new StringResourceFactory6((byte) 10);
        notificationLogsCount = new LazyValue(factory45);
        StringResourceFactory6 factory46 = new StringResourceFactory6((byte) 11);
        notificationLogsEmpty = new LazyValue(factory46);
        StringResourceFactory6 factory47 = new StringResourceFactory6((byte) 13);
        notificationLogsHint = new LazyValue(factory47);
        StringResourceFactory6 factory48 = new StringResourceFactory6((byte) 14);
        notificationLogsTitle = new LazyValue(factory48);
        StringResourceFactory6 factory49 = new StringResourceFactory6((byte) 15);
        notifications = new LazyValue(factory49);
        StringResourceFactory6 factory50 = new StringResourceFactory6((byte) 16);
        notificationsCallRingtone = new LazyValue(factory50);
        StringResourceFactory6 factory51 = new StringResourceFactory6((byte) 18);
        notificationsCalls = new LazyValue(factory51);
        StringResourceFactory6 factory52 = new StringResourceFactory6((byte) 19);
        notificationsCallsSubtitle = new LazyValue(factory52);
        StringResourceFactory6 factory53 = new StringResourceFactory6((byte) 20);
        notificationsMessageTone = new LazyValue(factory53);
        StringResourceFactory6 factory54 = new StringResourceFactory6((byte) 21);
        notificationsMessages = new LazyValue(factory54);
        StringResourceFactory6 factory55 = new StringResourceFactory6((byte) 22);
        notificationsMessagesSubtitle = new LazyValue(factory55);
        StringResourceFactory6 factory56 = new StringResourceFactory6((byte) 24);
        notificationsPrivacyBody = new LazyValue(factory56);
        StringResourceFactory6 factory57 = new StringResourceFactory6((byte) 25);
        notificationsPrivacyTitle = new LazyValue(factory57);
        StringResourceFactory6 factory58 = new StringResourceFactory6((byte) 26);
        notificationsSoundCustom = new LazyValue(factory58);
        StringResourceFactory6 factory59 = new StringResourceFactory6((byte) 27);
        notificationsSoundDefault = new LazyValue(factory59);
        StringResourceFactory6 factory60 = new StringResourceFactory6((byte) 28);
        notificationsSoundSilent = new LazyValue(factory60);
        // The StringResourceProvider3 run likewise skips 4, 11, 15, 23 and 26, the bytes of
        // messageInfoNotFound, logout, messageInfoPinned, mentionBadgeCd and
        // messageInfoPinnedUntil.
        StringResourceProvider3 factory61 = new StringResourceProvider3((byte) 0);
        notificationsSubtitle = new LazyValue(factory61);
        StringResourceProvider3 factory62 = new StringResourceProvider3((byte) 1);
        notificationsTitle = new LazyValue(factory62);
        StringResourceProvider3 factory63 = new StringResourceProvider3((byte) 2);
        notificationsTones = new LazyValue(factory63);
        StringResourceProvider3 factory64 = new StringResourceProvider3((byte) 3);
        notificationsVibration = new LazyValue(factory64);
        StringResourceProvider3 factory65 = new StringResourceProvider3((byte) 5);
        notificationsVibrationSubtitle = new LazyValue(factory65);
        StringResourceProvider3 factory66 = new StringResourceProvider3((byte) 6);
        notificationsVoiceNoteTone = new LazyValue(factory66);
        StringResourceProvider3 factory67 = new StringResourceProvider3((byte) 7);
        notificationsVoiceNotes = new LazyValue(factory67);
        StringResourceProvider3 factory68 = new StringResourceProvider3((byte) 8);
        notificationsVoiceNotesSubtitle = new LazyValue(factory68);
        StringResourceProvider3 factory69 = new StringResourceProvider3((byte) 9);
        onbBtnGetStarted = new LazyValue(factory69);
        StringResourceProvider3 factory70 = new StringResourceProvider3((byte) 10);
        onbBtnNext = new LazyValue(factory70);
        StringResourceProvider3 factory71 = new StringResourceProvider3((byte) 12);
        onbBtnSkip = new LazyValue(factory71);
        StringResourceProvider3 factory72 = new StringResourceProvider3((byte) 13);
        onbDesc1 = new LazyValue(factory72);
        StringResourceProvider3 factory73 = new StringResourceProvider3((byte) 14);
        onbDesc2 = new LazyValue(factory73);
        StringResourceProvider3 factory74 = new StringResourceProvider3((byte) 16);
        onbDesc3 = new LazyValue(factory74);
        StringResourceProvider3 factory75 = new StringResourceProvider3((byte) 17);
        onbKicker1 = new LazyValue(factory75);
        StringResourceProvider3 factory76 = new StringResourceProvider3((byte) 18);
        onbKicker2 = new LazyValue(factory76);
        StringResourceProvider3 factory77 = new StringResourceProvider3((byte) 19);
        onbKicker3 = new LazyValue(factory77);
        StringResourceProvider3 factory78 = new StringResourceProvider3((byte) 20);
        onbLead1 = new LazyValue(factory78);
        StringResourceProvider3 factory79 = new StringResourceProvider3((byte) 21);
        onbLead2 = new LazyValue(factory79);
        StringResourceProvider3 factory80 = new StringResourceProvider3((byte) 22);
        onbLead3 = new LazyValue(factory80);
        StringResourceProvider3 factory81 = new StringResourceProvider3((byte) 24);
        onbQuiet1 = new LazyValue(factory81);
        StringResourceProvider3 factory82 = new StringResourceProvider3((byte) 25);
        onbQuiet2 = new LazyValue(factory82);
        StringResourceProvider3 factory83 = new StringResourceProvider3((byte) 27);
        onbQuiet3 = new LazyValue(factory83);
        StringResourceProvider3 factory84 = new StringResourceProvider3((byte) 28);
        onbSub1 = new LazyValue(factory84);
        StringResourceProvider3 factory85 = new StringResourceProvider3((byte) 29);
        onbSub2 = new LazyValue(factory85);
        // The LazyFactoryDelta run covers 0 to 16 except 5 and 7, held by mentionPickerTitle and
        // messageInfoStatus; 17 and 18 belong to messageInfoDocumentFile and
        // messageInfoStatusDelivered.
        LazyFactoryDelta factory86 = new LazyFactoryDelta((byte) 0);
        onbSub3 = new LazyValue(factory86);
        LazyFactoryDelta factory87 = new LazyFactoryDelta((byte) 1);
        onbTitle1 = new LazyValue(factory87);
        LazyFactoryDelta factory88 = new LazyFactoryDelta((byte) 2);
        onbTitle2 = new LazyValue(factory88);
        LazyFactoryDelta factory89 = new LazyFactoryDelta((byte) 3);
        onbTitle3 = new LazyValue(factory89);
        LazyFactoryDelta factory90 = new LazyFactoryDelta((byte) 4);
        openChat = new LazyValue(factory90);
        LazyFactoryDelta factory91 = new LazyFactoryDelta((byte) 6);
        orEnterManually = new LazyValue(factory91);
        LazyFactoryDelta factory92 = new LazyFactoryDelta((byte) 8);
        orgAdminNote = new LazyValue(factory92);
        LazyFactoryDelta factory93 = new LazyFactoryDelta((byte) 9);
        orgChangeOrganization = new LazyValue(factory93);
        LazyFactoryDelta factory94 = new LazyFactoryDelta((byte) 10);
        orgConnecting = new LazyValue(factory94);
        LazyFactoryDelta factory95 = new LazyFactoryDelta((byte) 11);
        orgCreateOrganization = new LazyValue(factory95);
        LazyFactoryDelta factory96 = new LazyFactoryDelta((byte) 12);
        orgCreateTitle = new LazyValue(factory96);
        LazyFactoryDelta factory97 = new LazyFactoryDelta((byte) 13);
        orgCreatedHint = new LazyValue(factory97);
        LazyFactoryDelta factory98 = new LazyFactoryDelta((byte) 14);
        orgCreatedTitle = new LazyValue(factory98);
        LazyFactoryDelta factory99 = new LazyFactoryDelta((byte) 15);
        orgErrorCodeLength = new LazyValue(factory99);
        LazyFactoryDelta factory100 = new LazyFactoryDelta((byte) 16);
        // Last assignment; once the block ends all hundred fields are set, and the alias
        // initializers below run next.
        orgErrorCreateOrg = new LazyValue(factory100);
    }

    /** Tone rows of the notification settings, each read at two places. */
    public static final LazyValue callSound = notificationsCallRingtone;

    /**
     * Must stay below the static block: static initializers run in source order, and reading the
     * blank final notificationsMessageTone before its assignment is a compile error. The alias
     * holds the same LazyValue, so both names yield one value, and fillStrings puts it only under
     * "notifications_message_tone".
     */
    public static final LazyValue messageSound = notificationsMessageTone;

    /**
     * Shares its LazyValue with notificationsVoiceNoteTone; like the other aliases, it adds no map
     * key and creates no new argument object.
     */
    public static final LazyValue voiceNoteSound = notificationsVoiceNoteTone;
}
