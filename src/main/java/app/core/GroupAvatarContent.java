/*
 * Compose lambda body that draws one group member's avatar. The Function2 entry point unboxes the
 * Composer and the changed int and calls the typed invoke. That method either calls
 * ProfileAvatarKt with the member's userId and displayName or skips its group.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.welrotra.domain.model.Contact;

public final class GroupAvatarContent implements Function2 {
    public final GroupMemberDisplay headerModel;
    public final Contact contact;

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public GroupAvatarContent(GroupMemberDisplay headerModel, Contact contact) {
        this.headerModel = headerModel;
        this.contact = contact;
    }

    public final void invoke(Composer composer, int changed) {
        // When changed & 3 equals 2, the inputs are reported unchanged and shouldExecute may
        // return false, so skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(377016526, changed, -1,
                        "com.welrotra.ui.screens.group.GroupSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupSettingsScreen.kt:624)");
            }

            GroupMemberDisplay headerModel = this.headerModel;
            String userId = headerModel.userId;
            String displayName = headerModel.displayName;
            Contact contact = this.contact;
            // A null contact passes a null photo file id instead of throwing.
            ProfileAvatarKt.ProfileAvatar_xoI99xM(userId, displayName,
                    contact != null ? contact.getProfilePhotoFileId() : null, 40.0F, 0L, 1, false,
                    composer, 199680, 80);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
