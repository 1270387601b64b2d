/*
 * Binds one Function0 action to a numbered target so a single class can serve many screens as a
 * two-argument function. invoke switches on kind. Values 0 to 14 and 16 to 28 each forward the
 * action, the Composer and the boxed Integer to one screen-specific helper and return its result.
 * Kind 15 runs the action directly and returns Unit. Every other value goes to
 * SecuritySettingsScreenKt.NavigationIcon. The kind is fixed at construction, so each instance
 * always dispatches to the same target.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Values 0 to 28 each select one case. Anything else, including negative bytes, takes the
     * default branch.
     */
    public final byte kind;
    /**
     * Passed unchanged to whichever helper kind selects. Only case 15 invokes it here.
     */
    public final Function0 action;

    public ComposeDispatchLambda(Function0 action, byte b) {
        this.kind = b;
        this.action = action;
    }

    /**
     * obj2 is forwarded as a boxed Integer rather than unboxed, so the helpers receive it exactly
     * as passed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AboutScreenHost.renderTopBar(this.action, (Composer) obj, (Integer) obj2);
            case 1:
                return AboutScreenHost.renderBackButton(this.action, (Composer) obj, (Integer) obj2);
            case 2:
                return AddContactScreenKt.navigationIcon(this.action, (Composer) obj, (Integer) obj2);
            case 3:
                return AddContactScreenKt.addContactTopBar(this.action, (Composer) obj, (Integer) obj2);
            case 4:
                return AddGroupMemberScreenKt.backButton(this.action, (Composer) obj, (Integer) obj2);
            case 5:
                return BackupSettingsScreen.renderNavIcon(this.action, (Composer) obj, (Integer) obj2);
            case 6:
                return BackupSettingsScreen.renderTopBar(this.action, (Composer) obj, (Integer) obj2);
            case 7:
                return ChatScreenKt.bubbleSlot(this.action, (Composer) obj, (Integer) obj2);
            case 8:
                return CreateGroupScreenKt.navigationButton(this.action, (Composer) obj, (Integer) obj2);
            case 9:
                return DebugInfoScreenKt.topBarNavIcon(this.action, (Composer) obj, (Integer) obj2);
            case 10:
                return DebugInfoScreenKt.topAppBarContent(this.action, (Composer) obj, (Integer) obj2);
            case 11:
                return DeviceTransferScreenKt.receiveBackButton(this.action, (Composer) obj, (Integer) obj2);
            case 12:
                return DeviceTransferScreenKt.sendScreenBackButton(this.action, (Composer) obj, (Integer) obj2);
            case 13:
                return DeviceTransferScreenKt.sendTopBar(this.action, (Composer) obj, (Integer) obj2);
            case 14:
                return DeviceTransferScreenKt.receiveTopBar(this.action, (Composer) obj, (Integer) obj2);
            // Unlike the other cases, obj must be an Integer here, and obj2 is ignored. The cast
            // and the getClass call throw on a null or differently typed argument before the
            // action runs.
            case 15:
                ((Integer) obj).getClass();
                this.action.invoke();
                // Returning Unit still satisfies the Function2 contract of producing a value,
                // matching the other branches.
                return Unit.INSTANCE;
            case 16:
                return GroupChatScreenContent.attachmentOption(this.action, (Composer) obj, (Integer) obj2);
            case 17:
                return GroupSettingsScreenKt.backButton(this.action, (Composer) obj, (Integer) obj2);
            case 18:
                return GroupSettingsScreenKt.topBar(this.action, (Composer) obj, (Integer) obj2);
            case 19:
                return NotificationLogsScreenKt.navigationIconButton(this.action, (Composer) obj, (Integer) obj2);
            case 20:
                return NotificationSettingsScreenKt.topBar(this.action, (Composer) obj, (Integer) obj2);
            case 21:
                return NotificationSettingsScreenKt.backButton(this.action, (Composer) obj, (Integer) obj2);
            case 22:
                return ProfileScreenKt.profileTopBar(this.action, (Composer) obj, (Integer) obj2);
            case 23:
                return ProfileScreenKt.navigationIconButton(this.action, (Composer) obj, (Integer) obj2);
            case 24:
                return ResourceMonitorScreenKt.navigationIcon(this.action, (Composer) obj, (Integer) obj2);
            case 25:
                return ResourceMonitorScreenKt.topAppBar(this.action, (Composer) obj, (Integer) obj2);
            case 26:
                return SearchScreenKt.topBar(this.action, (Composer) obj, (Integer) obj2);
            case 27:
                return SearchScreenKt.navigationIcon(this.action, (Composer) obj, (Integer) obj2);
            case 28:
                return SecuritySettingsScreenKt.TopBar(this.action, (Composer) obj, (Integer) obj2);
            // Reached for kind 29 and any value not listed above, for example 30 or -1.
            default:
                return SecuritySettingsScreenKt.NavigationIcon(this.action, (Composer) obj, (Integer) obj2);
        }
    }
}
