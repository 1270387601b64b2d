package app.core;

import com.welrotra.domain.model.MessageMention;

import java.util.Comparator;

/**
 * The comparators built with a kind byte: 2 orders mentions by where they start in the text, 5
 * orders search results best score first, newer first on equal scores.
 */
public final class MentionComparator implements Comparator {
    public final int kind;

    public MentionComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return Integer.compare(((MessageMention) first).getStart(), ((MessageMention) second).getStart());
            case 5:
                SearchResult a = (SearchResult) first;
                SearchResult b = (SearchResult) second;
                int byScore = Double.compare(b.relevanceScore, a.relevanceScore);
                return byScore != 0 ? byScore : Long.compare(b.timestamp, a.timestamp);
            default:
                throw new IllegalStateException("MentionComparator kind " + this.kind);
        }
    }
}
