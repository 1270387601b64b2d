/*
 * A parcelable value holding a geofence list, an initial trigger int and a tag; it is written to a
 * Parcel as one header-framed object with numbered fields and rebuilt through a shared
 * ParcelCreator. toString reports the list and the trigger but leaves out the tag.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest extends ParcelableBase {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new ParcelCreator((byte) 24);
    public final List geofences;
    public final int initialTrigger;
    public final String tag;

    public GeofencingRequest(ArrayList arrayList, int i, String str) {
        this.geofences = arrayList;
        this.initialTrigger = i;
        this.tag = str;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.geofences);
        int length = valueOf.length();
        int i = this.initialTrigger;
        // The fixed literals add up to 46 characters, so length plus 45 plus the trigger's digits,
        // with the 1 added below, sizes the builder exactly.
        int capacity = length + 45 + String.valueOf(i).length();
        return new StringBuilder(capacity + 1).append("GeofencingRequest[geofences=").append(valueOf).append(", initialTrigger=").append(i).append("]").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader after the last field, so
        // every field write sits between the two calls.
        int m0 = Objects2.beginObjectHeader(parcel, 20293);
        Objects2.writeList(parcel, 1, this.geofences);
        // writeInt emits only the raw value, so the field's header is written separately first.
        Objects2.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.initialTrigger);
        Objects2.writeString(parcel, this.tag, 4);
        Objects2.finishObjectHeader(parcel, m0);
    }
}
