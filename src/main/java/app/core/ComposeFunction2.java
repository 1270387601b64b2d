/*
 * Adapts one captured MutableState into a two-argument callback whose kind picks the function that
 * receives the state plus both arguments. Most branches pass the state, a Composer and an Integer
 * to a screen's content function and return its result. Kinds 5 and 14 pass two IntRects to menu
 * functions instead. Kind 22 handles a pointer event itself by growing the list held in the state.
 */
package app.core;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.IntRect;

import java.util.List;

public final class ComposeFunction2 implements SuspendFunction2 {
    /**
     * Chooses the target function; 0 to 26 have cases and every other byte value takes the
     * default.
     */
    public final byte kind;
    /**
     * The one captured value; every branch passes it on, and kind 22 also replaces its value.
     */
    public final MutableState state;

    public ComposeFunction2(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * p0 and p1 are cast per branch: a Composer and an Integer for the content functions, two
     * IntRects for kinds 5 and 14, a PointerInputChange and an Offset for kind 22; a mismatch
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.kind;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                return AboutScreenHost.headerContent(mutableState, (Composer) p0, (Integer) p1);
            case 1:
                return AboutScreenHost.bodyContent(mutableState, (Composer) p0, (Integer) p1);
            case 2:
                return AboutScreenHost.dialogContent(mutableState, (Composer) p0, (Integer) p1);
            case 3:
                return AboutScreenHost.footerContent(mutableState, (Composer) p0, (Integer) p1);
            case 4:
                return AddGroupMemberScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 5:
                return AndroidMenu_androidKt.e(mutableState, (IntRect) p0, (IntRect) p1);
            case 6:
                return BiometricUnlockScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 7:
                return ChatScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 8:
                return ConversationListContent.listContent(mutableState, (Composer) p0, (Integer) p1);
            case 9:
                return CreateGroupScreenKt.bodyContent(mutableState, (Composer) p0, (Integer) p1);
            case 10:
                return CreateGroupScreenKt.dialogContent(mutableState, (Composer) p0, (Integer) p1);
            case 11:
                return DebugInfoScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 12:
                return DeviceSetupScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 13:
                return DeviceTransferScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 14:
                return ExposedDropdownMenuBoxScope.e(mutableState, (IntRect) p0, (IntRect) p1);
            case 15:
                return GroupChatScreenContent.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 16:
                return GroupSettingsScreenKt.bodyContent(mutableState, (Composer) p0, (Integer) p1);
            case 17:
                return GroupSettingsScreenKt.dialogContent(mutableState, (Composer) p0, (Integer) p1);
            case 18:
                return GroupSettingsScreenKt.sheetContent(mutableState, (Composer) p0, (Integer) p1);
            case 19:
                return LoginWithIdScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 20:
                return MediaEditorScreenKt.toolbarContent(mutableState, (Composer) p0, (Integer) p1);
            case 21:
                return MediaEditorScreenKt.canvasContent(mutableState, (Composer) p0, (Integer) p1);
            case 22:
                // The Offset argument is cast but its value is not used; the appended point is the
                // change's own position.
                PointerInputChange change = (PointerInputChange) p0;
                Offset offset = (Offset) p1;
                List list = MediaEditorScreenKt.colors;
                // Appends the pointer position to the stored points
                mutableState.setValue(CollectionUtils.plus((List) mutableState.getValue(), Offset.box_impl(change.getPosition_F1C5BW0())));
                // Unlike the other branches this one returns Unit directly rather than a callee's
                // result.
                return Unit.INSTANCE;
            case 23:
                return NotificationLogsScreenKt.screenContent(mutableState, (Composer) p0, (Integer) p1);
            case 24:
                return OrgVerificationScreenKt.bodyContent(mutableState, (Composer) p0, (Integer) p1);
            case 25:
                return OrgVerificationScreenKt.dialogContent(mutableState, (Composer) p0, (Integer) p1);
            case 26:
                return SecuritySettingsScreenKt.bodyContent(mutableState, (Composer) p0, (Integer) p1);
            // Kind 27 and any value not listed above, negatives included, use this.
            default:
                return SecuritySettingsScreenKt.dialogContent(mutableState, (Composer) p0, (Integer) p1);
        }
    }
}
