package app.core;

/**
 * One part of a ListEntry: a tag and its time, written by TrackListParcel as an int and a long.
 */
public final class EntryPart {
    public final int tag;
    public final long time;

    public EntryPart(int tag, long time) {
        this.tag = tag;
        this.time = time;
    }
}
