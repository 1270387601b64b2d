/*
 * Immutable holder that pairs a Copyable value, stored as Object, with a ParticipantLists
 * descriptor and an int index.
 */
package app.core;

import kotlinx.datetime.internal.format.parser.Copyable;

public final class IndexedEntry {
    public final Object value;
    public final ParticipantLists descriptor;
    public final int index;

    public IndexedEntry(Copyable value, ParticipantLists descriptor, int index) {
        this.value = value;
        this.descriptor = descriptor;
        this.index = index;
    }
}
