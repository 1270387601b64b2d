/*
 * Parcelable list of ListEntry items that is written field by field and read back through
 * ListEntry's Parcel constructor; items is unmodifiable.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Parcelable wrapper for a list of ListEntry items. */
public final class TrackListParcel extends ParcelableBase {
    public static final Parcelable.Creator<TrackListParcel> CREATOR = new SwitchingParcelCreator((byte) 17);

    public final List items;

    public TrackListParcel(ArrayList arrayList) {
        // unmodifiableList wraps the list rather than copying it, so later changes to the passed
        // ArrayList still show through items.
        this.items = Collections.unmodifiableList(arrayList);
    }

    public TrackListParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        // The count is read first; reading works only if ListEntry(Parcel) consumes exactly the
        // fields writeToParcel emits, in the same order.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new ListEntry(parcel));
        }
        this.items = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.items;
        int size = list.size();
        parcel.writeInt(size);
        // Per entry: long id, three flag bytes, an int part count followed by an int tag and a
        // long time for each part, long startTime, a flag byte, long span, then ints groupId,
        // index and count. One entry with two parts writes int 1, then that entry with int 2 and
        // two tag/time pairs.
        for (int i2 = 0; i2 < size; i2++) {
            ListEntry entry = (ListEntry) list.get(i2);
            parcel.writeLong(entry.id);
            parcel.writeByte(entry.firstFlag ? (byte) 1 : (byte) 0);
            parcel.writeByte(entry.secondFlag ? (byte) 1 : (byte) 0);
            parcel.writeByte(entry.thirdFlag ? (byte) 1 : (byte) 0);
            List list2 = entry.parts;
            int size2 = list2.size();
            parcel.writeInt(size2);
            for (int i3 = 0; i3 < size2; i3++) {
                EntryPart part = (EntryPart) list2.get(i3);
                parcel.writeInt(part.tag);
                parcel.writeLong(part.time);
            }
            parcel.writeLong(entry.startTime);
            parcel.writeByte(entry.lastFlag ? (byte) 1 : (byte) 0);
            parcel.writeLong(entry.span);
            parcel.writeInt(entry.groupId);
            parcel.writeInt(entry.index);
            parcel.writeInt(entry.count);
        }
    }
}
