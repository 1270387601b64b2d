/*
 * Selects one of fourteen actions by a kind byte and holds four captured values in a single
 * two-argument function object. invoke casts arg1 to arg4 to the types its branch needs. For kinds
 * 0 to 11 and any kind outside 0 to 12, it passes its own arguments on as a Composer and an int.
 * Kind 12 instead takes a notification channel and a sound string, stores the string under a
 * channel-specific preference key and copies it into one of three MutableState slots. Constructors
 * with a fixed kind place their arguments so that branch receives them in constructor order.
 */
package app.core;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.welrotra.domain.model.LinkPreview;
import com.welrotra.domain.model.Message;

import java.util.List;

import app.core.bb5;
import app.core.f01;

public final class ComposableDispatchLambda implements SuspendFunction2 {
    /**
     * Values 0 to 12 have their own branches, and every other value falls through to the
     * SystemMessageCardKt call.
     */
    public final byte kind;
        /**
         * These slots are untyped, and which slot holds which value depends on the constructor. If
         * the constructor and kind do not match, the only symptom is a ClassCastException in
         * invoke.
         */
        public final Object arg1;
        public final Object arg2;
        public final Object arg3;
        public final Object arg4;

    /**
     * Fills slots in the order 3, 1, 2, 4, which is the order read by kinds 0, 1, 2, 6 and 12, so
     * those branches get the arguments as given here.
     */
    public ComposableDispatchLambda(Object other, Object other2, Object other3, Object other4, byte kind) {
            this.kind = kind;
                this.arg3 = other;
                this.arg1 = other2;
                this.arg2 = other3;
                this.arg4 = other4;
    }

    /**
     * Fills slots in the order 3, 4, 1, 2, which is the order read by kinds 3, 4 and 10. The
     * boolean only selects this overload and is not stored.
     */
    public ComposableDispatchLambda(Object other, Object other2, Object other3, Object other4, byte kind, boolean reordered) {
            this.kind = kind;
                this.arg3 = other;
                this.arg4 = other2;
                this.arg1 = other3;
                this.arg2 = other4;
    }

    /**
     * Fixed to kind 8. scope goes to arg3 because tabItems takes it last and reads it from value3.
     */
    public ComposableDispatchLambda(List items, PagerState pagerState, AppPalette paletteProvider, f01 scope) {
            this.kind = 8;
                this.arg1 = items;
                this.arg2 = pagerState;
                this.arg4 = paletteProvider;
                this.arg3 = scope;
    }

    /**
     * Fills slots in the order 4, 3, 1, 2, matching kinds 5 and 9 and the fallback branch for
     * unlisted kinds.
     */
    public ComposableDispatchLambda(AppPalette signaling, Object other, Object other2, Object other3, byte kind) {
            this.kind = kind;
                this.arg4 = signaling;
                this.arg3 = other;
                this.arg1 = other2;
                this.arg2 = other3;
    }

    /**
     * Fixed to kind 11, whose branch reads the slots in plain order 1 to 4.
     */
    public ComposableDispatchLambda(MutableState firstState, MutableState secondState, MutableState thirdState, AppPalette paletteProvider) {
            this.kind = 11;
                this.arg1 = firstState;
                this.arg2 = secondState;
                this.arg3 = thirdState;
                this.arg4 = paletteProvider;
    }

    /**
     * Fixed to kind 7, whose branch reads image, preview, palette and the string from slots 3, 1,
     * 4 and 2.
     */
    public ComposableDispatchLambda(ImageBitmap image, LinkPreview preview, AppPalette paletteProvider, String str) {
            this.kind = 7;
                this.arg3 = image;
                this.arg1 = preview;
                this.arg4 = paletteProvider;
                this.arg2 = str;
    }

    @Override
        public final Object invoke(Object first, Object second) {
            Object nativeAdAsset;
            byte kind = this.kind;
                Object value2 = this.arg2;
                Object value1 = this.arg1;
                Object value3 = this.arg3;
                Object value4 = this.arg4;

            // For kinds 0 to 11 and the fallback, first must be a Composer and second a Number.
            // The callee's return value becomes invoke's result.
            if (kind == 0) {
                    nativeAdAsset = app.core.AboutScreenHost.renderCopyButton((f01) value3, (MutableState) value1, (MutableState) value2, (AppPalette) value4, (Composer) first, ((Number) second).intValue());
                } else if (kind == 1) {
                    nativeAdAsset = AppUpdateDialogKt.LaterButton((AvailableUpdate) value3, (MutableState) value1, (MutableState) value2, (AppPalette) value4, (Composer) first, ((Number) second).intValue());
                } else if (kind == 2) {
                    nativeAdAsset = BasicTextContextMenuProviderKt.e((Modifier) value3, (MutableState) value1, (SuspendFunction2) value2, (BasicTextContextMenuProvider) value4, (Composer) first, ((Number) second).intValue());
                } else if (kind == 3) {
                    nativeAdAsset = ChatScreenKt.sheetSlot((ChatSheetState) value3, (UiStateMarker) value4, (MutableState) value1, (MutableState) value2, (Composer) first, ((Number) second).intValue());
                } else if (kind == 4) {
                    nativeAdAsset = DeviceSetupScreenKt.alertConfirmButton((ClipboardHandle) value3, (ActionCallback) value4, (MutableState) value1, (MutableState) value2, (Composer) first, ((Number) second).intValue());
                } else if (kind == 5) {
                    nativeAdAsset = app.core.GroupChatScreenContent.memberAvatarRow((AppPalette) value4, (Attachment2) value3, (MutableState) value1, (MutableState) value2, (Composer) first, ((Number) second).intValue());
                } else if (kind == 6) {
                    nativeAdAsset = app.core.GroupChatScreenContent.reactionRow((String) value3, (String) value1, (String) value2, (AppPalette) value4, (Composer) first, ((Number) second).intValue());
                } else if (kind == 7) {
                    nativeAdAsset = LinkSafetyUi.embeddedCardContent((ImageBitmap) value3, (LinkPreview) value1, (AppPalette) value4, (String) value2, (Composer) first, ((Number) second).intValue());
                } else if (kind == 8) {
                    nativeAdAsset = app.core.MediaGalleryScreenKt.tabItems((List) value1, (PagerState) value2, (AppPalette) value4, (f01) value3, (Composer) first, ((Number) second).intValue());
                } else if (kind == 9) {
                    nativeAdAsset = app.core.MentionPickerKt.mentionPickerOptions((AppPalette) value4, (List) value3, (String) value1, (Callback) value2, (Composer) first, ((Number) second).intValue());
                } else if (kind == 10) {
                    nativeAdAsset = MessageBubbleKt.filePreviewImage((String) value3, (AppPalette) value4, (String) value1, (byte[]) value2, (Composer) first, ((Number) second).intValue());
                } else if (kind == 11) {
                    nativeAdAsset = NotificationLogsScreenKt.confirmButton((MutableState) value1, (MutableState) value2, (MutableState) value3, (AppPalette) value4, (Composer) first, ((Number) second).intValue());
                } else if (kind != 12) {
                    nativeAdAsset = SystemMessageCardKt.renderMessageBody((AppPalette) value4, (String) value3, (Message) value1, (Integer) value2, (Composer) first, ((Number) second).intValue());
                } else {
                    // persists the chosen sound for the channel, then mirrors it into the matching state
                    NotificationPrefsSource notificationPrefsSource = (NotificationPrefsSource) value3;
                        MutableState mutableState = (MutableState) value1;
                        MutableState mutableState2 = (MutableState) value2;
                        MutableState mutableState3 = (MutableState) value4;
                        NotificationChannel2 notificationChannel2 = (NotificationChannel2) first;
                        String str = (String) second;

                    // With no preference source the write is skipped, but the matching
                    // MutableState below is still updated. A non-null source must be an
                    // OrgPreferenceStore, or the cast throws.
                    if (notificationPrefsSource != null) {
                            SessionManager k = ((OrgPreferenceStore) notificationPrefsSource).prefsProvider;
                            // Ordinal 0 maps to the messages key, 1 to voice notes and 2 to the
                            // call ringtone. Ordinals are declaration positions, so reordering
                            // NotificationChannel2 changes this mapping.
                            int ordinal = notificationChannel2.ordinal();
                            if (ordinal == 0) {
                                    k.getPrefs().edit().putString("notif_sound_messages", str).apply();
                                } else if (ordinal != 1) {
                                    if (ordinal == 2) {
                                            k.getPrefs().edit().putString("notif_sound_call_ringtone", str).apply();
                                        } else {
                                            // Any other ordinal hits unexpectedBranch. If that
                                            // call returns, invoke returns null before any state
                                            // is touched.
                                            Assertions.unexpectedBranch();
                                            return null;
                                        }
                                } else {
                                    k.getPrefs().edit().putString("notif_sound_voice_notes", str).apply();
                                }
                        }
                        // Uses the same ordinal mapping as the preference write: 0 updates arg1's
                        // state, 1 arg2's and 2 arg4's. Example: ordinal 2 with sound s first
                        // writes notif_sound_call_ringtone = s, then sets arg4's state to s.
                        int ordinal2 = notificationChannel2.ordinal();
                        if (ordinal2 == 0) {
                            mutableState.setValue(str);
                        } else if (ordinal2 != 1) {
                            if (ordinal2 == 2) {
                                mutableState3.setValue(str);
                            } else {
                                Assertions.unexpectedBranch();
                                return null;
                            }
                        } else {
                            mutableState2.setValue(str);
                        }
                    nativeAdAsset = bb5.a;
                    }
            return (Object) nativeAdAsset;
    }
}
