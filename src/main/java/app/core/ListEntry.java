package app.core;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One entry of a TrackListParcel. The Parcel constructor reads the fields in the order
 * TrackListParcel.writeToParcel writes them: id, three flags (one byte each, 1 for true), the parts
 * (a count, then tag/time pairs), start time, last flag, span, group id, index and count.
 */
public final class ListEntry {
    public final long id;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final List parts;
    public final long startTime;
    public final boolean lastFlag;
    public final long span;
    public final int groupId;
    public final int index;
    public final int count;

    public ListEntry(Parcel parcel) {
        this.id = parcel.readLong();
        this.firstFlag = parcel.readByte() == 1;
        this.secondFlag = parcel.readByte() == 1;
        this.thirdFlag = parcel.readByte() == 1;
        int size = parcel.readInt();
        ArrayList parts = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            parts.add(new EntryPart(parcel.readInt(), parcel.readLong()));
        }
        this.parts = Collections.unmodifiableList(parts);
        this.startTime = parcel.readLong();
        this.lastFlag = parcel.readByte() == 1;
        this.span = parcel.readLong();
        this.groupId = parcel.readInt();
        this.index = parcel.readInt();
        this.count = parcel.readInt();
    }
}
