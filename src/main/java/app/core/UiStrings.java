/*
 * Builds one hundred named string resource handles as static constants, and can copy all of them
 * into a caller's map under snake_case keys. The static initializer creates each constant as a
 * LazyValue that wraps one of four provider classes, each given a byte id. fillMap later calls
 * getValue on every constant, casts the result to the Compose StringResource type and stores it.
 * Calling fillMap first triggers class initialization, which runs the whole static block, so every
 * field is set before it is read. The field list, the static block and the put calls all follow
 * the same order.
 */
package app.core;

import java.util.LinkedHashMap;
import org.jetbrains.compose.resources.StringResource;

/**
 * The class is abstract and has only static members, so code reaches it through the class name,
 * and writing new UiStrings() will not compile.
 */
public abstract class UiStrings {
   /**
    * Each field from here down to groupDeleteBody is static final and is assigned in the static
    * block below. The compiler rejects a field that is never assigned or is assigned twice, so a
    * new field needs a matching assignment there. It also needs its own put call in fillMap, or it
    * will not appear in the map.
    */
   public static final LazyValue convPinLimit;
   public static final LazyValue convRecording;
   public static final LazyValue convSearchHint;
   public static final LazyValue convSearchMessages;
   public static final LazyValue convTyping;
   public static final LazyValue convUnarchive;
   public static final LazyValue convUnlockChat;
   public static final LazyValue copiedConfirmation;
   /**
    * Four string handles for credentials follow. Their values come from three different provider
    * classes: StringResourceFactory2, ResourceStringProvider and StringResourceFactory.
    */
   public static final LazyValue credentialKindPassword;
   public static final LazyValue credentialKindPasswordTitle;
   public static final LazyValue credentialKindPin;
   public static final LazyValue credentialPasswordRequirement;
   public static final LazyValue credentialPinRequirement;
   public static final LazyValue detailsRefreshed;
   public static final LazyValue deviceCompleteSetup;
   public static final LazyValue deviceCopyId;
   public static final LazyValue deviceErrorDisplayName;
   public static final LazyValue deviceErrorEnterPassword;
   public static final LazyValue deviceErrorExists;
   public static final LazyValue deviceErrorPasswordMismatch;
   public static final LazyValue deviceErrorRegistration;
   public static final LazyValue deviceErrorServer;
   public static final LazyValue deviceFieldDisplayName;
   public static final LazyValue deviceFieldPassword;
   public static final LazyValue deviceFieldPasswordConfirm;
   public static final LazyValue deviceFieldServerUrl;
   public static final LazyValue deviceHintAdminPassword;
   public static final LazyValue deviceHintChoosePassword;
   public static final LazyValue deviceHintEnterPassword;
   public static final LazyValue deviceHintPasswordRules;
   /**
    * The three deviceId fields and deviceNameLabel are set from consecutive ResourceStringProvider
    * ids, 24 to 27.
    */
   public static final LazyValue deviceIdAssignedHint;
   public static final LazyValue deviceIdLabel;
   public static final LazyValue deviceIdShareHint;
   public static final LazyValue deviceNameLabel;
   public static final LazyValue devicePinSet;
   public static final LazyValue deviceReadyHint;
   public static final LazyValue deviceReadyTitle;
   public static final LazyValue deviceSetupTitle;
   public static final LazyValue deviceStepNameHint;
   public static final LazyValue deviceStepNameTitle;
   public static final LazyValue deviceYourId;
   public static final LazyValue dlpKeyboardWarningBody;
   public static final LazyValue dlpKeyboardWarningTitle;
   public static final LazyValue e2eSignalFooter;
   public static final LazyValue encryptionE2eeShort;
   public static final LazyValue encryptionEncrypted;
   public static final LazyValue encryptionEndToEnd;
   public static final LazyValue errorEnterUserId;
   public static final LazyValue errorUserNotFound;
   public static final LazyValue familyExpiredSignInAgain;
   /**
    * The gallery fields span three provider classes. They start with StringResourceFactory ids 18
    * to 28, continue with GalleryStringSource ids 0 to 29, and end with StringResourceFactory2 ids
    * 0 to 3 for the last four.
    */
   public static final LazyValue galleryAppearance;
   public static final LazyValue galleryCdFullImage;
   public static final LazyValue galleryComponents;
   public static final LazyValue galleryConfirmAction;
   public static final LazyValue galleryConfirmMessage;
   public static final LazyValue galleryConfirmTitle;
   public static final LazyValue galleryGroupCreated;
   public static final LazyValue galleryImageUnavailable;
   public static final LazyValue galleryNoFiles;
   public static final LazyValue galleryNoLinks;
   public static final LazyValue galleryNoMedia;
   public static final LazyValue galleryNoVoice;
   public static final LazyValue galleryOpenAddContact;
   public static final LazyValue galleryOpenAuth;
   public static final LazyValue galleryOpenContactDetail;
   public static final LazyValue galleryOpenContacts;
   public static final LazyValue galleryOpenProfile;
   public static final LazyValue galleryOpenQr;
   public static final LazyValue galleryOpenSecurity;
   public static final LazyValue galleryOpenSessions;
   public static final LazyValue galleryOpenSettings;
   public static final LazyValue galleryOpenTransfer;
   public static final LazyValue galleryPlayError;
   public static final LazyValue galleryRenderedOn;
   public static final LazyValue galleryRowProfile;
   public static final LazyValue galleryRowProfileSubtitle;
   public static final LazyValue galleryRowSecurity;
   public static final LazyValue galleryRowSecuritySubtitle;
   public static final LazyValue galleryShowConfirmDialog;
   public static final LazyValue galleryTabFiles;
   public static final LazyValue galleryTabLinks;
   public static final LazyValue galleryTabMedia;
   public static final LazyValue galleryTabVoice;
   public static final LazyValue galleryThemeDark;
   public static final LazyValue galleryThemeLight;
   public static final LazyValue galleryThemeMode;
   public static final LazyValue galleryThemeSystem;
   public static final LazyValue galleryTitle;
   public static final LazyValue galleryVoiceMessage;
   /**
    * The group fields all use StringResourceFactory2, with ids 4 to 16 apart from 5 and 7.
    */
   public static final LazyValue groupAddDescription;
   public static final LazyValue groupAddMembersTitle;
   public static final LazyValue groupAdminFallback;
   public static final LazyValue groupCallTitle;
   public static final LazyValue groupChooseAdminBody;
   public static final LazyValue groupChooseAdminNoMatch;
   public static final LazyValue groupChooseAdminSearch;
   public static final LazyValue groupChooseAdminTitle;
   public static final LazyValue groupCreatedMessage;
   public static final LazyValue groupDeleteAction;
   public static final LazyValue groupDeleteBody;

   // Each provider selects the resource it builds by the byte id it is given.
   static {
      // A resource is chosen by the provider class and the byte id together, not by the id alone.
      // For example, id 11 appears three times with different classes: convRecording uses
      // ResourceStringProvider, encryptionEncrypted uses StringResourceFactory, and convUnlockChat
      // uses GalleryStringSource. No class and id pair is used twice in this block. If a field
      // reused a pair, it would select the same resource as the field that already has it.
      convPinLimit = new LazyValue(new ResourceStringProvider((byte) 9));
      // Assignment comes in two phases. The first 19 fields, convPinLimit through
      // deviceErrorExists, take scattered ids from all four classes. From
      // deviceErrorPasswordMismatch on, each class in turn takes the ids it has left, in rising
      // order, one class after another.
      convRecording = new LazyValue(new ResourceStringProvider((byte) 11));
      convSearchHint = new LazyValue(new ResourceStringProvider((byte) 23));
      // Ids in use per class: StringResourceFactory and GalleryStringSource each use every id
      // from 0 to 29. StringResourceFactory2 uses 0 to 18. ResourceStringProvider uses 9 to 29. A
      // new entry needs a class and id pair not in these sets, or a change to an existing
      // assignment.
      convSearchMessages = new LazyValue(new StringResourceFactory((byte) 5));
      convTyping = new LazyValue(new StringResourceFactory((byte) 17));
      convUnarchive = new LazyValue(new StringResourceFactory((byte) 29));
      convUnlockChat = new LazyValue(new GalleryStringSource((byte) 11));
      copiedConfirmation = new LazyValue(new GalleryStringSource((byte) 23));
      // StringResourceFactory2 id 5 is a separate pair from StringResourceFactory id 5 on
      // convSearchMessages, because the class in the pair differs.
      credentialKindPassword = new LazyValue(new StringResourceFactory2((byte) 5));
      credentialKindPasswordTitle = new LazyValue(new StringResourceFactory2((byte) 17));
      // ResourceStringProvider id 20 is taken here, ahead of the consecutive run further down.
      // That is why the later run jumps from 19 to 21.
      credentialKindPin = new LazyValue(new ResourceStringProvider((byte) 20));
      credentialPasswordRequirement = new LazyValue(new StringResourceFactory((byte) 1));
      credentialPinRequirement = new LazyValue(new StringResourceFactory((byte) 12));
      detailsRefreshed = new LazyValue(new StringResourceFactory((byte) 23));
      deviceCompleteSetup = new LazyValue(new GalleryStringSource((byte) 4));
      deviceCopyId = new LazyValue(new GalleryStringSource((byte) 15));
      deviceErrorDisplayName = new LazyValue(new GalleryStringSource((byte) 26));
      deviceErrorEnterPassword = new LazyValue(new StringResourceFactory2((byte) 7));
      deviceErrorExists = new LazyValue(new StringResourceFactory2((byte) 18));
      // This starts the ResourceStringProvider run, which ends at deviceReadyHint. The ids go from
      // 10 to 29 in order and skip 11, 20 and 23, which convRecording, credentialKindPin and
      // convSearchHint already hold.
      deviceErrorPasswordMismatch = new LazyValue(new ResourceStringProvider((byte) 10));
      deviceErrorRegistration = new LazyValue(new ResourceStringProvider((byte) 12));
      deviceErrorServer = new LazyValue(new ResourceStringProvider((byte) 13));
      deviceFieldDisplayName = new LazyValue(new ResourceStringProvider((byte) 14));
      deviceFieldPassword = new LazyValue(new ResourceStringProvider((byte) 15));
      deviceFieldPasswordConfirm = new LazyValue(new ResourceStringProvider((byte) 16));
      deviceFieldServerUrl = new LazyValue(new ResourceStringProvider((byte) 17));
      deviceHintAdminPassword = new LazyValue(new ResourceStringProvider((byte) 18));
      deviceHintChoosePassword = new LazyValue(new ResourceStringProvider((byte) 19));
      // The id goes from 19 on the line above to 21 here, because credentialKindPin holds
      // ResourceStringProvider 20.
      deviceHintEnterPassword = new LazyValue(new ResourceStringProvider((byte) 21));
      deviceHintPasswordRules = new LazyValue(new ResourceStringProvider((byte) 22));
      deviceIdAssignedHint = new LazyValue(new ResourceStringProvider((byte) 24));
      deviceIdLabel = new LazyValue(new ResourceStringProvider((byte) 25));
      deviceIdShareHint = new LazyValue(new ResourceStringProvider((byte) 26));
      deviceNameLabel = new LazyValue(new ResourceStringProvider((byte) 27));
      devicePinSet = new LazyValue(new ResourceStringProvider((byte) 28));
      // Id 29 closes the ResourceStringProvider run. From here down to galleryNoLinks, every field
      // uses StringResourceFactory.
      deviceReadyHint = new LazyValue(new ResourceStringProvider((byte) 29));
      // This starts the StringResourceFactory run at id 0. The run skips 1, 5, 12, 17 and 23,
      // which belong to credentialPasswordRequirement, convSearchMessages,
      // credentialPinRequirement, convTyping and detailsRefreshed. It stops at 28 because
      // convUnarchive already holds 29.
      deviceReadyTitle = new LazyValue(new StringResourceFactory((byte) 0));
      // Id 1 is skipped: credentialPasswordRequirement took StringResourceFactory 1 in the first
      // phase.
      deviceSetupTitle = new LazyValue(new StringResourceFactory((byte) 2));
      deviceStepNameHint = new LazyValue(new StringResourceFactory((byte) 3));
      deviceStepNameTitle = new LazyValue(new StringResourceFactory((byte) 4));
      deviceYourId = new LazyValue(new StringResourceFactory((byte) 6));
      dlpKeyboardWarningBody = new LazyValue(new StringResourceFactory((byte) 7));
      dlpKeyboardWarningTitle = new LazyValue(new StringResourceFactory((byte) 8));
      e2eSignalFooter = new LazyValue(new StringResourceFactory((byte) 9));
      encryptionE2eeShort = new LazyValue(new StringResourceFactory((byte) 10));
      encryptionEncrypted = new LazyValue(new StringResourceFactory((byte) 11));
      // The id goes from 11 to 13, because credentialPinRequirement holds StringResourceFactory
      // 12.
      encryptionEndToEnd = new LazyValue(new StringResourceFactory((byte) 13));
      errorEnterUserId = new LazyValue(new StringResourceFactory((byte) 14));
      errorUserNotFound = new LazyValue(new StringResourceFactory((byte) 15));
      familyExpiredSignInAgain = new LazyValue(new StringResourceFactory((byte) 16));
      // The id goes from 16 to 18, because convTyping holds StringResourceFactory 17.
      galleryAppearance = new LazyValue(new StringResourceFactory((byte) 18));
      galleryCdFullImage = new LazyValue(new StringResourceFactory((byte) 19));
      galleryComponents = new LazyValue(new StringResourceFactory((byte) 20));
      galleryConfirmAction = new LazyValue(new StringResourceFactory((byte) 21));
      galleryConfirmMessage = new LazyValue(new StringResourceFactory((byte) 22));
      // The id goes from 22 to 24, because detailsRefreshed holds StringResourceFactory 23.
      galleryConfirmTitle = new LazyValue(new StringResourceFactory((byte) 24));
      galleryGroupCreated = new LazyValue(new StringResourceFactory((byte) 25));
      galleryImageUnavailable = new LazyValue(new StringResourceFactory((byte) 26));
      galleryNoFiles = new LazyValue(new StringResourceFactory((byte) 27));
      galleryNoLinks = new LazyValue(new StringResourceFactory((byte) 28));
      // GalleryStringSource starts again at 0, and its run skips 4, 11, 15, 23 and 26. Those
      // ids were already used with this class by the conv, copied and device fields above.
      galleryNoMedia = new LazyValue(new GalleryStringSource((byte) 0));
      galleryNoVoice = new LazyValue(new GalleryStringSource((byte) 1));
      galleryOpenAddContact = new LazyValue(new GalleryStringSource((byte) 2));
      galleryOpenAuth = new LazyValue(new GalleryStringSource((byte) 3));
      galleryOpenContactDetail = new LazyValue(new GalleryStringSource((byte) 5));
      galleryOpenContacts = new LazyValue(new GalleryStringSource((byte) 6));
      galleryOpenProfile = new LazyValue(new GalleryStringSource((byte) 7));
      galleryOpenQr = new LazyValue(new GalleryStringSource((byte) 8));
      galleryOpenSecurity = new LazyValue(new GalleryStringSource((byte) 9));
      galleryOpenSessions = new LazyValue(new GalleryStringSource((byte) 10));
      galleryOpenSettings = new LazyValue(new GalleryStringSource((byte) 12));
      galleryOpenTransfer = new LazyValue(new GalleryStringSource((byte) 13));
      galleryPlayError = new LazyValue(new GalleryStringSource((byte) 14));
      galleryRenderedOn = new LazyValue(new GalleryStringSource((byte) 16));
      galleryRowProfile = new LazyValue(new GalleryStringSource((byte) 17));
      galleryRowProfileSubtitle = new LazyValue(new GalleryStringSource((byte) 18));
      galleryRowSecurity = new LazyValue(new GalleryStringSource((byte) 19));
      galleryRowSecuritySubtitle = new LazyValue(new GalleryStringSource((byte) 20));
      galleryShowConfirmDialog = new LazyValue(new GalleryStringSource((byte) 21));
      galleryTabFiles = new LazyValue(new GalleryStringSource((byte) 22));
      galleryTabLinks = new LazyValue(new GalleryStringSource((byte) 24));
      galleryTabMedia = new LazyValue(new GalleryStringSource((byte) 25));
      galleryTabVoice = new LazyValue(new GalleryStringSource((byte) 27));
      galleryThemeDark = new LazyValue(new GalleryStringSource((byte) 28));
      galleryThemeLight = new LazyValue(new GalleryStringSource((byte) 29));
      // This starts the StringResourceFactory2 run, which ends at groupDeleteBody with id 16. It
      // skips 5 and 7, which credentialKindPassword and deviceErrorEnterPassword hold. Ids 17 and
      // 18 were also taken earlier, by credentialKindPasswordTitle and deviceErrorExists.
      galleryThemeMode = new LazyValue(new StringResourceFactory2((byte) 0));
      galleryThemeSystem = new LazyValue(new StringResourceFactory2((byte) 1));
      galleryTitle = new LazyValue(new StringResourceFactory2((byte) 2));
      galleryVoiceMessage = new LazyValue(new StringResourceFactory2((byte) 3));
      groupAddDescription = new LazyValue(new StringResourceFactory2((byte) 4));
      // The id goes from 4 to 6, because credentialKindPassword holds StringResourceFactory2 5.
      groupAddMembersTitle = new LazyValue(new StringResourceFactory2((byte) 6));
      // The id goes from 6 to 8, because deviceErrorEnterPassword holds StringResourceFactory2 7.
      groupAdminFallback = new LazyValue(new StringResourceFactory2((byte) 8));
      groupCallTitle = new LazyValue(new StringResourceFactory2((byte) 9));
      groupChooseAdminBody = new LazyValue(new StringResourceFactory2((byte) 10));
      groupChooseAdminNoMatch = new LazyValue(new StringResourceFactory2((byte) 11));
      groupChooseAdminSearch = new LazyValue(new StringResourceFactory2((byte) 12));
      groupChooseAdminTitle = new LazyValue(new StringResourceFactory2((byte) 13));
      groupCreatedMessage = new LazyValue(new StringResourceFactory2((byte) 14));
      groupDeleteAction = new LazyValue(new StringResourceFactory2((byte) 15));
      // This is the last assignment. When the block finishes, all one hundred final fields hold a
      // LazyValue, and each wraps a different class and id pair.
      groupDeleteBody = new LazyValue(new StringResourceFactory2((byte) 16));
   }

   /**
    * Puts one entry per constant into the given map. Each key is the field name written in lower
    * snake_case, and each value is that field's getValue result cast to StringResource. For
    * example, credentialKindPasswordTitle goes in under "credential_kind_password_title". The map
    * is not cleared first: entries with other keys stay, and a key already present gets the new
    * value. Because the map is a LinkedHashMap, a replaced key keeps its old position, while new
    * keys are appended in the order of the put calls.
    */
   public static final void fillMap(LinkedHashMap map) {
      // A null map fails with NullPointerException here. This happens only after
      // convPinLimit.getValue() has run, because Java evaluates the arguments before it checks the
      // receiver for null.
      map.put("conv_pin_limit", (StringResource)convPinLimit.getValue());
      // If a getValue result is not a StringResource, the cast throws ClassCastException. The
      // entries put before that point stay in the map, and the later ones are never added.
      map.put("conv_recording", (StringResource)convRecording.getValue());
      map.put("conv_search_hint", (StringResource)convSearchHint.getValue());
      map.put("conv_search_messages", (StringResource)convSearchMessages.getValue());
      map.put("conv_typing", (StringResource)convTyping.getValue());
      map.put("conv_unarchive", (StringResource)convUnarchive.getValue());
      // The key carries no trace of the provider class. "conv_unlock_chat" is filled from
      // GalleryStringSource id 11, and "conv_recording" just above comes from
      // ResourceStringProvider id 11.
      map.put("conv_unlock_chat", (StringResource)convUnlockChat.getValue());
      map.put("copied_confirmation", (StringResource)copiedConfirmation.getValue());
      // These two keys share a prefix but are distinct strings. "credential_kind_password" comes
      // from StringResourceFactory2 id 5, and "credential_kind_password_title" from id 17 of the
      // same class.
      map.put("credential_kind_password", (StringResource)credentialKindPassword.getValue());
      map.put("credential_kind_password_title", (StringResource)credentialKindPasswordTitle.getValue());
      map.put("credential_kind_pin", (StringResource)credentialKindPin.getValue());
      map.put("credential_password_requirement", (StringResource)credentialPasswordRequirement.getValue());
      map.put("credential_pin_requirement", (StringResource)credentialPinRequirement.getValue());
      map.put("details_refreshed", (StringResource)detailsRefreshed.getValue());
      map.put("device_complete_setup", (StringResource)deviceCompleteSetup.getValue());
      map.put("device_copy_id", (StringResource)deviceCopyId.getValue());
      map.put("device_error_display_name", (StringResource)deviceErrorDisplayName.getValue());
      map.put("device_error_enter_password", (StringResource)deviceErrorEnterPassword.getValue());
      map.put("device_error_exists", (StringResource)deviceErrorExists.getValue());
      map.put("device_error_password_mismatch", (StringResource)deviceErrorPasswordMismatch.getValue());
      map.put("device_error_registration", (StringResource)deviceErrorRegistration.getValue());
      map.put("device_error_server", (StringResource)deviceErrorServer.getValue());
      map.put("device_field_display_name", (StringResource)deviceFieldDisplayName.getValue());
      map.put("device_field_password", (StringResource)deviceFieldPassword.getValue());
      map.put("device_field_password_confirm", (StringResource)deviceFieldPasswordConfirm.getValue());
      map.put("device_field_server_url", (StringResource)deviceFieldServerUrl.getValue());
      map.put("device_hint_admin_password", (StringResource)deviceHintAdminPassword.getValue());
      map.put("device_hint_choose_password", (StringResource)deviceHintChoosePassword.getValue());
      map.put("device_hint_enter_password", (StringResource)deviceHintEnterPassword.getValue());
      map.put("device_hint_password_rules", (StringResource)deviceHintPasswordRules.getValue());
      map.put("device_id_assigned_hint", (StringResource)deviceIdAssignedHint.getValue());
      map.put("device_id_label", (StringResource)deviceIdLabel.getValue());
      map.put("device_id_share_hint", (StringResource)deviceIdShareHint.getValue());
      map.put("device_name_label", (StringResource)deviceNameLabel.getValue());
      map.put("device_pin_set", (StringResource)devicePinSet.getValue());
      map.put("device_ready_hint", (StringResource)deviceReadyHint.getValue());
      // "device_ready_title" is the first key whose value comes from the StringResourceFactory
      // run, id 0. "device_ready_hint" on the line above is the last key from the
      // ResourceStringProvider run, id 29.
      map.put("device_ready_title", (StringResource)deviceReadyTitle.getValue());
      map.put("device_setup_title", (StringResource)deviceSetupTitle.getValue());
      map.put("device_step_name_hint", (StringResource)deviceStepNameHint.getValue());
      map.put("device_step_name_title", (StringResource)deviceStepNameTitle.getValue());
      map.put("device_your_id", (StringResource)deviceYourId.getValue());
      map.put("dlp_keyboard_warning_body", (StringResource)dlpKeyboardWarningBody.getValue());
      map.put("dlp_keyboard_warning_title", (StringResource)dlpKeyboardWarningTitle.getValue());
      // The digit in e2eSignalFooter stays as it is in the key, giving "e2e_signal_footer". Only
      // the capital letters become an underscore plus a lowercase letter.
      map.put("e2e_signal_footer", (StringResource)e2eSignalFooter.getValue());
      map.put("encryption_e2ee_short", (StringResource)encryptionE2eeShort.getValue());
      map.put("encryption_encrypted", (StringResource)encryptionEncrypted.getValue());
      map.put("encryption_end_to_end", (StringResource)encryptionEndToEnd.getValue());
      map.put("error_enter_user_id", (StringResource)errorEnterUserId.getValue());
      map.put("error_user_not_found", (StringResource)errorUserNotFound.getValue());
      map.put("family_expired_sign_in_again", (StringResource)familyExpiredSignInAgain.getValue());
      map.put("gallery_appearance", (StringResource)galleryAppearance.getValue());
      map.put("gallery_cd_full_image", (StringResource)galleryCdFullImage.getValue());
      map.put("gallery_components", (StringResource)galleryComponents.getValue());
      map.put("gallery_confirm_action", (StringResource)galleryConfirmAction.getValue());
      map.put("gallery_confirm_message", (StringResource)galleryConfirmMessage.getValue());
      map.put("gallery_confirm_title", (StringResource)galleryConfirmTitle.getValue());
      map.put("gallery_group_created", (StringResource)galleryGroupCreated.getValue());
      map.put("gallery_image_unavailable", (StringResource)galleryImageUnavailable.getValue());
      map.put("gallery_no_files", (StringResource)galleryNoFiles.getValue());
      map.put("gallery_no_links", (StringResource)galleryNoLinks.getValue());
      // "gallery_no_media" is the first key from the GalleryStringSource run, starting at id 0,
      // even though earlier keys such as "device_copy_id" already use that class.
      map.put("gallery_no_media", (StringResource)galleryNoMedia.getValue());
      map.put("gallery_no_voice", (StringResource)galleryNoVoice.getValue());
      map.put("gallery_open_add_contact", (StringResource)galleryOpenAddContact.getValue());
      map.put("gallery_open_auth", (StringResource)galleryOpenAuth.getValue());
      map.put("gallery_open_contact_detail", (StringResource)galleryOpenContactDetail.getValue());
      map.put("gallery_open_contacts", (StringResource)galleryOpenContacts.getValue());
      map.put("gallery_open_profile", (StringResource)galleryOpenProfile.getValue());
      map.put("gallery_open_qr", (StringResource)galleryOpenQr.getValue());
      map.put("gallery_open_security", (StringResource)galleryOpenSecurity.getValue());
      map.put("gallery_open_sessions", (StringResource)galleryOpenSessions.getValue());
      map.put("gallery_open_settings", (StringResource)galleryOpenSettings.getValue());
      map.put("gallery_open_transfer", (StringResource)galleryOpenTransfer.getValue());
      map.put("gallery_play_error", (StringResource)galleryPlayError.getValue());
      map.put("gallery_rendered_on", (StringResource)galleryRenderedOn.getValue());
      map.put("gallery_row_profile", (StringResource)galleryRowProfile.getValue());
      map.put("gallery_row_profile_subtitle", (StringResource)galleryRowProfileSubtitle.getValue());
      map.put("gallery_row_security", (StringResource)galleryRowSecurity.getValue());
      map.put("gallery_row_security_subtitle", (StringResource)galleryRowSecuritySubtitle.getValue());
      map.put("gallery_show_confirm_dialog", (StringResource)galleryShowConfirmDialog.getValue());
      map.put("gallery_tab_files", (StringResource)galleryTabFiles.getValue());
      map.put("gallery_tab_links", (StringResource)galleryTabLinks.getValue());
      map.put("gallery_tab_media", (StringResource)galleryTabMedia.getValue());
      map.put("gallery_tab_voice", (StringResource)galleryTabVoice.getValue());
      map.put("gallery_theme_dark", (StringResource)galleryThemeDark.getValue());
      map.put("gallery_theme_light", (StringResource)galleryThemeLight.getValue());
      // These keys sit next to each other but come from different classes. "gallery_theme_light"
      // uses GalleryStringSource 29, and "gallery_theme_mode" uses StringResourceFactory2 0.
      map.put("gallery_theme_mode", (StringResource)galleryThemeMode.getValue());
      map.put("gallery_theme_system", (StringResource)galleryThemeSystem.getValue());
      map.put("gallery_title", (StringResource)galleryTitle.getValue());
      map.put("gallery_voice_message", (StringResource)galleryVoiceMessage.getValue());
      map.put("group_add_description", (StringResource)groupAddDescription.getValue());
      map.put("group_add_members_title", (StringResource)groupAddMembersTitle.getValue());
      map.put("group_admin_fallback", (StringResource)groupAdminFallback.getValue());
      map.put("group_call_title", (StringResource)groupCallTitle.getValue());
      map.put("group_choose_admin_body", (StringResource)groupChooseAdminBody.getValue());
      map.put("group_choose_admin_no_match", (StringResource)groupChooseAdminNoMatch.getValue());
      map.put("group_choose_admin_search", (StringResource)groupChooseAdminSearch.getValue());
      map.put("group_choose_admin_title", (StringResource)groupChooseAdminTitle.getValue());
      map.put("group_created_message", (StringResource)groupCreatedMessage.getValue());
      map.put("group_delete_action", (StringResource)groupDeleteAction.getValue());
      // All one hundred keys in this method are different. Starting from an empty map, the result
      // therefore holds exactly one hundred entries, in this method's order, with "conv_pin_limit"
      // first and "group_delete_body" last.
      map.put("group_delete_body", (StringResource)groupDeleteBody.getValue());
   }
}
