/*
 * Holds the five strings needed to join a group call and compares them by value. equals, hashCode
 * and toString all go over the same fields in the same order: callId, roomName, sfuUrl, token,
 * callKey.
 */
package app.core;

public final class GroupCallCredentials {
    public final String callId;
    public final String roomName;
    public final String sfuUrl;
    public final String token;
    public final String callKey;

    public GroupCallCredentials(String callId, String roomName, String sfuUrl, String token, String callKey) {
        this.callId = callId;
        this.roomName = roomName;
        this.sfuUrl = sfuUrl;
        this.token = token;
        this.callKey = callKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupCallCredentials) {
            GroupCallCredentials groupCallCredentials = (GroupCallCredentials) obj;
            // All five fields must match. callKey is compared by calling its own equals, so this
            // side's callKey must be non-null, while the other four go through Objects2.areEqual.
            if (Objects2.areEqual(this.callId, groupCallCredentials.callId) && Objects2.areEqual(this.roomName, groupCallCredentials.roomName) && Objects2.areEqual(this.sfuUrl, groupCallCredentials.sfuUrl) && Objects2.areEqual(this.token, groupCallCredentials.token) && this.callKey.equals(groupCallCredentials.callKey)) {
                return true;
            }
        }
        return false;
    }

    // The key epoch is always 0.
    @Override
    public final int hashCode() {
        // Starts from callId's hash times 31 and folds in each later field through
        // HashCombiner.mix with 31. Integer.hashCode(0) is 0, so the leading term adds nothing,
        // and callId must be non-null.
        return Integer.hashCode(0) + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(this.callId.hashCode() * 31, 31, this.roomName), 31, this.sfuUrl), 31, this.token), 31, this.callKey);
    }

    @Override
    public final String toString() {
        StringBuilder builderOne = PathShapesKt.buildStringFive("GroupCallCredentials(callId=", this.callId, ", roomName=", this.roomName, ", sfuUrl=");
        SpacerHelper.appendFour(builderOne, this.sfuUrl, ", token=", this.token, ", callKey=");
        // The fixed keyEpoch=0 entry matches the zero epoch in the hash, although no field stores
        // an epoch.
        return builderOne.append(this.callKey).append(", keyEpoch=0)").toString();
    }
}
