/*
 * Holds 100 string-resource slots, each a LazyValue built around one of four lookup classes and a
 * byte argument. No class-and-byte pair repeats: StringResourceLoader and StringResourceProvider2
 * use bytes 0 to 29, StringResourceLookup uses 9 to 29, and StringResourceFactory7 uses 0 to 18.
 * There are 72 getters, and each reads one slotN field and casts its value to StringResource. The
 * 28 descriptively named fields are read by no getter here, so callers use those LazyValue objects
 * directly. All state is static, and the abstract class has no instance members.
 */
package app.core;

import org.jetbrains.compose.resources.StringResource;

// Lazily initialized values; each getter resolves its value on first use.
public abstract class LazyRegistry2 {
   /**
    * Every initializer here runs once, when the class is initialized, so all 100 wrappers and
    * their lookup objects exist before any getter is first called. This slot uses
    * StringResourceLookup with byte 9 and backs getBackupCreated.
    */
   public static final LazyValue slot1 = new LazyValue(new StringResourceLookup((byte) 9));
   /**
    * This named field and the others like it have no getter, so code that reads one gets a
    * LazyValue and must resolve and cast its value itself.
    */
   public static final LazyValue backupDeleteCloud = new LazyValue(new StringResourceLookup((byte) 11));
   public static final LazyValue backupDeleteCloudSubtitle = new LazyValue(new StringResourceLookup((byte) 23));
   /**
    * StringResourceLoader with byte 5, read by getBackupDeleted.
    */
   public static final LazyValue slot4 = new LazyValue(new StringResourceLoader((byte) 5));
   public static final LazyValue slot5 = new LazyValue(new StringResourceLoader((byte) 17));
   public static final LazyValue backupEncryptionSection = new LazyValue(new StringResourceLoader((byte) 29));
   /**
    * StringResourceProvider2 with byte 11; no getter in this class reads it.
    */
   public static final LazyValue backupEncryptionSubtitle = new LazyValue(new StringResourceProvider2((byte) 11));
   public static final LazyValue backupEncryptionTitle = new LazyValue(new StringResourceProvider2((byte) 23));
   /**
    * StringResourceFactory7 with byte 5, read by getBackupEnterPassphrase.
    */
   public static final LazyValue slot9 = new LazyValue(new StringResourceFactory7((byte) 5));
   public static final LazyValue slot10 = new LazyValue(new StringResourceFactory7((byte) 17));
   /**
    * StringResourceLookup with byte 20, read by getBackupFailed; the Lookup bytes 10 and 12 to 29
    * continue below.
    */
   public static final LazyValue slot11 = new LazyValue(new StringResourceLookup((byte) 20));
   public static final LazyValue slot12 = new LazyValue(new StringResourceLoader((byte) 1));
   public static final LazyValue slot13 = new LazyValue(new StringResourceLoader((byte) 12));
   public static final LazyValue slot14 = new LazyValue(new StringResourceLoader((byte) 23));
   public static final LazyValue slot15 = new LazyValue(new StringResourceProvider2((byte) 4));
   public static final LazyValue slot16 = new LazyValue(new StringResourceProvider2((byte) 15));
   public static final LazyValue backupRestoreCloud = new LazyValue(new StringResourceProvider2((byte) 26));
   public static final LazyValue backupRestoreCloudSubtitle = new LazyValue(new StringResourceFactory7((byte) 7));
   public static final LazyValue slot19 = new LazyValue(new StringResourceFactory7((byte) 18));
   public static final LazyValue slot20 = new LazyValue(new StringResourceLookup((byte) 10));
   public static final LazyValue slot21 = new LazyValue(new StringResourceLookup((byte) 12));
   public static final LazyValue slot22 = new LazyValue(new StringResourceLookup((byte) 13));
   public static final LazyValue slot23 = new LazyValue(new StringResourceLookup((byte) 14));
   public static final LazyValue slot24 = new LazyValue(new StringResourceLookup((byte) 15));
   public static final LazyValue slot25 = new LazyValue(new StringResourceLookup((byte) 16));
   public static final LazyValue backupUploading = new LazyValue(new StringResourceLookup((byte) 17));
   public static final LazyValue slot27 = new LazyValue(new StringResourceLookup((byte) 18));
   public static final LazyValue biometricOfferHint = new LazyValue(new StringResourceLookup((byte) 19));
   public static final LazyValue slot29 = new LazyValue(new StringResourceLookup((byte) 21));
   public static final LazyValue biometricOfferTitle = new LazyValue(new StringResourceLookup((byte) 22));
   public static final LazyValue slot31 = new LazyValue(new StringResourceLookup((byte) 24));
   public static final LazyValue brandTagline = new LazyValue(new StringResourceLookup((byte) 25));
   public static final LazyValue broadcastMarkRead = new LazyValue(new StringResourceLookup((byte) 26));
   public static final LazyValue slot34 = new LazyValue(new StringResourceLookup((byte) 27));
   public static final LazyValue slot35 = new LazyValue(new StringResourceLookup((byte) 28));
   public static final LazyValue slot36 = new LazyValue(new StringResourceLookup((byte) 29));
   /**
    * This run of StringResourceLoader fields fills the bytes that the earlier Loader slots left
    * free, so bytes 0 to 29 each appear exactly once for that class.
    */
   public static final LazyValue bubbleE2eNote = new LazyValue(new StringResourceLoader((byte) 0));
   public static final LazyValue bubbleEdited = new LazyValue(new StringResourceLoader((byte) 2));
   public static final LazyValue slot39 = new LazyValue(new StringResourceLoader((byte) 3));
   public static final LazyValue slot40 = new LazyValue(new StringResourceLoader((byte) 4));
   public static final LazyValue bubbleForwarded = new LazyValue(new StringResourceLoader((byte) 6));
   public static final LazyValue bubbleFrequentlyForwarded = new LazyValue(new StringResourceLoader((byte) 7));
   public static final LazyValue slot43 = new LazyValue(new StringResourceLoader((byte) 8));
   public static final LazyValue slot44 = new LazyValue(new StringResourceLoader((byte) 9));
   public static final LazyValue slot45 = new LazyValue(new StringResourceLoader((byte) 10));
   public static final LazyValue slot46 = new LazyValue(new StringResourceLoader((byte) 11));
   public static final LazyValue slot47 = new LazyValue(new StringResourceLoader((byte) 13));
   public static final LazyValue slot48 = new LazyValue(new StringResourceLoader((byte) 14));
   public static final LazyValue slot49 = new LazyValue(new StringResourceLoader((byte) 15));
   public static final LazyValue slot50 = new LazyValue(new StringResourceLoader((byte) 16));
   public static final LazyValue slot51 = new LazyValue(new StringResourceLoader((byte) 18));
   public static final LazyValue slot52 = new LazyValue(new StringResourceLoader((byte) 19));
   public static final LazyValue slot53 = new LazyValue(new StringResourceLoader((byte) 20));
   public static final LazyValue slot54 = new LazyValue(new StringResourceLoader((byte) 21));
   public static final LazyValue slot55 = new LazyValue(new StringResourceLoader((byte) 22));
   public static final LazyValue slot56 = new LazyValue(new StringResourceLoader((byte) 24));
   public static final LazyValue slot57 = new LazyValue(new StringResourceLoader((byte) 25));
   public static final LazyValue bubbleTapToOpen = new LazyValue(new StringResourceLoader((byte) 26));
   public static final LazyValue slot59 = new LazyValue(new StringResourceLoader((byte) 27));
   public static final LazyValue slot60 = new LazyValue(new StringResourceLoader((byte) 28));
   /**
    * StringResourceProvider2 continues here from byte 0 and skips the bytes already used above (4,
    * 11, 15, 23 and 26).
    */
   public static final LazyValue slot61 = new LazyValue(new StringResourceProvider2((byte) 0));
   public static final LazyValue bubbleViewOncePhoto = new LazyValue(new StringResourceProvider2((byte) 1));
   public static final LazyValue bubbleViewOnceVideo = new LazyValue(new StringResourceProvider2((byte) 2));
   public static final LazyValue bubbleYou = new LazyValue(new StringResourceProvider2((byte) 3));
   public static final LazyValue callAddSearchTitle = new LazyValue(new StringResourceProvider2((byte) 5));
   public static final LazyValue slot66 = new LazyValue(new StringResourceProvider2((byte) 6));
   public static final LazyValue callBannerConnecting = new LazyValue(new StringResourceProvider2((byte) 7));
   public static final LazyValue callBannerOngoing = new LazyValue(new StringResourceProvider2((byte) 8));
   public static final LazyValue callBannerTapToReturn = new LazyValue(new StringResourceProvider2((byte) 9));
   public static final LazyValue slot70 = new LazyValue(new StringResourceProvider2((byte) 10));
   public static final LazyValue slot71 = new LazyValue(new StringResourceProvider2((byte) 12));
   public static final LazyValue slot72 = new LazyValue(new StringResourceProvider2((byte) 13));
   public static final LazyValue slot73 = new LazyValue(new StringResourceProvider2((byte) 14));
   public static final LazyValue slot74 = new LazyValue(new StringResourceProvider2((byte) 16));
   public static final LazyValue slot75 = new LazyValue(new StringResourceProvider2((byte) 17));
   public static final LazyValue slot76 = new LazyValue(new StringResourceProvider2((byte) 18));
   public static final LazyValue slot77 = new LazyValue(new StringResourceProvider2((byte) 19));
   public static final LazyValue slot78 = new LazyValue(new StringResourceProvider2((byte) 20));
   public static final LazyValue slot79 = new LazyValue(new StringResourceProvider2((byte) 21));
   public static final LazyValue slot80 = new LazyValue(new StringResourceProvider2((byte) 22));
   public static final LazyValue slot81 = new LazyValue(new StringResourceProvider2((byte) 24));
   public static final LazyValue slot82 = new LazyValue(new StringResourceProvider2((byte) 25));
   public static final LazyValue slot83 = new LazyValue(new StringResourceProvider2((byte) 27));
   public static final LazyValue slot84 = new LazyValue(new StringResourceProvider2((byte) 28));
   public static final LazyValue slot85 = new LazyValue(new StringResourceProvider2((byte) 29));
   /**
    * StringResourceFactory7 starts again at byte 0 and skips 5, 7, 17 and 18, which the earlier
    * Factory7 slots already use.
    */
   public static final LazyValue slot86 = new LazyValue(new StringResourceFactory7((byte) 0));
   public static final LazyValue slot87 = new LazyValue(new StringResourceFactory7((byte) 1));
   public static final LazyValue slot88 = new LazyValue(new StringResourceFactory7((byte) 2));
   public static final LazyValue slot89 = new LazyValue(new StringResourceFactory7((byte) 3));
   public static final LazyValue slot90 = new LazyValue(new StringResourceFactory7((byte) 4));
   public static final LazyValue slot91 = new LazyValue(new StringResourceFactory7((byte) 6));
   public static final LazyValue slot92 = new LazyValue(new StringResourceFactory7((byte) 8));
   public static final LazyValue slot93 = new LazyValue(new StringResourceFactory7((byte) 9));
   public static final LazyValue slot94 = new LazyValue(new StringResourceFactory7((byte) 10));
   public static final LazyValue slot95 = new LazyValue(new StringResourceFactory7((byte) 11));
   public static final LazyValue callHistoryE2eeNote = new LazyValue(new StringResourceFactory7((byte) 12));
   public static final LazyValue callHistoryEmpty = new LazyValue(new StringResourceFactory7((byte) 13));
   public static final LazyValue callHistoryNoFiltered = new LazyValue(new StringResourceFactory7((byte) 14));
   public static final LazyValue callHistoryNoMatches = new LazyValue(new StringResourceFactory7((byte) 15));
   public static final LazyValue slot100 = new LazyValue(new StringResourceFactory7((byte) 16));



   /**
    * Reads slot1, which is StringResourceLookup byte 9. If the resolved value is not a
    * StringResource, the cast throws ClassCastException, and this holds for every getter below.
    */
   public static final StringResource getBackupCreated() {
	return (StringResource)slot1.getValue();
}

    /**
     * Reads slot4, which is StringResourceLoader byte 5.
     */
    public static final StringResource getBackupDeleted() {
	return (StringResource)slot4.getValue();
}

    /**
     * Reads slot5, which is StringResourceLoader byte 17.
     */
    public static final StringResource getBackupDeviceTransfer() {
	return (StringResource)slot5.getValue();
}

    /**
     * Reads slot9, which is StringResourceFactory7 byte 5.
     */
    public static final StringResource getBackupEnterPassphrase() {
	return (StringResource)slot9.getValue();
}

    /**
     * Reads slot10, which is StringResourceFactory7 byte 17.
     */
    public static final StringResource getBackupEnterPassphraseMessage() {
	return (StringResource)slot10.getValue();
}

    /**
     * Reads slot11, which is StringResourceLookup byte 20.
     */
    public static final StringResource getBackupFailed() {
	return (StringResource)slot11.getValue();
}

    /**
     * Reads slot12, which is StringResourceLoader byte 1.
     */
    public static final StringResource getBackupPassphrase() {
	return (StringResource)slot12.getValue();
}

    /**
     * Reads slot13, which is StringResourceLoader byte 12.
     */
    public static final StringResource getBackupPassphraseMin() {
	return (StringResource)slot13.getValue();
}

    /**
     * Reads slot14, which is StringResourceLoader byte 23.
     */
    public static final StringResource getBackupReceiveOldDevice() {
	return (StringResource)slot14.getValue();
}

    /**
     * Reads slot15, which is StringResourceProvider2 byte 4.
     */
    public static final StringResource getBackupReceiveOldDeviceSubtitle() {
	return (StringResource)slot15.getValue();
}

    /**
     * Reads slot16, which is StringResourceProvider2 byte 15.
     */
    public static final StringResource getBackupRestoreAction() {
	return (StringResource)slot16.getValue();
}

    /**
     * Reads slot19, which is StringResourceFactory7 byte 18, the highest byte any Factory7 slot
     * uses.
     */
    public static final StringResource getBackupRestored() {
	return (StringResource)slot19.getValue();
}

    /**
     * Reads slot20, which is StringResourceLookup byte 10.
     */
    public static final StringResource getBackupSendNewDevice() {
	return (StringResource)slot20.getValue();
}

    public static final StringResource getBackupSendNewDeviceSubtitle() {
	return (StringResource)slot21.getValue();
}

    /**
     * Reads slot22, which is StringResourceLookup byte 13; slot21 above uses byte 12 and slot23
     * below uses byte 14.
     */
    public static final StringResource getBackupSetPassphrase() {
	return (StringResource)slot22.getValue();
}

    public static final StringResource getBackupSetPassphraseMessage() {
	return (StringResource)slot23.getValue();
}

    /**
     * Reads slot24, which is StringResourceLookup byte 15.
     */
    public static final StringResource getBackupTimestampUnknown() {
	return (StringResource)slot24.getValue();
}

    public static final StringResource getBackupTitle() {
	return (StringResource)slot25.getValue();
}

    /**
     * Reads slot27, which is StringResourceLookup byte 18.
     */
    public static final StringResource getBiometricOfferEnable() {
	return (StringResource)slot27.getValue();
}

    /**
     * Reads slot29, which is StringResourceLookup byte 21.
     */
    public static final StringResource getBiometricOfferSkip() {
	return (StringResource)slot29.getValue();
}

    /**
     * Reads slot31, which is StringResourceLookup byte 24.
     */
    public static final StringResource getBrandE2eeFooter() {
	return (StringResource)slot31.getValue();
}

    /**
     * Reads slot34, which is StringResourceLookup byte 27.
     */
    public static final StringResource getBubbleCannotRender() {
	return (StringResource)slot34.getValue();
}

    public static final StringResource getBubbleDeleted() {
	return (StringResource)slot35.getValue();
}

    /**
     * Reads slot36, which is StringResourceLookup byte 29, the last Lookup byte.
     */
    public static final StringResource getBubbleE2eEncrypted() {
	return (StringResource)slot36.getValue();
}

    /**
     * Reads slot39, which is StringResourceLoader byte 3.
     */
    public static final StringResource getBubbleFileDownloading() {
	return (StringResource)slot39.getValue();
}

    /**
     * Reads slot40, which is StringResourceLoader byte 4.
     */
    public static final StringResource getBubbleFileUploading() {
	return (StringResource)slot40.getValue();
}

    /**
     * Reads slot43, which is StringResourceLoader byte 8. Slots 43 to 57 run through Loader bytes
     * 8 to 25 and skip 12, 17 and 23.
     */
    public static final StringResource getBubbleLoadFailed() {
	return (StringResource)slot43.getValue();
}

    public static final StringResource getBubbleOpenAction() {
	return (StringResource)slot44.getValue();
}

    public static final StringResource getBubblePdfPreview() {
	return (StringResource)slot45.getValue();
}

    public static final StringResource getBubblePinned() {
	return (StringResource)slot46.getValue();
}

    /**
     * Reads slot47, which is StringResourceLoader byte 13.
     */
    public static final StringResource getBubbleReactionsTitle() {
	return (StringResource)slot47.getValue();
}

    public static final StringResource getBubbleReadAt() {
	return (StringResource)slot48.getValue();
}

    public static final StringResource getBubbleRetrySending() {
	return (StringResource)slot49.getValue();
}

    /**
     * Reads slot50, which is StringResourceLoader byte 16.
     */
    public static final StringResource getBubbleSeeMore() {
	return (StringResource)slot50.getValue();
}

    /**
     * Reads slot51, which is StringResourceLoader byte 18.
     */
    public static final StringResource getBubbleShowLess() {
	return (StringResource)slot51.getValue();
}

    public static final StringResource getBubbleStarred() {
	return (StringResource)slot52.getValue();
}

    /**
     * Reads slot53, which is StringResourceLoader byte 20.
     */
    public static final StringResource getBubbleStatusDelivered() {
	return (StringResource)slot53.getValue();
}

    public static final StringResource getBubbleStatusFailed() {
	return (StringResource)slot54.getValue();
}

    public static final StringResource getBubbleStatusRead() {
	return (StringResource)slot55.getValue();
}

    /**
     * Reads slot56, which is StringResourceLoader byte 24.
     */
    public static final StringResource getBubbleStatusSending() {
	return (StringResource)slot56.getValue();
}

    public static final StringResource getBubbleStatusSent() {
	return (StringResource)slot57.getValue();
}

    /**
     * Reads slot59, which is StringResourceLoader byte 27.
     */
    public static final StringResource getBubbleUploadDecrypting() {
	return (StringResource)slot59.getValue();
}

    /**
     * Reads slot60, which is StringResourceLoader byte 28.
     */
    public static final StringResource getBubbleUploading() {
	return (StringResource)slot60.getValue();
}

    /**
     * Reads slot61, which is StringResourceProvider2 byte 0.
     */
    public static final StringResource getBubbleViewOnceOpened() {
	return (StringResource)slot61.getValue();
}

    /**
     * Reads slot66, which is StringResourceProvider2 byte 6.
     */
    public static final StringResource getCallAddToCall() {
	return (StringResource)slot66.getValue();
}

    /**
     * Reads slot70, which is StringResourceProvider2 byte 10.
     */
    public static final StringResource getCallCameraOff() {
	return (StringResource)slot70.getValue();
}

    /**
     * Reads slot71, which is StringResourceProvider2 byte 12.
     */
    public static final StringResource getCallEventBusy() {
	return (StringResource)slot71.getValue();
}

    public static final StringResource getCallEventCancelled() {
	return (StringResource)slot72.getValue();
}

    public static final StringResource getCallEventDeclinedVideo() {
	return (StringResource)slot73.getValue();
}

    /**
     * Reads slot74, which is StringResourceProvider2 byte 16.
     */
    public static final StringResource getCallEventDeclinedVoice() {
	return (StringResource)slot74.getValue();
}

    public static final StringResource getCallEventIncomingVideo() {
	return (StringResource)slot75.getValue();
}

    public static final StringResource getCallEventIncomingVoice() {
	return (StringResource)slot76.getValue();
}

    /**
     * Reads slot77, which is StringResourceProvider2 byte 19.
     */
    public static final StringResource getCallEventMissedVideo() {
	return (StringResource)slot77.getValue();
}

    public static final StringResource getCallEventMissedVoice() {
	return (StringResource)slot78.getValue();
}

    public static final StringResource getCallEventNoAnswer() {
	return (StringResource)slot79.getValue();
}

    /**
     * Reads slot80, which is StringResourceProvider2 byte 22.
     */
    public static final StringResource getCallEventOutgoingVideo() {
	return (StringResource)slot80.getValue();
}

    /**
     * Reads slot81, which is StringResourceProvider2 byte 24.
     */
    public static final StringResource getCallEventOutgoingVoice() {
	return (StringResource)slot81.getValue();
}

    /**
     * Reads slot82, which is StringResourceProvider2 byte 25.
     */
    public static final StringResource getCallEventTapToCallBack() {
	return (StringResource)slot82.getValue();
}

    /**
     * Reads slot83, which is StringResourceProvider2 byte 27.
     */
    public static final StringResource getCallFailedMediaEngine() {
	return (StringResource)slot83.getValue();
}

    public static final StringResource getCallFailedNotSignedIn() {
	return (StringResource)slot84.getValue();
}

    /**
     * Reads slot85, which is StringResourceProvider2 byte 29.
     */
    public static final StringResource getCallFailedSecureSession() {
	return (StringResource)slot85.getValue();
}

    /**
     * Reads slot86, which is StringResourceFactory7 byte 0.
     */
    public static final StringResource getCallFailedServerUnreachable() {
	return (StringResource)slot86.getValue();
}

    public static final StringResource getCallFailedSetupError() {
	return (StringResource)slot87.getValue();
}

    /**
     * Reads slot88, which is StringResourceFactory7 byte 2.
     */
    public static final StringResource getCallFailedSetupTimeout() {
	return (StringResource)slot88.getValue();
}

    /**
     * Reads slot89, which is StringResourceFactory7 byte 3.
     */
    public static final StringResource getCallFilterAll() {
	return (StringResource)slot89.getValue();
}

    public static final StringResource getCallFilterIncoming() {
	return (StringResource)slot90.getValue();
}

    /**
     * Reads slot91, which is StringResourceFactory7 byte 6.
     */
    public static final StringResource getCallFilterMissed() {
	return (StringResource)slot91.getValue();
}

    /**
     * Reads slot92, which is StringResourceFactory7 byte 8.
     */
    public static final StringResource getCallFilterOutgoing() {
	return (StringResource)slot92.getValue();
}

    /**
     * Reads slot93, which is StringResourceFactory7 byte 9.
     */
    public static final StringResource getCallHistoryDateTime() {
	return (StringResource)slot93.getValue();
}

    /**
     * Reads slot94, which is StringResourceFactory7 byte 10.
     */
    public static final StringResource getCallHistoryDurationMinSec() {
	return (StringResource)slot94.getValue();
}

    /**
     * Reads slot95, which is StringResourceFactory7 byte 11.
     */
    public static final StringResource getCallHistoryDurationSec() {
	return (StringResource)slot95.getValue();
}

    /**
     * Reads slot100, which is StringResourceFactory7 byte 16.
     */
    public static final StringResource getCallHistoryRecent() {
	return (StringResource)slot100.getValue();
}

}
