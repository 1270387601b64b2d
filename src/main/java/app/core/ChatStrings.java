/*
 * Declares the chat, conversation-list and contact strings as static LazyValue fields, plus static
 * getters that cast a field's value to StringResource. Getters exist for a subset of the fields;
 * the other keys are read through the field itself, which is how ChatScreen reads chatInputHint,
 * chatPinnedMessage and others with .value and a cast. No two fields share a factory class and
 * code, except contactDetailTitle, which is the same object as contactInfoTitle. The class is
 * abstract and holds only static members, so it is used without an instance.
 */
package app.core;

import org.jetbrains.compose.resources.StringResource;

/**
 * The chat, conversation-list and contact strings: one LazyValue per key, each wrapping the factory
 * class and code that builds its StringResource (ChatStringResourceFactory, StringResourceFactory10,
 * StringResourceProvider7, and a few entries of ResourceStringProvider and StringResourceFactory9).
 * Fields and getters are named after their snake_case keys.
 */
public abstract class ChatStrings {
    /**
     * chatDeleteForMe is the only field built from StringResourceFactory9.
     */
    public static final LazyValue chatDeleteForMe = new LazyValue(new StringResourceFactory9((byte) 29));
    /**
     * ChatStringResourceFactory fields use codes 0 to 29, each exactly once, spread over the chat
     * keys in alphabetical key order rather than code order.
     */
    public static final LazyValue chatDeleteMessageTitle = new LazyValue(new ChatStringResourceFactory((byte) 1));
    public static final LazyValue chatEditingLabel = new LazyValue(new ChatStringResourceFactory((byte) 13));
    public static final LazyValue chatFileFallbackLabel = new LazyValue(new ChatStringResourceFactory((byte) 25));
    /**
     * StringResourceProvider7 fields likewise use each code from 0 to 29 once, mixing chat keys
     * and contact keys.
     */
    public static final LazyValue chatFileTooLarge = new LazyValue(new StringResourceProvider7((byte) 7));
    public static final LazyValue chatForwardCaptionHint = new LazyValue(new StringResourceProvider7((byte) 19));
    /**
     * StringResourceFactory10 fields use each code from 0 to 29 once, covering the forward,
     * empty-chat and pin keys and most conv keys.
     */
    public static final LazyValue chatForwardNoMatch = new LazyValue(new StringResourceFactory10((byte) 1));
    public static final LazyValue chatForwardNone = new LazyValue(new StringResourceFactory10((byte) 13));
    public static final LazyValue chatForwardSearchHint = new LazyValue(new StringResourceFactory10((byte) 25));
    /**
     * ResourceStringProvider fields use codes 0 to 8, each once. The rest of them are the last
     * conv keys, from convMenuUnpin on.
     */
    public static final LazyValue chatForwardSelectedCount = new LazyValue(new ResourceStringProvider((byte) 7));
    public static final LazyValue chatForwardTitle = new LazyValue(new ChatStringResourceFactory((byte) 10));
    public static final LazyValue chatGroupKeyUnavailable = new LazyValue(new ChatStringResourceFactory((byte) 21));
    public static final LazyValue chatInputCaptionHint = new LazyValue(new StringResourceProvider7((byte) 2));
    /**
     * ChatScreen, inputBarSlot and ChatActions.footerSlot all read this key through the field's
     * value with a cast to StringResource.
     */
    public static final LazyValue chatInputHint = new LazyValue(new StringResourceProvider7((byte) 13));
    public static final LazyValue chatMenuMediaFiles = new LazyValue(new StringResourceProvider7((byte) 24));
    public static final LazyValue chatNoMessages = new LazyValue(new StringResourceFactory10((byte) 5));
    public static final LazyValue chatNoMessagesE2ee = new LazyValue(new StringResourceFactory10((byte) 16));
    public static final LazyValue chatPinDuration24h = new LazyValue(new StringResourceFactory10((byte) 27));
    public static final LazyValue chatPinDuration30d = new LazyValue(new ResourceStringProvider((byte) 8));
    public static final LazyValue chatPinDuration7d = new LazyValue(new ChatStringResourceFactory((byte) 0));
    public static final LazyValue chatPinForTitle = new LazyValue(new ChatStringResourceFactory((byte) 2));
    public static final LazyValue chatPinLimit = new LazyValue(new ChatStringResourceFactory((byte) 3));
    public static final LazyValue chatPinnedMessage = new LazyValue(new ChatStringResourceFactory((byte) 4));
    public static final LazyValue chatReconnecting = new LazyValue(new ChatStringResourceFactory((byte) 5));
    public static final LazyValue chatReplyPreviewFile = new LazyValue(new ChatStringResourceFactory((byte) 6));
    public static final LazyValue chatReplyPreviewGeneric = new LazyValue(new ChatStringResourceFactory((byte) 7));
    public static final LazyValue chatReplyPreviewMedia = new LazyValue(new ChatStringResourceFactory((byte) 8));
    public static final LazyValue chatSafetyChangedBody = new LazyValue(new ChatStringResourceFactory((byte) 9));
    public static final LazyValue chatSafetyChangedTitle = new LazyValue(new ChatStringResourceFactory((byte) 11));
    /**
     * None of the keys from chatSd1d to chatSdOnWithDuration has a getter; they are read through
     * the field's getValue().
     */
    public static final LazyValue chatSd1d = new LazyValue(new ChatStringResourceFactory((byte) 12));
    public static final LazyValue chatSd1h = new LazyValue(new ChatStringResourceFactory((byte) 14));
    public static final LazyValue chatSd1m = new LazyValue(new ChatStringResourceFactory((byte) 15));
    public static final LazyValue chatSd1w = new LazyValue(new ChatStringResourceFactory((byte) 16));
    public static final LazyValue chatSd30s = new LazyValue(new ChatStringResourceFactory((byte) 17));
    public static final LazyValue chatSd5m = new LazyValue(new ChatStringResourceFactory((byte) 18));
    public static final LazyValue chatSd5s = new LazyValue(new ChatStringResourceFactory((byte) 19));
    public static final LazyValue chatSdOff = new LazyValue(new ChatStringResourceFactory((byte) 20));
    public static final LazyValue chatSdOffHint = new LazyValue(new ChatStringResourceFactory((byte) 22));
    public static final LazyValue chatSdOnWithDuration = new LazyValue(new ChatStringResourceFactory((byte) 23));
    public static final LazyValue chatSearchHint = new LazyValue(new ChatStringResourceFactory((byte) 24));
    public static final LazyValue chatSelectAll = new LazyValue(new ChatStringResourceFactory((byte) 26));
    public static final LazyValue chatSelfDestructTitle = new LazyValue(new ChatStringResourceFactory((byte) 27));
    public static final LazyValue chatSenderKeyUnavailable = new LazyValue(new ChatStringResourceFactory((byte) 28));
    public static final LazyValue chatSlideToCancel = new LazyValue(new ChatStringResourceFactory((byte) 29));
    public static final LazyValue chatTapToPreview = new LazyValue(new StringResourceProvider7((byte) 0));
    public static final LazyValue chatVoiceMessage = new LazyValue(new StringResourceProvider7((byte) 1));
    public static final LazyValue chatsTitle = new LazyValue(new StringResourceProvider7((byte) 3));
    public static final LazyValue contactAdded = new LazyValue(new StringResourceProvider7((byte) 4));
    public static final LazyValue contactBlock = new LazyValue(new StringResourceProvider7((byte) 5));
    public static final LazyValue contactFavorite = new LazyValue(new StringResourceProvider7((byte) 6));
    public static final LazyValue contactFieldEmail = new LazyValue(new StringResourceProvider7((byte) 8));
    public static final LazyValue contactFieldLegalName = new LazyValue(new StringResourceProvider7((byte) 9));
    public static final LazyValue contactFieldOffice = new LazyValue(new StringResourceProvider7((byte) 10));
    public static final LazyValue contactFieldPhone = new LazyValue(new StringResourceProvider7((byte) 11));
    public static final LazyValue contactFieldServiceNumber = new LazyValue(new StringResourceProvider7((byte) 12));
    /**
     * Java forbids reading a static field by its simple name before its declaration, so the
     * contactDetailTitle alias that follows must stay below this field.
     */
    public static final LazyValue contactInfoTitle = new LazyValue(new StringResourceProvider7((byte) 14));

    /** The contact detail screen reads its title under this name (contact_info_title). */
    public static final LazyValue contactDetailTitle = contactInfoTitle;
    /**
     * Fields are initialised in declaration order when the class initialises; each one only wraps
     * its factory in a LazyValue.
     */
    public static final LazyValue contactMaybeRemoved = new LazyValue(new StringResourceProvider7((byte) 15));
    public static final LazyValue contactMediaLinksDocs = new LazyValue(new StringResourceProvider7((byte) 16));
    public static final LazyValue contactNotFound = new LazyValue(new StringResourceProvider7((byte) 17));
    public static final LazyValue contactSearchHint = new LazyValue(new StringResourceProvider7((byte) 18));
    public static final LazyValue contactUnblock = new LazyValue(new StringResourceProvider7((byte) 20));
    public static final LazyValue contactVerified = new LazyValue(new StringResourceProvider7((byte) 21));
    public static final LazyValue contactsAll = new LazyValue(new StringResourceProvider7((byte) 22));
    public static final LazyValue contactsEmpty = new LazyValue(new StringResourceProvider7((byte) 23));
    public static final LazyValue contactsFavorites = new LazyValue(new StringResourceProvider7((byte) 25));
    public static final LazyValue contactsSearchHint = new LazyValue(new StringResourceProvider7((byte) 26));
    public static final LazyValue contactsShareId = new LazyValue(new StringResourceProvider7((byte) 27));
    public static final LazyValue contactsSyncDirectory = new LazyValue(new StringResourceProvider7((byte) 28));
    public static final LazyValue contactsTitle = new LazyValue(new StringResourceProvider7((byte) 29));
    public static final LazyValue convArchiveAction = new LazyValue(new StringResourceFactory10((byte) 0));
    public static final LazyValue convArchivedEmpty = new LazyValue(new StringResourceFactory10((byte) 2));
    public static final LazyValue convArchivedFolder = new LazyValue(new StringResourceFactory10((byte) 3));
    public static final LazyValue convDeleteBody = new LazyValue(new StringResourceFactory10((byte) 4));
    public static final LazyValue convDeleteTitle = new LazyValue(new StringResourceFactory10((byte) 6));
    public static final LazyValue convEmptyHint = new LazyValue(new StringResourceFactory10((byte) 7));
    public static final LazyValue convEmptyTitle = new LazyValue(new StringResourceFactory10((byte) 8));
    public static final LazyValue convFilterAll = new LazyValue(new StringResourceFactory10((byte) 9));
    public static final LazyValue convFilterEmptyFavourites = new LazyValue(new StringResourceFactory10((byte) 10));
    public static final LazyValue convFilterEmptyGroups = new LazyValue(new StringResourceFactory10((byte) 11));
    public static final LazyValue convFilterEmptyUnread = new LazyValue(new StringResourceFactory10((byte) 12));
    public static final LazyValue convFilterFavourites = new LazyValue(new StringResourceFactory10((byte) 14));
    public static final LazyValue convFilterGroups = new LazyValue(new StringResourceFactory10((byte) 15));
    public static final LazyValue convFilterUnread = new LazyValue(new StringResourceFactory10((byte) 17));
    public static final LazyValue convLockedEmpty = new LazyValue(new StringResourceFactory10((byte) 18));
    public static final LazyValue convLockedFolder = new LazyValue(new StringResourceFactory10((byte) 19));
    public static final LazyValue convMenuArchive = new LazyValue(new StringResourceFactory10((byte) 20));
    public static final LazyValue convMenuDelete = new LazyValue(new StringResourceFactory10((byte) 21));
    public static final LazyValue convMenuLock = new LazyValue(new StringResourceFactory10((byte) 22));
    public static final LazyValue convMenuMute = new LazyValue(new StringResourceFactory10((byte) 23));
    public static final LazyValue convMenuMuteNotifications = new LazyValue(new StringResourceFactory10((byte) 24));
    /**
     * The menu keys convMenuArchive, convMenuDelete, convMenuLock, convMenuMute, convMenuPin,
     * convMenuUnmute and convMenuUnpin have no getters; only the two notification variants do.
     */
    public static final LazyValue convMenuPin = new LazyValue(new StringResourceFactory10((byte) 26));
    public static final LazyValue convMenuUnmute = new LazyValue(new StringResourceFactory10((byte) 28));
    public static final LazyValue convMenuUnmuteNotifications = new LazyValue(new StringResourceFactory10((byte) 29));
    public static final LazyValue convMenuUnpin = new LazyValue(new ResourceStringProvider((byte) 0));
    public static final LazyValue convMute1w = new LazyValue(new ResourceStringProvider((byte) 1));
    public static final LazyValue convMute8h = new LazyValue(new ResourceStringProvider((byte) 2));
    public static final LazyValue convMuteAlways = new LazyValue(new ResourceStringProvider((byte) 3));
    public static final LazyValue convMuteTitle = new LazyValue(new ResourceStringProvider((byte) 4));
    public static final LazyValue convNoResults = new LazyValue(new ResourceStringProvider((byte) 5));
    /**
     * convNoResultsHint has no getter, while convNoResults does.
     */
    public static final LazyValue convNoResultsHint = new LazyValue(new ResourceStringProvider((byte) 6));

    /**
     * Every getter casts the LazyValue's result to StringResource, so a factory that yields
     * another type fails here with a ClassCastException instead of at the screen.
     */
    public static final StringResource chatDeleteForMe() {
        return (StringResource) chatDeleteForMe.getValue();
    }

    /**
     * Static methods declared final cannot be hidden by a subclass, so
     * ChatStrings.chatDeleteMessageTitle() always resolves to this body.
     */
    public static final StringResource chatDeleteMessageTitle() {
        return (StringResource) chatDeleteMessageTitle.getValue();
    }

    public static final StringResource chatEditingLabel() {
        return (StringResource) chatEditingLabel.getValue();
    }

    public static final StringResource chatFileFallbackLabel() {
        return (StringResource) chatFileFallbackLabel.getValue();
    }

    public static final StringResource chatFileTooLarge() {
        return (StringResource) chatFileTooLarge.getValue();
    }

    public static final StringResource chatForwardCaptionHint() {
        return (StringResource) chatForwardCaptionHint.getValue();
    }

    public static final StringResource chatForwardNoMatch() {
        return (StringResource) chatForwardNoMatch.getValue();
    }

    public static final StringResource chatForwardNone() {
        return (StringResource) chatForwardNone.getValue();
    }

    public static final StringResource chatForwardSearchHint() {
        return (StringResource) chatForwardSearchHint.getValue();
    }

    public static final StringResource chatForwardSelectedCount() {
        return (StringResource) chatForwardSelectedCount.getValue();
    }

    public static final StringResource chatForwardTitle() {
        return (StringResource) chatForwardTitle.getValue();
    }

    public static final StringResource chatInputCaptionHint() {
        return (StringResource) chatInputCaptionHint.getValue();
    }

    /**
     * Returns the same StringResource that ChatScreen obtains by casting chatInputHint.value.
     */
    public static final StringResource chatInputHint() {
        return (StringResource) chatInputHint.getValue();
    }

    public static final StringResource chatMenuMediaFiles() {
        return (StringResource) chatMenuMediaFiles.getValue();
    }

    public static final StringResource chatNoMessages() {
        return (StringResource) chatNoMessages.getValue();
    }

    public static final StringResource chatNoMessagesE2ee() {
        return (StringResource) chatNoMessagesE2ee.getValue();
    }

    public static final StringResource chatPinDuration24h() {
        return (StringResource) chatPinDuration24h.getValue();
    }

    public static final StringResource chatPinDuration30d() {
        return (StringResource) chatPinDuration30d.getValue();
    }

    public static final StringResource chatPinDuration7d() {
        return (StringResource) chatPinDuration7d.getValue();
    }

    public static final StringResource chatPinForTitle() {
        return (StringResource) chatPinForTitle.getValue();
    }

    public static final StringResource chatPinLimit() {
        return (StringResource) chatPinLimit.getValue();
    }

    /**
     * Returns what ChatActions.buildDayHeader shows through chatPinnedMessage.value.
     */
    public static final StringResource chatPinnedMessage() {
        return (StringResource) chatPinnedMessage.getValue();
    }

    public static final StringResource chatReconnecting() {
        return (StringResource) chatReconnecting.getValue();
    }

    public static final StringResource chatReplyPreviewFile() {
        return (StringResource) chatReplyPreviewFile.getValue();
    }

    public static final StringResource chatReplyPreviewGeneric() {
        return (StringResource) chatReplyPreviewGeneric.getValue();
    }

    public static final StringResource chatReplyPreviewMedia() {
        return (StringResource) chatReplyPreviewMedia.getValue();
    }

    public static final StringResource chatSafetyChangedBody() {
        return (StringResource) chatSafetyChangedBody.getValue();
    }

    public static final StringResource chatSafetyChangedTitle() {
        return (StringResource) chatSafetyChangedTitle.getValue();
    }

    /**
     * Java callers use this getter, while ChatActions.chatContentSlot reads the same field through
     * .value.
     */
    public static final StringResource chatSearchHint() {
        return (StringResource) chatSearchHint.getValue();
    }

    public static final StringResource chatSelectAll() {
        return (StringResource) chatSelectAll.getValue();
    }

    public static final StringResource chatSlideToCancel() {
        return (StringResource) chatSlideToCancel.getValue();
    }

    public static final StringResource chatTapToPreview() {
        return (StringResource) chatTapToPreview.getValue();
    }

    public static final StringResource chatVoiceMessage() {
        return (StringResource) chatVoiceMessage.getValue();
    }

    public static final StringResource chatsTitle() {
        return (StringResource) chatsTitle.getValue();
    }

    public static final StringResource contactAdded() {
        return (StringResource) contactAdded.getValue();
    }

    public static final StringResource contactBlock() {
        return (StringResource) contactBlock.getValue();
    }

    public static final StringResource contactFavorite() {
        return (StringResource) contactFavorite.getValue();
    }

    public static final StringResource contactFieldEmail() {
        return (StringResource) contactFieldEmail.getValue();
    }

    public static final StringResource contactFieldLegalName() {
        return (StringResource) contactFieldLegalName.getValue();
    }

    public static final StringResource contactFieldOffice() {
        return (StringResource) contactFieldOffice.getValue();
    }

    public static final StringResource contactFieldPhone() {
        return (StringResource) contactFieldPhone.getValue();
    }

    public static final StringResource contactFieldServiceNumber() {
        return (StringResource) contactFieldServiceNumber.getValue();
    }

    /**
     * Also serves the contactDetailTitle name, since that field is the same LazyValue object.
     */
    public static final StringResource contactInfoTitle() {
        return (StringResource) contactInfoTitle.getValue();
    }

    public static final StringResource contactMaybeRemoved() {
        return (StringResource) contactMaybeRemoved.getValue();
    }

    public static final StringResource contactMediaLinksDocs() {
        return (StringResource) contactMediaLinksDocs.getValue();
    }

    public static final StringResource contactNotFound() {
        return (StringResource) contactNotFound.getValue();
    }

    public static final StringResource contactSearchHint() {
        return (StringResource) contactSearchHint.getValue();
    }

    public static final StringResource contactUnblock() {
        return (StringResource) contactUnblock.getValue();
    }

    public static final StringResource contactVerified() {
        return (StringResource) contactVerified.getValue();
    }

    /**
     * There is no getter for contactsAll or contactsSearchHint; those two are read through their
     * fields.
     */
    public static final StringResource contactsEmpty() {
        return (StringResource) contactsEmpty.getValue();
    }

    public static final StringResource contactsFavorites() {
        return (StringResource) contactsFavorites.getValue();
    }

    public static final StringResource contactsShareId() {
        return (StringResource) contactsShareId.getValue();
    }

    public static final StringResource contactsSyncDirectory() {
        return (StringResource) contactsSyncDirectory.getValue();
    }

    public static final StringResource contactsTitle() {
        return (StringResource) contactsTitle.getValue();
    }

    public static final StringResource convArchiveAction() {
        return (StringResource) convArchiveAction.getValue();
    }

    public static final StringResource convArchivedEmpty() {
        return (StringResource) convArchivedEmpty.getValue();
    }

    public static final StringResource convArchivedFolder() {
        return (StringResource) convArchivedFolder.getValue();
    }

    public static final StringResource convDeleteBody() {
        return (StringResource) convDeleteBody.getValue();
    }

    public static final StringResource convDeleteTitle() {
        return (StringResource) convDeleteTitle.getValue();
    }

    public static final StringResource convEmptyHint() {
        return (StringResource) convEmptyHint.getValue();
    }

    public static final StringResource convEmptyTitle() {
        return (StringResource) convEmptyTitle.getValue();
    }

    public static final StringResource convFilterAll() {
        return (StringResource) convFilterAll.getValue();
    }

    public static final StringResource convFilterEmptyFavourites() {
        return (StringResource) convFilterEmptyFavourites.getValue();
    }

    public static final StringResource convFilterEmptyGroups() {
        return (StringResource) convFilterEmptyGroups.getValue();
    }

    public static final StringResource convFilterEmptyUnread() {
        return (StringResource) convFilterEmptyUnread.getValue();
    }

    public static final StringResource convFilterFavourites() {
        return (StringResource) convFilterFavourites.getValue();
    }

    public static final StringResource convFilterGroups() {
        return (StringResource) convFilterGroups.getValue();
    }

    public static final StringResource convFilterUnread() {
        return (StringResource) convFilterUnread.getValue();
    }

    public static final StringResource convLockedEmpty() {
        return (StringResource) convLockedEmpty.getValue();
    }

    public static final StringResource convLockedFolder() {
        return (StringResource) convLockedFolder.getValue();
    }

    /**
     * Of the conv menu keys, only the two notification keys have getters.
     */
    public static final StringResource convMenuMuteNotifications() {
        return (StringResource) convMenuMuteNotifications.getValue();
    }

    public static final StringResource convMenuUnmuteNotifications() {
        return (StringResource) convMenuUnmuteNotifications.getValue();
    }

    public static final StringResource convMute1w() {
        return (StringResource) convMute1w.getValue();
    }

    public static final StringResource convMute8h() {
        return (StringResource) convMute8h.getValue();
    }

    public static final StringResource convMuteAlways() {
        return (StringResource) convMuteAlways.getValue();
    }

    public static final StringResource convMuteTitle() {
        return (StringResource) convMuteTitle.getValue();
    }

    /**
     * Ends the getters; convNoResultsHint is reached only through its field.
     */
    public static final StringResource convNoResults() {
        return (StringResource) convNoResults.getValue();
    }
}
