/*
 * Holds the app's string resources as static lazy holders, one per resource key, and copies them
 * into a caller's map. The static block wires each holder to an initializer object chosen by class
 * and byte index. registerStrings then reads every holder, casts it to a Compose Resources
 * StringResource and stores it under its snake_case key. Static initialization finishes before any
 * static method runs, so registerStrings always sees all 100 holders assigned. Keys run
 * alphabetically from group_delete_failed to link_action_open.
 */
package app.core;

import java.util.LinkedHashMap;
import org.jetbrains.compose.resources.StringResource;

/**
 * The class is abstract and has only static members, so it is used without an instance.
 */
public abstract class StringResources {
    /**
     * These are the 48 group_* entries, from group_delete_failed to group_you_badge. Unlike the
     * later groups, they draw on all four initializer classes. Their indexes are interleaved with
     * those of the home, integrity and join entries, so picking an index for a new entry means
     * checking the whole static block.
     */
    public static final LazyValue groupDeleteFailed;
    public static final LazyValue groupDeleteTitle;
    public static final LazyValue groupDescriptionHint;
    public static final LazyValue groupDescriptionTitle;
    public static final LazyValue groupE2ee;
    public static final LazyValue groupExit;
    public static final LazyValue groupExitAnyway;
    public static final LazyValue groupExitBody;
    public static final LazyValue groupExitConfirm;
    public static final LazyValue groupExitTitle;
    public static final LazyValue groupInfoTitle;
    public static final LazyValue groupInputHint;
    public static final LazyValue groupLeave;
    public static final LazyValue groupLeaveBody;
    public static final LazyValue groupLeaveTitle;
    public static final LazyValue groupLeftMessage;
    public static final LazyValue groupMemberCount;
    public static final LazyValue groupMemberFallback;
    public static final LazyValue groupMemberLimit;
    public static final LazyValue groupMembersAddedMessage;
    public static final LazyValue groupMembersSection;
    public static final LazyValue groupMenuAddMembers;
    public static final LazyValue groupMenuInfo;
    public static final LazyValue groupMenuMakeAdmin;
    public static final LazyValue groupMenuMedia;
    public static final LazyValue groupMenuRemoveMember;
    public static final LazyValue groupMenuViewContact;
    public static final LazyValue groupMsgDecryptFailed;
    public static final LazyValue groupMsgSenderKeyMissing;
    public static final LazyValue groupMsgWaiting;
    public static final LazyValue groupNameHint;
    public static final LazyValue groupNameLabel;
    public static final LazyValue groupNewTitle;
    public static final LazyValue groupNoContactsAdd;
    public static final LazyValue groupNoContactsCreate;
    public static final LazyValue groupNoMessagesBody;
    public static final LazyValue groupNoOtherMembers;
    public static final LazyValue groupPromotedMessage;
    public static final LazyValue groupRemoveMemberBody;
    public static final LazyValue groupRemoveMemberTitle;
    public static final LazyValue groupRemovedMessage;
    public static final LazyValue groupRenameFailed;
    public static final LazyValue groupRenameTitle;
    public static final LazyValue groupRoleAdmin;
    public static final LazyValue groupRoleMember;
    public static final LazyValue groupRoleOwner;
    public static final LazyValue groupSelectMembers;
    public static final LazyValue groupYouBadge;
    /**
     * These are the nine home_* entries. The first four use StringResourceThunk indexes 25, 26, 28
     * and 29, and the rest use StringIndexC 0, 1, 2, 4 and 5. They pass over StringResourceThunk
     * 27 and StringIndexC 3, which group entries hold.
     */
    public static final LazyValue homeAddContactCd;
    public static final LazyValue homeNewChatCd;
    public static final LazyValue homeNoConnection;
    public static final LazyValue homeTabCalls;
    public static final LazyValue homeTabChats;
    public static final LazyValue homeTabContacts;
    public static final LazyValue homeTabSettings;
    public static final LazyValue homeUpdateAction;
    public static final LazyValue homeUpdateBanner;
    /**
     * This is the only incoming_call_* entry, backed by StringIndexC index 6.
     */
    public static final LazyValue incomingCallTitle;
    /**
     * These are the fourteen integrity_* entries, all backed by StringIndexC indexes between 7 and
     * 23. Indexes 9, 14 and 21 are skipped because group entries hold them.
     */
    public static final LazyValue integrityAttackProcess;
    public static final LazyValue integrityDebuggableBuild;
    public static final LazyValue integrityDebuggerAttached;
    public static final LazyValue integrityEmulator;
    public static final LazyValue integrityFrida;
    public static final LazyValue integrityHookTrampoline;
    public static final LazyValue integrityJailbroken;
    public static final LazyValue integrityNativeDebugger;
    public static final LazyValue integrityRaspUnavailable;
    public static final LazyValue integritySignatureMismatch;
    public static final LazyValue integritySignatureMissing;
    public static final LazyValue integritySignatureNotConfigured;
    public static final LazyValue integritySignatureUnverifiable;
    public static final LazyValue integrityXposed;
    /**
     * These are the twenty-three join_* entries. The five join_back_* ones take StringIndexC 24
     * and 26 to 29. The rest take StringIndexD 0 to 21, minus 3, 6, 15 and 17, which group entries
     * hold.
     */
    public static final LazyValue joinBackConfirm;
    public static final LazyValue joinBackGoBack;
    public static final LazyValue joinBackMessage;
    public static final LazyValue joinBackStay;
    public static final LazyValue joinBackWithdraw;
    public static final LazyValue joinCheckNow;
    public static final LazyValue joinCheckingAuto;
    public static final LazyValue joinCouldNotCheck;
    public static final LazyValue joinDisabledHint;
    public static final LazyValue joinEnterName;
    public static final LazyValue joinErrorName;
    public static final LazyValue joinPendingHint;
    public static final LazyValue joinRejectedHint;
    public static final LazyValue joinRejectedStatus;
    public static final LazyValue joinRequestHint;
    public static final LazyValue joinStartOver;
    public static final LazyValue joinStatusApproved;
    public static final LazyValue joinStatusPending;
    public static final LazyValue joinStatusWelcomeBack;
    public static final LazyValue joinSubmit;
    public static final LazyValue joinSubmitted;
    public static final LazyValue joinTitle;
    public static final LazyValue joinUseDifferentName;
    /**
     * These three language entries use StringIndexD 22, 23 and 24. The bare field language maps to
     * the key "language" with no suffix.
     */
    public static final LazyValue language;
    public static final LazyValue languageEnglish;
    public static final LazyValue languageUrdu;
    /**
     * These two link_action_* entries use StringIndexD 25 and 26. StringIndexD 27 and 28 already
     * belong to group entries.
     */
    public static final LazyValue linkActionCopy;
    public static final LazyValue linkActionOpen;

    /**
     * Adds all 100 entries to the given map, one put per field in alphabetical key order, so a
     * LinkedHashMap iterates them in that order. Keys are the field names in snake_case; for
     * example, groupMsgSenderKeyMissing becomes "group_msg_sender_key_missing". Existing mappings
     * with the same keys are replaced and other mappings are left in place. The 100 keys are
     * distinct, so none of these puts overwrite each other.
     */
    public static final void registerStrings(LinkedHashMap map) {
        // Each line calls getValue, so one registerStrings call forces every lazily created
        // resource at once. The cast throws ClassCastException if a holder yields something other
        // than a StringResource, leaving the map with only the entries stored before that point. A
        // null map throws NullPointerException before any entry is stored.
        map.put("group_delete_failed", (StringResource) groupDeleteFailed.getValue());
        map.put("group_delete_title", (StringResource) groupDeleteTitle.getValue());
        map.put("group_description_hint", (StringResource) groupDescriptionHint.getValue());
        map.put("group_description_title", (StringResource) groupDescriptionTitle.getValue());
        map.put("group_e2ee", (StringResource) groupE2ee.getValue());
        map.put("group_exit", (StringResource) groupExit.getValue());
        map.put("group_exit_anyway", (StringResource) groupExitAnyway.getValue());
        map.put("group_exit_body", (StringResource) groupExitBody.getValue());
        map.put("group_exit_confirm", (StringResource) groupExitConfirm.getValue());
        map.put("group_exit_title", (StringResource) groupExitTitle.getValue());
        map.put("group_info_title", (StringResource) groupInfoTitle.getValue());
        map.put("group_input_hint", (StringResource) groupInputHint.getValue());
        map.put("group_leave", (StringResource) groupLeave.getValue());
        map.put("group_leave_body", (StringResource) groupLeaveBody.getValue());
        map.put("group_leave_title", (StringResource) groupLeaveTitle.getValue());
        map.put("group_left_message", (StringResource) groupLeftMessage.getValue());
        map.put("group_member_count", (StringResource) groupMemberCount.getValue());
        map.put("group_member_fallback", (StringResource) groupMemberFallback.getValue());
        map.put("group_member_limit", (StringResource) groupMemberLimit.getValue());
        map.put("group_members_added_message", (StringResource) groupMembersAddedMessage.getValue());
        map.put("group_members_section", (StringResource) groupMembersSection.getValue());
        map.put("group_menu_add_members", (StringResource) groupMenuAddMembers.getValue());
        map.put("group_menu_info", (StringResource) groupMenuInfo.getValue());
        map.put("group_menu_make_admin", (StringResource) groupMenuMakeAdmin.getValue());
        map.put("group_menu_media", (StringResource) groupMenuMedia.getValue());
        map.put("group_menu_remove_member", (StringResource) groupMenuRemoveMember.getValue());
        map.put("group_menu_view_contact", (StringResource) groupMenuViewContact.getValue());
        map.put("group_msg_decrypt_failed", (StringResource) groupMsgDecryptFailed.getValue());
        // group_msg_sender_key_missing is read through groupMsgSenderKeyMissing, which the static
        // block wires to StringResourceThunk index 1. Changing either this key or that index
        // changes what callers find under this name.
        map.put("group_msg_sender_key_missing", (StringResource) groupMsgSenderKeyMissing.getValue());
        map.put("group_msg_waiting", (StringResource) groupMsgWaiting.getValue());
        map.put("group_name_hint", (StringResource) groupNameHint.getValue());
        map.put("group_name_label", (StringResource) groupNameLabel.getValue());
        map.put("group_new_title", (StringResource) groupNewTitle.getValue());
        map.put("group_no_contacts_add", (StringResource) groupNoContactsAdd.getValue());
        map.put("group_no_contacts_create", (StringResource) groupNoContactsCreate.getValue());
        map.put("group_no_messages_body", (StringResource) groupNoMessagesBody.getValue());
        map.put("group_no_other_members", (StringResource) groupNoOtherMembers.getValue());
        map.put("group_promoted_message", (StringResource) groupPromotedMessage.getValue());
        map.put("group_remove_member_body", (StringResource) groupRemoveMemberBody.getValue());
        map.put("group_remove_member_title", (StringResource) groupRemoveMemberTitle.getValue());
        map.put("group_removed_message", (StringResource) groupRemovedMessage.getValue());
        map.put("group_rename_failed", (StringResource) groupRenameFailed.getValue());
        map.put("group_rename_title", (StringResource) groupRenameTitle.getValue());
        map.put("group_role_admin", (StringResource) groupRoleAdmin.getValue());
        map.put("group_role_member", (StringResource) groupRoleMember.getValue());
        map.put("group_role_owner", (StringResource) groupRoleOwner.getValue());
        map.put("group_select_members", (StringResource) groupSelectMembers.getValue());
        map.put("group_you_badge", (StringResource) groupYouBadge.getValue());
        // home_* keys keep field suffixes verbatim, so homeAddContactCd becomes
        // home_add_contact_cd.
        map.put("home_add_contact_cd", (StringResource) homeAddContactCd.getValue());
        map.put("home_new_chat_cd", (StringResource) homeNewChatCd.getValue());
        map.put("home_no_connection", (StringResource) homeNoConnection.getValue());
        map.put("home_tab_calls", (StringResource) homeTabCalls.getValue());
        map.put("home_tab_chats", (StringResource) homeTabChats.getValue());
        map.put("home_tab_contacts", (StringResource) homeTabContacts.getValue());
        map.put("home_tab_settings", (StringResource) homeTabSettings.getValue());
        map.put("home_update_action", (StringResource) homeUpdateAction.getValue());
        map.put("home_update_banner", (StringResource) homeUpdateBanner.getValue());
        map.put("incoming_call_title", (StringResource) incomingCallTitle.getValue());
        // integrity_* keys follow the same snake_case rule; integritySignatureNotConfigured
        // becomes integrity_signature_not_configured.
        map.put("integrity_attack_process", (StringResource) integrityAttackProcess.getValue());
        map.put("integrity_debuggable_build", (StringResource) integrityDebuggableBuild.getValue());
        map.put("integrity_debugger_attached", (StringResource) integrityDebuggerAttached.getValue());
        map.put("integrity_emulator", (StringResource) integrityEmulator.getValue());
        map.put("integrity_frida", (StringResource) integrityFrida.getValue());
        map.put("integrity_hook_trampoline", (StringResource) integrityHookTrampoline.getValue());
        map.put("integrity_jailbroken", (StringResource) integrityJailbroken.getValue());
        map.put("integrity_native_debugger", (StringResource) integrityNativeDebugger.getValue());
        map.put("integrity_rasp_unavailable", (StringResource) integrityRaspUnavailable.getValue());
        map.put("integrity_signature_mismatch", (StringResource) integritySignatureMismatch.getValue());
        map.put("integrity_signature_missing", (StringResource) integritySignatureMissing.getValue());
        map.put("integrity_signature_not_configured", (StringResource) integritySignatureNotConfigured.getValue());
        map.put("integrity_signature_unverifiable", (StringResource) integritySignatureUnverifiable.getValue());
        map.put("integrity_xposed", (StringResource) integrityXposed.getValue());
        // join_back_* keys come first because join_back sorts before join_check, which keeps the
        // puts in the same alphabetical order as the fields.
        map.put("join_back_confirm", (StringResource) joinBackConfirm.getValue());
        map.put("join_back_go_back", (StringResource) joinBackGoBack.getValue());
        map.put("join_back_message", (StringResource) joinBackMessage.getValue());
        map.put("join_back_stay", (StringResource) joinBackStay.getValue());
        map.put("join_back_withdraw", (StringResource) joinBackWithdraw.getValue());
        map.put("join_check_now", (StringResource) joinCheckNow.getValue());
        map.put("join_checking_auto", (StringResource) joinCheckingAuto.getValue());
        map.put("join_could_not_check", (StringResource) joinCouldNotCheck.getValue());
        map.put("join_disabled_hint", (StringResource) joinDisabledHint.getValue());
        map.put("join_enter_name", (StringResource) joinEnterName.getValue());
        map.put("join_error_name", (StringResource) joinErrorName.getValue());
        map.put("join_pending_hint", (StringResource) joinPendingHint.getValue());
        map.put("join_rejected_hint", (StringResource) joinRejectedHint.getValue());
        map.put("join_rejected_status", (StringResource) joinRejectedStatus.getValue());
        map.put("join_request_hint", (StringResource) joinRequestHint.getValue());
        map.put("join_start_over", (StringResource) joinStartOver.getValue());
        map.put("join_status_approved", (StringResource) joinStatusApproved.getValue());
        map.put("join_status_pending", (StringResource) joinStatusPending.getValue());
        map.put("join_status_welcome_back", (StringResource) joinStatusWelcomeBack.getValue());
        map.put("join_submit", (StringResource) joinSubmit.getValue());
        map.put("join_submitted", (StringResource) joinSubmitted.getValue());
        map.put("join_title", (StringResource) joinTitle.getValue());
        map.put("join_use_different_name", (StringResource) joinUseDifferentName.getValue());
        // language sorts before language_english and language_urdu, so the bare key is put first.
        map.put("language", (StringResource) language.getValue());
        map.put("language_english", (StringResource) languageEnglish.getValue());
        map.put("language_urdu", (StringResource) languageUrdu.getValue());
        map.put("link_action_copy", (StringResource) linkActionCopy.getValue());
        // This is the last entry. A new field needs both its static-block assignment and a put
        // here, or it never reaches the map.
        map.put("link_action_open", (StringResource) linkActionOpen.getValue());
    }

    static {
        // Each resource is created lazily from an indexed initializer.
        StringResourceFactory2 groupDeleteFailedSource;
        StringResourceFactory2 groupDeleteTitleSource;
        StringResourceThunk groupDescriptionHintSource;
        // The first three sources go through local variables and the rest are built inline. Both
        // forms hand a freshly constructed initializer to its LazyValue.
        groupDeleteFailedSource = new StringResourceFactory2((byte) 19);
        groupDeleteFailed = new LazyValue(groupDeleteFailedSource);
        groupDeleteTitleSource = new StringResourceFactory2((byte) 21);
        groupDeleteTitle = new LazyValue(groupDeleteTitleSource);
        groupDescriptionHintSource = new StringResourceThunk((byte) 3);
        groupDescriptionHint = new LazyValue(groupDescriptionHintSource);
        // Through groupMemberLimit, indexes within each class are spread out. StringResourceThunk
        // takes 3, 15, 27, then 0, 11, 22. StringIndexC takes 9, 21, then 3, 14, 25. StringIndexD
        // takes 3, 15, 27, then 6, 17, 28.
        groupDescriptionTitle = new LazyValue(new StringResourceThunk((byte) 15));
        groupE2ee = new LazyValue(new StringResourceThunk((byte) 27));
        groupExit = new LazyValue(new StringIndexC((byte) 9));
        groupExitAnyway = new LazyValue(new StringIndexC((byte) 21));
        groupExitBody = new LazyValue(new StringIndexD((byte) 3));
        groupExitConfirm = new LazyValue(new StringIndexD((byte) 15));
        groupExitTitle = new LazyValue(new StringIndexD((byte) 27));
        groupInfoTitle = new LazyValue(new StringResourceThunk((byte) 0));
        groupInputHint = new LazyValue(new StringResourceThunk((byte) 11));
        groupLeave = new LazyValue(new StringResourceThunk((byte) 22));
        groupLeaveBody = new LazyValue(new StringIndexC((byte) 3));
        groupLeaveTitle = new LazyValue(new StringIndexC((byte) 14));
        groupLeftMessage = new LazyValue(new StringIndexC((byte) 25));
        groupMemberCount = new LazyValue(new StringIndexD((byte) 6));
        groupMemberFallback = new LazyValue(new StringIndexD((byte) 17));
        groupMemberLimit = new LazyValue(new StringIndexD((byte) 28));
        // From groupMembersAddedMessage on, each class's indexes rise in field order, passing over
        // the ones taken above. StringResourceFactory2 runs 20 and then 22 to 29, since 19 and 21
        // went to the two delete entries.
        groupMembersAddedMessage = new LazyValue(new StringResourceFactory2((byte) 20));
        groupMembersSection = new LazyValue(new StringResourceFactory2((byte) 22));
        groupMenuAddMembers = new LazyValue(new StringResourceFactory2((byte) 23));
        groupMenuInfo = new LazyValue(new StringResourceFactory2((byte) 24));
        groupMenuMakeAdmin = new LazyValue(new StringResourceFactory2((byte) 25));
        groupMenuMedia = new LazyValue(new StringResourceFactory2((byte) 26));
        groupMenuRemoveMember = new LazyValue(new StringResourceFactory2((byte) 27));
        groupMenuViewContact = new LazyValue(new StringResourceFactory2((byte) 28));
        groupMsgDecryptFailed = new LazyValue(new StringResourceFactory2((byte) 29));
        // StringResourceThunk resumes at 1 and climbs to 29, skipping 3, 11, 15, 22 and 27, which
        // earlier lines hold.
        groupMsgSenderKeyMissing = new LazyValue(new StringResourceThunk((byte) 1));
        groupMsgWaiting = new LazyValue(new StringResourceThunk((byte) 2));
        groupNameHint = new LazyValue(new StringResourceThunk((byte) 4));
        groupNameLabel = new LazyValue(new StringResourceThunk((byte) 5));
        groupNewTitle = new LazyValue(new StringResourceThunk((byte) 6));
        groupNoContactsAdd = new LazyValue(new StringResourceThunk((byte) 7));
        groupNoContactsCreate = new LazyValue(new StringResourceThunk((byte) 8));
        groupNoMessagesBody = new LazyValue(new StringResourceThunk((byte) 9));
        groupNoOtherMembers = new LazyValue(new StringResourceThunk((byte) 10));
        groupPromotedMessage = new LazyValue(new StringResourceThunk((byte) 12));
        groupRemoveMemberBody = new LazyValue(new StringResourceThunk((byte) 13));
        groupRemoveMemberTitle = new LazyValue(new StringResourceThunk((byte) 14));
        groupRemovedMessage = new LazyValue(new StringResourceThunk((byte) 16));
        groupRenameFailed = new LazyValue(new StringResourceThunk((byte) 17));
        groupRenameTitle = new LazyValue(new StringResourceThunk((byte) 18));
        groupRoleAdmin = new LazyValue(new StringResourceThunk((byte) 19));
        groupRoleMember = new LazyValue(new StringResourceThunk((byte) 20));
        groupRoleOwner = new LazyValue(new StringResourceThunk((byte) 21));
        groupSelectMembers = new LazyValue(new StringResourceThunk((byte) 23));
        groupYouBadge = new LazyValue(new StringResourceThunk((byte) 24));
        homeAddContactCd = new LazyValue(new StringResourceThunk((byte) 25));
        homeNewChatCd = new LazyValue(new StringResourceThunk((byte) 26));
        homeNoConnection = new LazyValue(new StringResourceThunk((byte) 28));
        homeTabCalls = new LazyValue(new StringResourceThunk((byte) 29));
        // StringIndexC climbs from 0 to 29 here, skipping 3, 9, 14, 21 and 25. Within each class
        // an index appears once in this block, so class and index together name one entry. The
        // same index in two classes, such as StringIndexC 3 and StringIndexD 3, names different
        // entries.
        homeTabChats = new LazyValue(new StringIndexC((byte) 0));
        homeTabContacts = new LazyValue(new StringIndexC((byte) 1));
        homeTabSettings = new LazyValue(new StringIndexC((byte) 2));
        homeUpdateAction = new LazyValue(new StringIndexC((byte) 4));
        homeUpdateBanner = new LazyValue(new StringIndexC((byte) 5));
        incomingCallTitle = new LazyValue(new StringIndexC((byte) 6));
        integrityAttackProcess = new LazyValue(new StringIndexC((byte) 7));
        integrityDebuggableBuild = new LazyValue(new StringIndexC((byte) 8));
        integrityDebuggerAttached = new LazyValue(new StringIndexC((byte) 10));
        integrityEmulator = new LazyValue(new StringIndexC((byte) 11));
        integrityFrida = new LazyValue(new StringIndexC((byte) 12));
        integrityHookTrampoline = new LazyValue(new StringIndexC((byte) 13));
        integrityJailbroken = new LazyValue(new StringIndexC((byte) 15));
        integrityNativeDebugger = new LazyValue(new StringIndexC((byte) 16));
        integrityRaspUnavailable = new LazyValue(new StringIndexC((byte) 17));
        integritySignatureMismatch = new LazyValue(new StringIndexC((byte) 18));
        integritySignatureMissing = new LazyValue(new StringIndexC((byte) 19));
        integritySignatureNotConfigured = new LazyValue(new StringIndexC((byte) 20));
        integritySignatureUnverifiable = new LazyValue(new StringIndexC((byte) 22));
        integrityXposed = new LazyValue(new StringIndexC((byte) 23));
        joinBackConfirm = new LazyValue(new StringIndexC((byte) 24));
        joinBackGoBack = new LazyValue(new StringIndexC((byte) 26));
        joinBackMessage = new LazyValue(new StringIndexC((byte) 27));
        joinBackStay = new LazyValue(new StringIndexC((byte) 28));
        joinBackWithdraw = new LazyValue(new StringIndexC((byte) 29));
        // StringIndexD climbs from 0 to 26 here, skipping 3, 6, 15 and 17. With 27 and 28 taken
        // above, 28 is the highest StringIndexD index in the block.
        joinCheckNow = new LazyValue(new StringIndexD((byte) 0));
        joinCheckingAuto = new LazyValue(new StringIndexD((byte) 1));
        joinCouldNotCheck = new LazyValue(new StringIndexD((byte) 2));
        joinDisabledHint = new LazyValue(new StringIndexD((byte) 4));
        joinEnterName = new LazyValue(new StringIndexD((byte) 5));
        joinErrorName = new LazyValue(new StringIndexD((byte) 7));
        joinPendingHint = new LazyValue(new StringIndexD((byte) 8));
        joinRejectedHint = new LazyValue(new StringIndexD((byte) 9));
        joinRejectedStatus = new LazyValue(new StringIndexD((byte) 10));
        joinRequestHint = new LazyValue(new StringIndexD((byte) 11));
        joinStartOver = new LazyValue(new StringIndexD((byte) 12));
        joinStatusApproved = new LazyValue(new StringIndexD((byte) 13));
        joinStatusPending = new LazyValue(new StringIndexD((byte) 14));
        joinStatusWelcomeBack = new LazyValue(new StringIndexD((byte) 16));
        joinSubmit = new LazyValue(new StringIndexD((byte) 18));
        joinSubmitted = new LazyValue(new StringIndexD((byte) 19));
        joinTitle = new LazyValue(new StringIndexD((byte) 20));
        joinUseDifferentName = new LazyValue(new StringIndexD((byte) 21));
        language = new LazyValue(new StringIndexD((byte) 22));
        languageEnglish = new LazyValue(new StringIndexD((byte) 23));
        languageUrdu = new LazyValue(new StringIndexD((byte) 24));
        linkActionCopy = new LazyValue(new StringIndexD((byte) 25));
        // This is the last assignment. Each static final field must be assigned exactly once in
        // this block, or the class fails to compile.
        linkActionOpen = new LazyValue(new StringIndexD((byte) 26));
    }
}
