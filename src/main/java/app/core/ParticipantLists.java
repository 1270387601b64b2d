/*
 * Pairs a participant list with a label list. toString renders the participants joined by ", " and
 * then the labels joined by ";" inside parentheses, for example a, b(x;y).
 */
package app.core;

import java.util.List;

public final class ParticipantLists {
    public final List participants;
    public final List labels;

    public ParticipantLists(List participants, List labels) {
        this.participants = participants;
        this.labels = labels;
    }

    @Override
    public final String toString() {
        return StringJoiner.join(new StringBuilder(CollectionUtils.joinToString(this.participants, ", ", null, null, null, 62)).append('('), CollectionUtils.joinToString(this.labels, ";", null, null, null, 62), ')');
    }
}
