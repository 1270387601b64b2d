/*
 * Immutable value holding five strings for a join request, with field-by-field equality, a
 * combined hash and a readable toString.
 */
package app.core;

public final class PendingJoinRequest {
    public final String displayName;
    public final String orgCode;
    public final String orgId;
    public final String orgName;
    public final String requestId;

    /**
     * Arguments arrive as orgId, orgName, orgCode, requestId, displayName, an order that differs
     * from the field declarations above, so callers must follow this signature.
     */
    public PendingJoinRequest(String str, String str2, String str3, String str4, String str5) {
        this.orgId = str;
        this.orgName = str2;
        this.orgCode = str3;
        this.requestId = str4;
        this.displayName = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingJoinRequest)) {
            return false;
        }
        PendingJoinRequest pendingJoinRequest = (PendingJoinRequest) obj;
        // All five fields must be non-null, since equals and hashCode call methods on them
        // directly.
        return this.orgId.equals(pendingJoinRequest.orgId) && this.orgName.equals(pendingJoinRequest.orgName) && this.orgCode.equals(pendingJoinRequest.orgCode) && this.requestId.equals(pendingJoinRequest.requestId) && this.displayName.equals(pendingJoinRequest.displayName);
    }

    public final int hashCode() {
        // The first four strings are folded in order, starting from orgId's hash times 31, and
        // displayName's hash is added last.
        return this.displayName.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.orgId.hashCode() * 31, 31, this.orgName), 31, this.orgCode), 31, this.requestId);
    }

    public final String toString() {
        StringBuilder buildStringFive = PathShapesKt.buildStringFive("PendingJoinRequest(orgId=", this.orgId, ", orgName=", this.orgName, ", orgCode=");
        SpacerHelper.appendFields(buildStringFive, this.orgCode, ", requestId=", this.requestId, ", displayName=");
        return buildStringFive.append(this.displayName).append(")").toString();
    }
}
