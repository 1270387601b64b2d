/*
 * An immutable value describing one search hit: the message, conversation and sender it came from,
 * the matched text, its timestamp and a relevance score. Equality and hashing both use all six
 * fields.
 */
package app.core;

public final class SearchResult {
    public final String messageId;
    public final String conversationId;
    public final String senderId;
    public final String matchedText;
    public final long timestamp;
    public final double relevanceScore;

    public SearchResult(String messageId, String conversationId, String senderId, String matchedText, long timestamp, double relevanceScore) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.matchedText = matchedText;
        this.timestamp = timestamp;
        this.relevanceScore = relevanceScore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchResult) {
                SearchResult other = (SearchResult) o;
                // matchedText is compared with equals directly, so a null matchedText throws. The
                // other strings go through Objects2.areEqual. Double.compare treats NaN scores as
                // equal.
                if (Objects2.areEqual(messageId, other.messageId) && Objects2.areEqual(conversationId, other.conversationId)
                        && Objects2.areEqual(senderId, other.senderId) && matchedText.equals(other.matchedText)
                        && timestamp == other.timestamp && Double.compare(relevanceScore, other.relevanceScore) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // messageId is hashed with hashCode() directly, so, unlike equals, hashing does not accept
        // a null id.
        int hash = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(messageId.hashCode() * 31, 31, conversationId), 31, senderId), 31, matchedText);
        // The timestamp and the score are folded in last: (hash + timestamp hash) * 31 + score
        // hash.
        int withTimestamp = (hash + Long.hashCode(timestamp)) * 31;
        return Double.hashCode(relevanceScore) + withTimestamp;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SearchResult(messageId=").append(messageId).append(", conversationId=").append(conversationId).append(", senderId=");
        builder.append(senderId).append(", matchedText=").append(matchedText).append(", timestamp=");
        return builder.append(timestamp).append(", relevanceScore=").append(relevanceScore).append(")").toString();
    }
}
