/*
 * Holds 64 public static LazyValue fields and static getters that return a field's getValue() cast
 * to StringResource. Each field wraps one of three supplier classes, constructed with a byte
 * index. StringResourceSupplier fields use indexes 5 to 29, StringResourceProvider fields use 0 to
 * 29 and StringResourceLookup fields use 0 to 8, with each index used once per class. The getters
 * keep no state of their own, and each call reads its shared static field. Every field is
 * constructed when the class is initialized, in declaration order.
 */
package app.core;

import org.jetbrains.compose.resources.StringResource;

/** Lazily created string resources, named after the loader and the index each one is built from. */
public abstract class LazyRegistry {
  /**
   * Field order is not index order, so find an entry by its suffix, which equals the byte given to
   * the supplier; the fields from here to EXTRA_8 are exactly the ones the transfer getters near
   * the end of the class read.
   */
  public static final LazyValue PRIMARY_5 = new LazyValue(new StringResourceSupplier((byte) 5));

  public static final LazyValue PRIMARY_7 = new LazyValue(new StringResourceSupplier((byte) 7));

  public static final LazyValue PRIMARY_19 = new LazyValue(new StringResourceSupplier((byte) 19));

  /**
   * SECONDARY_ fields wrap StringResourceProvider, so SECONDARY_5 and PRIMARY_5 share the number 5
   * but are separate entries; the class and the index together pick a resource.
   */
  public static final LazyValue SECONDARY_1 = new LazyValue(new StringResourceProvider((byte) 1));

  public static final LazyValue SECONDARY_13 = new LazyValue(new StringResourceProvider((byte) 13));

  public static final LazyValue SECONDARY_25 = new LazyValue(new StringResourceProvider((byte) 25));

  /**
   * EXTRA_ fields wrap StringResourceLookup and span only indexes 0 to 8, which gives index 5 a
   * third meaning in EXTRA_5.
   */
  public static final LazyValue EXTRA_1 = new LazyValue(new StringResourceLookup((byte) 1));

  public static final LazyValue EXTRA_2 = new LazyValue(new StringResourceLookup((byte) 2));

  public static final LazyValue EXTRA_3 = new LazyValue(new StringResourceLookup((byte) 3));

  public static final LazyValue EXTRA_4 = new LazyValue(new StringResourceLookup((byte) 4));

  /**
   * Read by getTransferSendTitle, as PRIMARY_27 below is read by getTransferSentMessage; both sit
   * in the transfer group despite their high supplier indexes.
   */
  public static final LazyValue PRIMARY_16 = new LazyValue(new StringResourceSupplier((byte) 16));

  public static final LazyValue PRIMARY_27 = new LazyValue(new StringResourceSupplier((byte) 27));

  public static final LazyValue SECONDARY_8 = new LazyValue(new StringResourceProvider((byte) 8));

  public static final LazyValue SECONDARY_19 = new LazyValue(new StringResourceProvider((byte) 19));

  /**
   * EXTRA_0 to EXTRA_8 are all read by transfer getters, so every lookup index in use has a
   * getter.
   */
  public static final LazyValue EXTRA_0 = new LazyValue(new StringResourceLookup((byte) 0));

  public static final LazyValue EXTRA_5 = new LazyValue(new StringResourceLookup((byte) 5));

  public static final LazyValue EXTRA_6 = new LazyValue(new StringResourceLookup((byte) 6));

  public static final LazyValue EXTRA_7 = new LazyValue(new StringResourceLookup((byte) 7));

  public static final LazyValue EXTRA_8 = new LazyValue(new StringResourceLookup((byte) 8));

  /**
   * From here the PRIMARY_ fields cover the supplier indexes not declared above, 6 and 8 to 29
   * without 16, 19 and 27; most are read by the unlock and update-dialog getters.
   */
  public static final LazyValue PRIMARY_6 = new LazyValue(new StringResourceSupplier((byte) 6));

  public static final LazyValue PRIMARY_8 = new LazyValue(new StringResourceSupplier((byte) 8));

  public static final LazyValue PRIMARY_9 = new LazyValue(new StringResourceSupplier((byte) 9));

  public static final LazyValue PRIMARY_10 = new LazyValue(new StringResourceSupplier((byte) 10));

  public static final LazyValue PRIMARY_11 = new LazyValue(new StringResourceSupplier((byte) 11));

  public static final LazyValue PRIMARY_12 = new LazyValue(new StringResourceSupplier((byte) 12));

  public static final LazyValue PRIMARY_13 = new LazyValue(new StringResourceSupplier((byte) 13));

  public static final LazyValue PRIMARY_14 = new LazyValue(new StringResourceSupplier((byte) 14));

  public static final LazyValue PRIMARY_15 = new LazyValue(new StringResourceSupplier((byte) 15));

  public static final LazyValue PRIMARY_17 = new LazyValue(new StringResourceSupplier((byte) 17));

  public static final LazyValue PRIMARY_18 = new LazyValue(new StringResourceSupplier((byte) 18));

  public static final LazyValue PRIMARY_20 = new LazyValue(new StringResourceSupplier((byte) 20));

  public static final LazyValue PRIMARY_21 = new LazyValue(new StringResourceSupplier((byte) 21));

  /**
   * Supplier index 22 is kept under a descriptive name and has no getter in this class, so callers
   * receive the LazyValue itself and must cast getValue() to StringResource on their own; indexes
   * 23 and 25 below are held the same way.
   */
  public static final LazyValue unlockVersionDisabledBody = new LazyValue(new StringResourceSupplier((byte) 22));

  public static final LazyValue unlockVersionDownloading = new LazyValue(new StringResourceSupplier((byte) 23));

  /**
   * PRIMARY_24 sits between the named fields at 23 and 25 and is read by getUnlockVersionRequired,
   * so any renumbering here must move the getter and field indexes together.
   */
  public static final LazyValue PRIMARY_24 = new LazyValue(new StringResourceSupplier((byte) 24));

  public static final LazyValue unlockVersionRequiredBody = new LazyValue(new StringResourceSupplier((byte) 25));

  public static final LazyValue PRIMARY_26 = new LazyValue(new StringResourceSupplier((byte) 26));

  public static final LazyValue PRIMARY_28 = new LazyValue(new StringResourceSupplier((byte) 28));

  public static final LazyValue PRIMARY_29 = new LazyValue(new StringResourceSupplier((byte) 29));

  /**
   * SECONDARY_0 to SECONDARY_21, minus the transfer indexes 1, 8, 13 and 19 declared earlier, back
   * the update-dialog, video-upgrade and viewer getters plus getUserIdHint.
   */
  public static final LazyValue SECONDARY_0 = new LazyValue(new StringResourceProvider((byte) 0));

  public static final LazyValue SECONDARY_2 = new LazyValue(new StringResourceProvider((byte) 2));

  public static final LazyValue SECONDARY_3 = new LazyValue(new StringResourceProvider((byte) 3));

  public static final LazyValue SECONDARY_4 = new LazyValue(new StringResourceProvider((byte) 4));

  public static final LazyValue SECONDARY_5 = new LazyValue(new StringResourceProvider((byte) 5));

  public static final LazyValue SECONDARY_6 = new LazyValue(new StringResourceProvider((byte) 6));

  public static final LazyValue SECONDARY_7 = new LazyValue(new StringResourceProvider((byte) 7));

  public static final LazyValue SECONDARY_9 = new LazyValue(new StringResourceProvider((byte) 9));

  public static final LazyValue SECONDARY_10 = new LazyValue(new StringResourceProvider((byte) 10));

  public static final LazyValue SECONDARY_11 = new LazyValue(new StringResourceProvider((byte) 11));

  public static final LazyValue SECONDARY_12 = new LazyValue(new StringResourceProvider((byte) 12));

  public static final LazyValue SECONDARY_14 = new LazyValue(new StringResourceProvider((byte) 14));

  public static final LazyValue SECONDARY_15 = new LazyValue(new StringResourceProvider((byte) 15));

  public static final LazyValue SECONDARY_16 = new LazyValue(new StringResourceProvider((byte) 16));

  public static final LazyValue SECONDARY_17 = new LazyValue(new StringResourceProvider((byte) 17));

  public static final LazyValue SECONDARY_18 = new LazyValue(new StringResourceProvider((byte) 18));

  public static final LazyValue SECONDARY_20 = new LazyValue(new StringResourceProvider((byte) 20));

  public static final LazyValue SECONDARY_21 = new LazyValue(new StringResourceProvider((byte) 21));

  /**
   * Provider indexes 22, 23, 24, 26, 27 and 28 are the named wallpaper fields, none of which has a
   * getter here; index 25 between them is SECONDARY_25, read by getTransferQrCd.
   */
  public static final LazyValue wallpaperDefault = new LazyValue(new StringResourceProvider((byte) 22));

  public static final LazyValue wallpaperNavyDark = new LazyValue(new StringResourceProvider((byte) 23));

  public static final LazyValue wallpaperPureDark = new LazyValue(new StringResourceProvider((byte) 24));

  public static final LazyValue wallpaperPureLight = new LazyValue(new StringResourceProvider((byte) 26));

  public static final LazyValue wallpaperTealTint = new LazyValue(new StringResourceProvider((byte) 27));

  public static final LazyValue wallpaperWarmBeige = new LazyValue(new StringResourceProvider((byte) 28));

  /**
   * The highest provider index, read by the last getter in the update and viewer run.
   */
  public static final LazyValue SECONDARY_29 = new LazyValue(new StringResourceProvider((byte) 29));

  /**
   * Each getter reads its field on every call and casts getValue() to StringResource: a null
   * result passes the cast and is returned as null, while a value of any other type throws
   * ClassCastException.
   */
  public static final StringResource getUnlockHintRetry() {
    return (StringResource) PRIMARY_14.getValue();
  }

  public static final StringResource getUnlockKicker() {
    return (StringResource) PRIMARY_15.getValue();
  }

  public static final StringResource getUnlockLoading() {
    return (StringResource) PRIMARY_17.getValue();
  }

  public static final StringResource getUnlockPromptSubtitle() {
    return (StringResource) PRIMARY_18.getValue();
  }

  public static final StringResource getUnlockUserId() {
    return (StringResource) PRIMARY_20.getValue();
  }

  /**
   * Reads index 21, one below the unlockVersionDisabledBody field at 22, so an off-by-one edit
   * here silently returns that body entry instead.
   */
  public static final StringResource getUnlockVersionDisabled() {
    return (StringResource) PRIMARY_21.getValue();
  }

  /**
   * Reads index 24; unlockVersionRequiredBody holds 25 and unlockVersionDownloading holds 23, and
   * neither can be reached through a getter.
   */
  public static final StringResource getUnlockVersionRequired() {
    return (StringResource) PRIMARY_24.getValue();
  }

  public static final StringResource getUnlockVersionUpdateNow() {
    return (StringResource) PRIMARY_26.getValue();
  }

  /**
   * On the supplier side the update-dialog entries use indexes 28 and 29; the other update-dialog
   * getters read provider indexes 0 and 2 to 6.
   */
  public static final StringResource getUpdateDialogBody() {
    return (StringResource) PRIMARY_28.getValue();
  }

  public static final StringResource getUpdateDialogDownloading() {
    return (StringResource) PRIMARY_29.getValue();
  }

  /**
   * Secondary getters follow the same pattern. The name must be the key of the entry the body reads,
   * or a caller silently receives a different resource.
   */
  public static final StringResource getUpdateDialogFailed() {
    // Provider index 0; index 1 is SECONDARY_1, which getTransferInvalidCode reads further down.
    return (StringResource) SECONDARY_0.getValue();
  }

  public static final StringResource getUpdateDialogInstalling() {
    return (StringResource) SECONDARY_2.getValue();
  }

  public static final StringResource getUpdateDialogLater() {
    return (StringResource) SECONDARY_3.getValue();
  }

  public static final StringResource getUpdateDialogTitle() {
    return (StringResource) SECONDARY_4.getValue();
  }

  public static final StringResource getUpdateDialogUpdate() {
    return (StringResource) SECONDARY_5.getValue();
  }

  public static final StringResource getUpdateDialogVerifying() {
    return (StringResource) SECONDARY_6.getValue();
  }

  /**
   * Index 7 sits between the update-dialog run and the video-upgrade run that starts at 9; index 8
   * belongs to getTransferStartReceive.
   */
  public static final StringResource getUserIdHint() {
    return (StringResource) SECONDARY_7.getValue();
  }

  public static final StringResource getVideoUpgradeAccept() {
    return (StringResource) SECONDARY_9.getValue();
  }

  public static final StringResource getVideoUpgradeBody() {
    return (StringResource) SECONDARY_10.getValue();
  }

  public static final StringResource getVideoUpgradeDecline() {
    return (StringResource) SECONDARY_11.getValue();
  }

  public static final StringResource getVideoUpgradeTitle() {
    return (StringResource) SECONDARY_12.getValue();
  }

  /**
   * Skips 13, which getTransferListening reads; the viewer getters cover 14 to 18 and then 20 and
   * 21.
   */
  public static final StringResource getViewerExportBlocked() {
    return (StringResource) SECONDARY_14.getValue();
  }

  public static final StringResource getViewerFileType() {
    return (StringResource) SECONDARY_15.getValue();
  }

  public static final StringResource getViewerLoadFailed() {
    return (StringResource) SECONDARY_16.getValue();
  }

  public static final StringResource getViewerNoPreview() {
    return (StringResource) SECONDARY_17.getValue();
  }

  public static final StringResource getViewerOpenIn() {
    return (StringResource) SECONDARY_18.getValue();
  }

  /**
   * Index 19 is skipped before this getter because getTransferStarting reads SECONDARY_19.
   */
  public static final StringResource getViewerTextTruncated() {
    return (StringResource) SECONDARY_20.getValue();
  }

  public static final StringResource getViewerTypeBlocked() {
    return (StringResource) SECONDARY_21.getValue();
  }

  /**
   * Reads 29 after the gap from 22 to 28, which holds the wallpaper fields and SECONDARY_25.
   */
  public static final StringResource getYourSentrixId() {
    return (StringResource) SECONDARY_29.getValue();
  }

  /**
   * Adding a resource means adding the field with a matching index. If callers need the typed
   * form, add a getter named after the entry's key that reads that same field.
   */
  public static final StringResource getTransferFailedMessage() {
    // The transfer getters draw on all three supplier classes, so the prefix matters as much as
    // the number: this one reads supplier index 5, while getTransferStatGroups reads lookup index
    // 5 and getUpdateDialogUpdate reads provider index 5.
    return (StringResource) PRIMARY_5.getValue();
  }

  public static final StringResource getTransferFailedStart() {
    return (StringResource) PRIMARY_7.getValue();
  }

  public static final StringResource getTransferInstructions() {
    return (StringResource) PRIMARY_19.getValue();
  }

  public static final StringResource getTransferInvalidCode() {
    return (StringResource) SECONDARY_1.getValue();
  }

  public static final StringResource getTransferListening() {
    return (StringResource) SECONDARY_13.getValue();
  }

  public static final StringResource getTransferQrCd() {
    return (StringResource) SECONDARY_25.getValue();
  }

  public static final StringResource getTransferReceiveTitle() {
    // EXTRA_1 to EXTRA_4 go to the next four getters in order; EXTRA_0 and EXTRA_5 to EXTRA_8 are
    // read by getters further down.
    return (StringResource) EXTRA_1.getValue();
  }

  public static final StringResource getTransferReceiving() {
    return (StringResource) EXTRA_2.getValue();
  }

  public static final StringResource getTransferScanHint() {
    return (StringResource) EXTRA_3.getValue();
  }

  public static final StringResource getTransferScanPrompt() {
    return (StringResource) EXTRA_4.getValue();
  }

  public static final StringResource getTransferSendTitle() {
    return (StringResource) PRIMARY_16.getValue();
  }

  public static final StringResource getTransferSentMessage() {
    return (StringResource) PRIMARY_27.getValue();
  }

  public static final StringResource getTransferStartReceive() {
    return (StringResource) SECONDARY_8.getValue();
  }

  public static final StringResource getTransferStarting() {
    return (StringResource) SECONDARY_19.getValue();
  }

  /**
   * The three stat getters read lookup indexes 0, 5 and 6, which are not contiguous, so each one
   * must be matched by name rather than by position.
   */
  public static final StringResource getTransferStatContacts() {
    return (StringResource) EXTRA_0.getValue();
  }

  public static final StringResource getTransferStatGroups() {
    return (StringResource) EXTRA_5.getValue();
  }

  public static final StringResource getTransferStatMessages() {
    return (StringResource) EXTRA_6.getValue();
  }

  public static final StringResource getTransferWaitingTitle() {
    return (StringResource) EXTRA_7.getValue();
  }

  public static final StringResource getTransferWifiHint() {
    return (StringResource) EXTRA_8.getValue();
  }

  /**
   * From here to the end the getters read PRIMARY_6 and PRIMARY_8 to PRIMARY_13; PRIMARY_7 belongs
   * to getTransferFailedStart.
   */
  public static final StringResource getUnlockBtn() {
    return (StringResource) PRIMARY_6.getValue();
  }

  public static final StringResource getUnlockChatSubtitle() {
    return (StringResource) PRIMARY_8.getValue();
  }

  public static final StringResource getUnlockChatTitle() {
    return (StringResource) PRIMARY_9.getValue();
  }

  public static final StringResource getUnlockDuressField() {
    return (StringResource) PRIMARY_10.getValue();
  }

  public static final StringResource getUnlockHeadLead() {
    return (StringResource) PRIMARY_11.getValue();
  }

  public static final StringResource getUnlockHeadQuiet() {
    return (StringResource) PRIMARY_12.getValue();
  }

  public static final StringResource getUnlockHint() {
    // Index 13 ends the run that getUnlockHintRetry continues at 14, near the top of the getters.
    return (StringResource) PRIMARY_13.getValue();
  }
}
