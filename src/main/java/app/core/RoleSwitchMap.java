/*
 * Builds a table indexed by GroupMemberRole ordinal in which OWNER holds 1 and every other role
 * holds 0.
 */
package app.core;

import com.welrotra.domain.model.GroupMemberRole;

public abstract class RoleSwitchMap {
    public static final int[] $SwitchMap$com$welrotra$domain$model$GroupMemberRole;

    // Maps role ordinals to switch case labels.
    static {
        int[] is = new int[GroupMemberRole.values().length];
        // A missing OWNER constant is caught and ignored, so the table still loads.
        try {
            is[GroupMemberRole.OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welrotra$domain$model$GroupMemberRole = is;
    }
}
