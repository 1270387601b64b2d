/*
 * Lets one Function2 class stand in for thirty different composable content slots. Each instance
 * pairs a byte selector with an AppPalette. Invoking it with a Composer and an Integer forwards
 * the palette, the composer and the unboxed integer to the one static rendering function the
 * selector picks, and returns that function's result unchanged. The instance holds no other state,
 * so its behavior is fixed at construction.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatLambda implements Function2 {
    /**
     * Chooses the forwarding target. Values 0 through 28 each have their own case, and any other
     * value reaches the default branch and renders the clear icon; since byte is signed, that
     * includes negative values.
     */
    public final byte kind;
    /**
     * Passed as the first argument to every target and not read any other way here.
     */
    public final AppPalette holder;

    /**
     * Stores both values without checks, so a null palette is simply forwarded to whichever target
     * runs. The palette comes first here, though the selector is the first field.
     */
    public ChatLambda(AppPalette themeHolder, byte b) {
        this.kind = b;
        this.holder = themeHolder;
    }

    /**
     * Casts obj to Composer and obj2 to Integer before dispatching. An argument of another type
     * throws ClassCastException, and a null obj2 throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AboutScreenHost.renderTitle(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SheetStateUpdater.BackIcon(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AddContactScreenKt.placeholderText(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return UpdateScreenKt.UpdateIcon(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return BackupScreenKt.renderTitleText(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return BackupScreenKt.renderFieldLabel(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return BackupScreenKt.renderFieldHint(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return BackupScreenKt.renderDismissLabel(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return BiometricUnlockKt.HintText(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return BrandActionSheetKt.sheetHandle(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return CallHistoryScreenKt.topBarTitle(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return CallScreenHostKt.addParticipantIconContent(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            // Selectors 12 through 25 all route to ChatActions, and 26 and 27 route to
            // ContactScreens. A new slot needs a new case, since any unlisted value already means
            // the clear icon.
            case 12:
                return ChatActions.buildReplyPreview(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ChatActions.buildDayHeader(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ChatActions.chatHeaderSlot(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ChatActions.footerSlot(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ChatActions.chatContentSlot(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ChatActions.chatEmptyState(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ChatActions.buildHeaderRow(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ChatActions.chatTopBar(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ChatActions.headerSlot(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ChatActions.buildInfoRow(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ChatActions.buildEmptyState(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ChatActions.chatScaffold(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ChatActions.buildAvatarRow(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ChatActions.buildTypingIndicator(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ContactScreens.appBarBackIcon(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ContactScreens.heroBackIcon(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ContactListScreenKt.renderProfileIcon(this.holder, (Composer) obj, ((Integer) obj2).intValue());
            // Being the default, this branch also catches any out-of-range selector without
            // raising an error.
            default:
                return ContactListScreenKt.renderClearIcon(this.holder, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
