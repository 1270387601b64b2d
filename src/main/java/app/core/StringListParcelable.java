/*
 * Parcelable holding a label and a list of strings, written as a header-wrapped object with the
 * list as field 1 and the label as field 2. Reading is handled by the shared ParcelCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcelable> CREATOR = new ParcelCreator((byte) 29);
    public final List strings;
    public final String label;

    public StringListParcelable(String label, ArrayList strings) {
        this.strings = strings;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int m0 = Objects2.beginObjectHeader(parcel, 20293);
        List list = this.strings;
        // A null list is left out of the parcel entirely, so a missing field 1 stands for a null
        // list.
        if (list != null) {
            int m02 = Objects2.beginObjectHeader(parcel, 1);
            parcel.writeStringList(list);
            Objects2.finishObjectHeader(parcel, m02);
        }
        Objects2.writeString(parcel, this.label, 2);
        Objects2.finishObjectHeader(parcel, m0);
    }
}
