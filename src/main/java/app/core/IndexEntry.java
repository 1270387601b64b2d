/*
 * Holds one message entry for an index and gives it value semantics: equality and hash use all
 * five fields, and toString lists them.
 */
package app.core;

public final class IndexEntry {
    public final String messageId;
    public final String conversationId;
    public final String senderId;
    public final String text;
    public final long timestamp;

    /**
     * The timestamp is the third constructor argument but the last field, so argument order
     * differs from field order.
     */
    public IndexEntry(String messageId, String conversationId, long timestamp, String senderId, String text) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexEntry) {
                IndexEntry indexEntry = (IndexEntry) obj;
                // text is compared with String.equals, so a null text in this entry throws once
                // the three id fields match.
                if (Objects2.equal(this.messageId, indexEntry.messageId) && Objects2.equal(this.conversationId, indexEntry.conversationId) && Objects2.equal(this.senderId, indexEntry.senderId) && this.text.equals(indexEntry.text) && this.timestamp == indexEntry.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // messageId.hashCode() is called directly, so a null messageId throws; the other strings
        // go through HashCombiner, and the timestamp hash is added last.
        return Long.hashCode(this.timestamp) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.messageId.hashCode() * 31, 31, this.conversationId), 31, this.senderId), 31, this.text);
    }

    public final String toString() {
        String equal = this.text;
        StringBuilder sb = PathShapesKt.buildStringFive("IndexEntry(messageId=", this.messageId, ", conversationId=", this.conversationId, ", senderId=");
        SpacerHelper.appendFourFields(sb, this.senderId, ", text=", equal, ", timestamp=");
        return HashCombiner.finishWithLong(this.timestamp, ")", sb);
    }
}
