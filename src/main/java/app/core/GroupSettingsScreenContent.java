/*
 * Captures the fourteen arguments of GroupSettingsScreenKt.GroupSettingsScreen with three
 * changed-flag masks, and replays that call when invoked with a Composer and a Number. The
 * arguments go back in constructor order, and invoke returns bb5.a.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.core.bb5;

public final class GroupSettingsScreenContent implements SuspendFunction2 {
    public final String title;
        public final String subtitle;
        public final String inviteCode;
        public final List members;
        public final boolean isAdmin;
        public final boolean isMuted;
        public final ActionCallback onEdit;
        public final Callback onInvite;
        public final Callback onLeave;
        public final SuspendFunction2 extra;
        public final boolean isPrivate;
        public final Callback onDelete;
        public final Callback onRename;
        public final ActionCallback onToggle;
        /**
         * The first mask gets bit 0 set before updateChangedFlags. The second only goes through
         * updateChangedFlags, and the third is passed as stored.
         */
        public final int changedFlags;
        public final int changedFlags2;
        public final int changedFlags3;

    /**
     * Order matters because several parameters share a type: three Strings, three booleans, four
     * Callbacks and two ActionCallbacks. A positional slip still compiles but feeds the wrong
     * value.
     */
    public GroupSettingsScreenContent(String title, String subtitle, String inviteCode, List members, boolean isAdmin, boolean isMuted, ActionCallback onEdit, Callback onInvite, Callback onLeave, SuspendFunction2 extra, boolean isPrivate, Callback onDelete, Callback onRename, ActionCallback onToggle, int changedFlags, int changedFlags2, int changedFlags3) {
            this.title = title;
                this.subtitle = subtitle;
                this.inviteCode = inviteCode;
                this.members = members;
                this.isAdmin = isAdmin;
                this.isMuted = isMuted;
                this.onEdit = onEdit;
                this.onInvite = onInvite;
                this.onLeave = onLeave;
                this.extra = extra;
                this.isPrivate = isPrivate;
                this.onDelete = onDelete;
                this.onRename = onRename;
                this.onToggle = onToggle;
                this.changedFlags = changedFlags;
                this.changedFlags2 = changedFlags2;
                this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Example: changedFlags 0x10 is passed as updateChangedFlags(0x11). The int given to
        // invoke does not affect any mask.
        GroupSettingsScreenKt.GroupSettingsScreen(this.title, this.subtitle, this.inviteCode, this.members, this.isAdmin, this.isMuted, this.onEdit, this.onInvite, this.onLeave, this.extra, this.isPrivate, this.onDelete, this.onRename, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.changedFlags3);
        return bb5.a;
    }
}
