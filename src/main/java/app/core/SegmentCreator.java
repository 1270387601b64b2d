package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of Segment (kind 13, the only kind the tree creates): reads the fields in the
 * order Segment.writeToParcel writes them.
 */
public final class SegmentCreator implements Parcelable.Creator<Segment> {
    public final byte kind;

    public SegmentCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Segment createFromParcel(Parcel parcel) {
        long startTimeMs = parcel.readLong();
        long endTimeMs = parcel.readLong();
        return new Segment(startTimeMs, endTimeMs, parcel.readInt());
    }

    @Override
    public final Segment[] newArray(int size) {
        return new Segment[size];
    }
}
