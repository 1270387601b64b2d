/*
 * An immutable value holding a member's user id, display name and role, with value equality over
 * those three fields.
 */
package app.core;

import com.welrotra.domain.model.GroupMemberRole;

public final class GroupMemberDisplay {
    public final String displayName;
    public final GroupMemberRole role;
    public final String userId;

    public GroupMemberDisplay(String str, String str2, GroupMemberRole groupMemberRole) {
        this.userId = str;
        this.displayName = str2;
        this.role = groupMemberRole;
    }

    /**
     * userId is always kept from the source. Mask bit 2 keeps the old displayName and bit 4 the
     * old role; otherwise the passed values are used, so mask 6 returns an equal copy.
     */
    public static GroupMemberDisplay copy$default(GroupMemberDisplay groupMemberDisplay, String str2, GroupMemberRole groupMemberRole, int i) {
        String str = groupMemberDisplay.userId;
        if ((i & 2) != 0) {
            str2 = groupMemberDisplay.displayName;
        }
        if ((i & 4) != 0) {
            groupMemberRole = groupMemberDisplay.role;
        }
        groupMemberDisplay.getClass();
        return new GroupMemberDisplay(str, str2, groupMemberRole);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMemberDisplay)) {
            return false;
        }
        GroupMemberDisplay memberDisplay = (GroupMemberDisplay) obj;
        // Role is compared by identity, which is exact for enum constants. A null field on this
        // object throws NullPointerException here and in hashCode.
        return this.userId.equals(memberDisplay.userId) && this.displayName.equals(memberDisplay.displayName) && this.role == memberDisplay.role;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, so every hash is offset by it. This matches
        // the isVerified=true that toString prints although the class has no such field.
        return Boolean.hashCode(true) + (this.role.hashCode() + HashCombiner.combine(this.userId.hashCode() * 31, 31, this.displayName)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.userId;
        String str2 = this.displayName;
        GroupMemberRole groupMemberRole = this.role;
        StringBuilder sb = new StringBuilder("GroupMemberDisplay(userId=");
        sb.append(str);
        sb.append(", displayName=");
        sb.append(str2);
        sb.append(", role=");
        sb.append(groupMemberRole);
        sb.append(", isVerified=true)");
        return sb.toString();
    }
}
