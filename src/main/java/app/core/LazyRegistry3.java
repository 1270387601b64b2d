/*
 * Holds one hundred static LazyValue fields, each built from a factory object and a byte selector.
 * A set of getters reads some of these fields and returns the value as StringResource. Four
 * factory classes are used: StringResourceFactory7, StringResourceProvider4,
 * StringResourceFactory8 and StringResourceFactory9. Within this class no factory class is given
 * the same selector twice, so each field stands for a distinct pair of class and selector. All
 * fields are created together during class initialization, while each getter calls getValue on its
 * field at call time. There is no instance state, and callers go through the static getters.
 */
package app.core;

import org.jetbrains.compose.resources.StringResource;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves as
 * a holder for the fields and getters below.
 */
public abstract class LazyRegistry3 {
    /**
     * Fields are initialized top to bottom when the class is first initialized, so all hundred
     * factory and LazyValue objects are built at once even if only one getter is ever called. An
     * exception from any of these constructors fails initialization of the whole class, and then
     * every getter becomes unusable, not only the one that reads the failing field.
     */
    public static final LazyValue resource0 = new LazyValue(new StringResourceFactory7((byte) 19));
    public static final LazyValue resource1 = new LazyValue(new StringResourceFactory7((byte) 21));
    /**
     * StringResourceProvider4 receives every selector from 0 to 29 across this class, each exactly
     * once. A new field with an already used Provider4 selector would give two fields for one
     * pair.
     */
    public static final LazyValue resource2 = new LazyValue(new StringResourceProvider4((byte) 3));
    public static final LazyValue resource3 = new LazyValue(new StringResourceProvider4((byte) 15));
    public static final LazyValue resource4 = new LazyValue(new StringResourceProvider4((byte) 27));
    /**
     * StringResourceFactory8 likewise receives each selector from 0 through 29 exactly once in
     * this class.
     */
    public static final LazyValue resource5 = new LazyValue(new StringResourceFactory8((byte) 9));
    public static final LazyValue resource6 = new LazyValue(new StringResourceFactory8((byte) 21));
    /**
     * StringResourceFactory9 receives selectors 0 through 28 once each; 29 is the only value in
     * that range it is never given here.
     */
    public static final LazyValue resource7 = new LazyValue(new StringResourceFactory9((byte) 3));
    public static final LazyValue resource8 = new LazyValue(new StringResourceFactory9((byte) 15));
    public static final LazyValue resource9 = new LazyValue(new StringResourceFactory9((byte) 27));
    /**
     * Selectors in this opening block are not in ascending order. Provider4 runs 3, 15, 27 and
     * then 0, 11, 22, and StringResourceFactory9 runs 3, 15, 27 and then 6, 17, 28. Each class's
     * remaining selectors appear in ascending order further down.
     */
    public static final LazyValue resource10 = new LazyValue(new StringResourceProvider4((byte) 0));
    public static final LazyValue resource11 = new LazyValue(new StringResourceProvider4((byte) 11));
    public static final LazyValue resource12 = new LazyValue(new StringResourceProvider4((byte) 22));
    public static final LazyValue resource13 = new LazyValue(new StringResourceFactory8((byte) 3));
    public static final LazyValue resource14 = new LazyValue(new StringResourceFactory8((byte) 14));
    public static final LazyValue resource15 = new LazyValue(new StringResourceFactory8((byte) 25));
    public static final LazyValue resource16 = new LazyValue(new StringResourceFactory9((byte) 6));
    public static final LazyValue resource17 = new LazyValue(new StringResourceFactory9((byte) 17));
    public static final LazyValue resource18 = new LazyValue(new StringResourceFactory9((byte) 28));
    /**
     * StringResourceFactory7 continues here with selector 20 and then 22 through 29. Together with
     * 19 and 21 above, it covers 19 to 29 once each and nothing below 19.
     */
    public static final LazyValue resource19 = new LazyValue(new StringResourceFactory7((byte) 20));
    public static final LazyValue resource20 = new LazyValue(new StringResourceFactory7((byte) 22));
    public static final LazyValue resource21 = new LazyValue(new StringResourceFactory7((byte) 23));
    /**
     * Named fields and resourceN fields are built the same way. Only the factory class and the
     * selector tell one field from another.
     */
    public static final LazyValue cdAddReaction = new LazyValue(new StringResourceFactory7((byte) 24));
    public static final LazyValue resource23 = new LazyValue(new StringResourceFactory7((byte) 25));
    public static final LazyValue resource24 = new LazyValue(new StringResourceFactory7((byte) 26));
    public static final LazyValue cdCameraOff = new LazyValue(new StringResourceFactory7((byte) 27));
    public static final LazyValue cdCameraOn = new LazyValue(new StringResourceFactory7((byte) 28));
    public static final LazyValue resource27 = new LazyValue(new StringResourceFactory7((byte) 29));
    /**
     * From resource28 to resource51, Provider4 fills in the selectors the opening block skipped,
     * in ascending order: 1, 2, 4 through 10, 12 through 14, and so on up to 29.
     */
    public static final LazyValue resource28 = new LazyValue(new StringResourceProvider4((byte) 1));
    public static final LazyValue resource29 = new LazyValue(new StringResourceProvider4((byte) 2));
    public static final LazyValue resource30 = new LazyValue(new StringResourceProvider4((byte) 4));
    public static final LazyValue resource31 = new LazyValue(new StringResourceProvider4((byte) 5));
    public static final LazyValue resource32 = new LazyValue(new StringResourceProvider4((byte) 6));
    public static final LazyValue resource33 = new LazyValue(new StringResourceProvider4((byte) 7));
    public static final LazyValue resource34 = new LazyValue(new StringResourceProvider4((byte) 8));
    public static final LazyValue resource35 = new LazyValue(new StringResourceProvider4((byte) 9));
    public static final LazyValue resource36 = new LazyValue(new StringResourceProvider4((byte) 10));
    public static final LazyValue cdDemote = new LazyValue(new StringResourceProvider4((byte) 12));
    public static final LazyValue cdDismissAnnouncement = new LazyValue(new StringResourceProvider4((byte) 13));
    public static final LazyValue resource39 = new LazyValue(new StringResourceProvider4((byte) 14));
    public static final LazyValue resource40 = new LazyValue(new StringResourceProvider4((byte) 16));
    public static final LazyValue resource41 = new LazyValue(new StringResourceProvider4((byte) 17));
    public static final LazyValue resource42 = new LazyValue(new StringResourceProvider4((byte) 18));
    public static final LazyValue resource43 = new LazyValue(new StringResourceProvider4((byte) 19));
    public static final LazyValue cdMute = new LazyValue(new StringResourceProvider4((byte) 20));
    public static final LazyValue resource45 = new LazyValue(new StringResourceProvider4((byte) 21));
    public static final LazyValue resource46 = new LazyValue(new StringResourceProvider4((byte) 23));
    public static final LazyValue resource47 = new LazyValue(new StringResourceProvider4((byte) 24));
    public static final LazyValue resource48 = new LazyValue(new StringResourceProvider4((byte) 25));
    public static final LazyValue resource49 = new LazyValue(new StringResourceProvider4((byte) 26));
    public static final LazyValue resource50 = new LazyValue(new StringResourceProvider4((byte) 28));
    public static final LazyValue resource51 = new LazyValue(new StringResourceProvider4((byte) 29));
    /**
     * The StringResourceFactory8 block runs in ascending order from 0 and skips 3, 9, 14, 21 and
     * 25, which the opening block already used.
     */
    public static final LazyValue cdPromoteAdmin = new LazyValue(new StringResourceFactory8((byte) 0));
    public static final LazyValue resource53 = new LazyValue(new StringResourceFactory8((byte) 1));
    public static final LazyValue resource54 = new LazyValue(new StringResourceFactory8((byte) 2));
    public static final LazyValue resource55 = new LazyValue(new StringResourceFactory8((byte) 4));
    public static final LazyValue cdReply = new LazyValue(new StringResourceFactory8((byte) 5));
    public static final LazyValue resource57 = new LazyValue(new StringResourceFactory8((byte) 6));
    public static final LazyValue cdSelected = new LazyValue(new StringResourceFactory8((byte) 7));
    public static final LazyValue resource59 = new LazyValue(new StringResourceFactory8((byte) 8));
    public static final LazyValue resource60 = new LazyValue(new StringResourceFactory8((byte) 10));
    public static final LazyValue cdSpeakerOff = new LazyValue(new StringResourceFactory8((byte) 11));
    public static final LazyValue cdSpeakerOn = new LazyValue(new StringResourceFactory8((byte) 12));
    public static final LazyValue cdStar = new LazyValue(new StringResourceFactory8((byte) 13));
    public static final LazyValue resource64 = new LazyValue(new StringResourceFactory8((byte) 15));
    public static final LazyValue resource65 = new LazyValue(new StringResourceFactory8((byte) 16));
    public static final LazyValue resource66 = new LazyValue(new StringResourceFactory8((byte) 17));
    public static final LazyValue resource67 = new LazyValue(new StringResourceFactory8((byte) 18));
    public static final LazyValue cdUnmute = new LazyValue(new StringResourceFactory8((byte) 19));
    public static final LazyValue cdUnstar = new LazyValue(new StringResourceFactory8((byte) 20));
    public static final LazyValue resource70 = new LazyValue(new StringResourceFactory8((byte) 22));
    public static final LazyValue resource71 = new LazyValue(new StringResourceFactory8((byte) 23));
    public static final LazyValue resource72 = new LazyValue(new StringResourceFactory8((byte) 24));
    public static final LazyValue resource73 = new LazyValue(new StringResourceFactory8((byte) 26));
    public static final LazyValue resource74 = new LazyValue(new StringResourceFactory8((byte) 27));
    public static final LazyValue resource75 = new LazyValue(new StringResourceFactory8((byte) 28));
    public static final LazyValue resource76 = new LazyValue(new StringResourceFactory8((byte) 29));
    /**
     * The StringResourceFactory9 block runs in ascending order from 0 to 26 and skips 3, 6, 15 and
     * 17, which the opening block used; 27 and 28 also appear only up there.
     */
    public static final LazyValue changeCredentialMismatch = new LazyValue(new StringResourceFactory9((byte) 0));
    public static final LazyValue resource78 = new LazyValue(new StringResourceFactory9((byte) 1));
    public static final LazyValue changeCredentialSame = new LazyValue(new StringResourceFactory9((byte) 2));
    public static final LazyValue resource80 = new LazyValue(new StringResourceFactory9((byte) 4));
    public static final LazyValue changeErrorGeneric = new LazyValue(new StringResourceFactory9((byte) 5));
    public static final LazyValue changeErrorMismatch = new LazyValue(new StringResourceFactory9((byte) 7));
    public static final LazyValue changeErrorSame = new LazyValue(new StringResourceFactory9((byte) 8));
    public static final LazyValue changeFieldConfirm = new LazyValue(new StringResourceFactory9((byte) 9));
    public static final LazyValue changeFieldNew = new LazyValue(new StringResourceFactory9((byte) 10));
    public static final LazyValue changeForcedHeadline = new LazyValue(new StringResourceFactory9((byte) 11));
    public static final LazyValue changeForcedIntro = new LazyValue(new StringResourceFactory9((byte) 12));
    public static final LazyValue changeForcedTitle = new LazyValue(new StringResourceFactory9((byte) 13));
    public static final LazyValue changeSubmit = new LazyValue(new StringResourceFactory9((byte) 14));
    public static final LazyValue chatActionInfo = new LazyValue(new StringResourceFactory9((byte) 16));
    public static final LazyValue chatAttachCamera = new LazyValue(new StringResourceFactory9((byte) 18));
    public static final LazyValue chatAttachDocument = new LazyValue(new StringResourceFactory9((byte) 19));
    public static final LazyValue chatAttachGallery = new LazyValue(new StringResourceFactory9((byte) 20));
    public static final LazyValue chatAttachTitle = new LazyValue(new StringResourceFactory9((byte) 21));
    public static final LazyValue chatAttachVideo = new LazyValue(new StringResourceFactory9((byte) 22));
    public static final LazyValue chatCameraUnavailable = new LazyValue(new StringResourceFactory9((byte) 23));
    public static final LazyValue resource97 = new LazyValue(new StringResourceFactory9((byte) 24));
    public static final LazyValue resource98 = new LazyValue(new StringResourceFactory9((byte) 25));
    public static final LazyValue resource99 = new LazyValue(new StringResourceFactory9((byte) 26));

    /**
     * Every getter reads its static LazyValue and casts the result to StringResource. A factory that yields
     * some other type fails with ClassCastException when the getter is called, not while the class
     * is initialized.
     */
    public static final StringResource callHistorySearch() {
        // Reads resource0, built from StringResourceFactory7 with selector 19. All fields share
        // the LazyValue type, so reading a different field here would still compile and return a
        // different string with no error. The factory class and selector are the only way to
        // confirm the right field.
        return (StringResource) resource0.getValue();
    }

    public static final StringResource callHistoryYesterday() {
        // resource1 is StringResourceFactory7 with selector 21.
        return (StringResource) resource1.getValue();
    }

    public static final StringResource callNoCamera() {
        // resource2 is StringResourceProvider4 with selector 3.
        return (StringResource) resource2.getValue();
    }

    public static final StringResource callNoContactsToAdd() {
        // resource3 is StringResourceProvider4 with selector 15.
        return (StringResource) resource3.getValue();
    }

    public static final StringResource callOnCall() {
        // resource4 is StringResourceProvider4 with selector 27.
        return (StringResource) resource4.getValue();
    }

    public static final StringResource callParticipantsCount() {
        // resource5 is StringResourceFactory8 with selector 9.
        return (StringResource) resource5.getValue();
    }

    public static final StringResource callRemoteOnHoldBanner() {
        // resource6 is StringResourceFactory8 with selector 21, the same selector as resource1 but
        // with a different factory class.
        return (StringResource) resource6.getValue();
    }

    public static final StringResource callStatusBusy() {
        // resource7 is StringResourceFactory9 with selector 3. It has the same selector as
        // resource2 but a different factory class, so the pair is different.
        return (StringResource) resource7.getValue();
    }

    public static final StringResource callStatusCalling() {
        return (StringResource) resource8.getValue();
    }

    public static final StringResource callStatusConnecting() {
        return (StringResource) resource9.getValue();
    }

    public static final StringResource callStatusOnHold() {
        // resource10 is StringResourceProvider4 with selector 0, the lowest selector that class
        // receives.
        return (StringResource) resource10.getValue();
    }

    public static final StringResource callStatusReconnecting() {
        return (StringResource) resource11.getValue();
    }

    public static final StringResource callStatusRinging() {
        return (StringResource) resource12.getValue();
    }

    public static final StringResource callTypeVideo() {
        // resource13 is StringResourceFactory8 with selector 3.
        return (StringResource) resource13.getValue();
    }

    public static final StringResource callTypeVoice() {
        return (StringResource) resource14.getValue();
    }

    public static final StringResource callUnknownName() {
        return (StringResource) resource15.getValue();
    }

    public static final StringResource callVideoOff() {
        // resource16 is StringResourceFactory9 with selector 6.
        return (StringResource) resource16.getValue();
    }

    public static final StringResource callsScreenTitle() {
        return (StringResource) resource17.getValue();
    }

    public static final StringResource cdAccept() {
        // resource18 is StringResourceFactory9 with selector 28, the highest selector that class
        // receives here.
        return (StringResource) resource18.getValue();
    }

    public static final StringResource cdAcceptCall() {
        // resource19 is StringResourceFactory7 with selector 20.
        return (StringResource) resource19.getValue();
    }

    public static final StringResource cdAddGroupIcon() {
        return (StringResource) resource20.getValue();
    }

    public static final StringResource cdAddParticipant() {
        return (StringResource) resource21.getValue();
    }

    public static final StringResource cdAnnouncement() {
        // resource23 is StringResourceFactory7 with selector 25.
        return (StringResource) resource23.getValue();
    }

    public static final StringResource cdCallButton() {
        return (StringResource) resource24.getValue();
    }

    public static final StringResource cdCancelEdit() {
        // resource27 is StringResourceFactory7 with selector 29, the last of its block.
        return (StringResource) resource27.getValue();
    }

    public static final StringResource cdCancelRecording() {
        // resource28 is StringResourceProvider4 with selector 1.
        return (StringResource) resource28.getValue();
    }

    public static final StringResource cdCancelReply() {
        return (StringResource) resource29.getValue();
    }

    public static final StringResource cdChangeAvatar() {
        return (StringResource) resource30.getValue();
    }

    public static final StringResource cdCloseSearch() {
        return (StringResource) resource31.getValue();
    }

    public static final StringResource cdCloseSelection() {
        return (StringResource) resource32.getValue();
    }

    public static final StringResource cdDecline() {
        return (StringResource) resource33.getValue();
    }

    public static final StringResource cdDeclineCall() {
        return (StringResource) resource34.getValue();
    }

    public static final StringResource cdDeleteSelected() {
        return (StringResource) resource35.getValue();
    }

    public static final StringResource cdDeleteVoiceNote() {
        return (StringResource) resource36.getValue();
    }

    public static final StringResource cdEndCall() {
        // resource39 is StringResourceProvider4 with selector 14.
        return (StringResource) resource39.getValue();
    }

    public static final StringResource cdForwardSelected() {
        return (StringResource) resource40.getValue();
    }

    public static final StringResource cdGroupIcon() {
        return (StringResource) resource41.getValue();
    }

    public static final StringResource cdHoldToRecord() {
        return (StringResource) resource42.getValue();
    }

    public static final StringResource cdMore() {
        return (StringResource) resource43.getValue();
    }

    public static final StringResource cdMuted() {
        return (StringResource) resource45.getValue();
    }

    public static final StringResource cdNextResult() {
        return (StringResource) resource46.getValue();
    }

    public static final StringResource cdPausePreview() {
        return (StringResource) resource47.getValue();
    }

    public static final StringResource cdPinned() {
        return (StringResource) resource48.getValue();
    }

    public static final StringResource cdPlayMedia() {
        return (StringResource) resource49.getValue();
    }

    public static final StringResource cdPlayPreview() {
        return (StringResource) resource50.getValue();
    }

    public static final StringResource cdPreviousResult() {
        return (StringResource) resource51.getValue();
    }

    public static final StringResource cdRecordVoice() {
        // resource53 is StringResourceFactory8 with selector 1.
        return (StringResource) resource53.getValue();
    }

    public static final StringResource cdRecordingDisabledCall() {
        return (StringResource) resource54.getValue();
    }

    public static final StringResource cdRecordingVoiceNote() {
        return (StringResource) resource55.getValue();
    }

    public static final StringResource cdSecurityWarning() {
        return (StringResource) resource57.getValue();
    }

    public static final StringResource cdSendCallToBanner() {
        return (StringResource) resource59.getValue();
    }

    public static final StringResource cdShrinkToFloatingWindow() {
        return (StringResource) resource60.getValue();
    }

    public static final StringResource cdStopMedia() {
        return (StringResource) resource64.getValue();
    }

    public static final StringResource cdStopRecording() {
        return (StringResource) resource65.getValue();
    }

    public static final StringResource cdSwitchCamera() {
        return (StringResource) resource66.getValue();
    }

    public static final StringResource cdSwitchToVideo() {
        return (StringResource) resource67.getValue();
    }

    public static final StringResource cdVerifiedContact() {
        return (StringResource) resource70.getValue();
    }

    public static final StringResource cdVideoCall() {
        return (StringResource) resource71.getValue();
    }

    public static final StringResource cdVoiceCall() {
        return (StringResource) resource72.getValue();
    }

    public static final StringResource changeCredentialConfirm() {
        // resource73 is StringResourceFactory8 with selector 26.
        return (StringResource) resource73.getValue();
    }

    public static final StringResource changeCredentialCurrent() {
        return (StringResource) resource74.getValue();
    }

    public static final StringResource changeCredentialFailed() {
        return (StringResource) resource75.getValue();
    }

    public static final StringResource changeCredentialIntro() {
        return (StringResource) resource76.getValue();
    }

    public static final StringResource changeCredentialNew() {
        // resource78 is StringResourceFactory9 with selector 1.
        return (StringResource) resource78.getValue();
    }

    public static final StringResource changeCredentialTitle() {
        // resource80 is StringResourceFactory9 with selector 4.
        return (StringResource) resource80.getValue();
    }

    public static final StringResource chatConnecting() {
        // resource97 is StringResourceFactory9 with selector 24.
        return (StringResource) resource97.getValue();
    }

    public static final StringResource chatDeleteCannotUndone() {
        return (StringResource) resource98.getValue();
    }

    public static final StringResource chatDeleteForEveryone() {
        // resource99 is the last field declared, built from StringResourceFactory9 with selector
        // 26. Calling this getter first still initializes all hundred fields before it.
        return (StringResource) resource99.getValue();
    }
}
