/*
 * A Parcelable pair of strings whose construction and parceling come from StringPairBase; CREATOR
 * is a ParcelCreator built with the byte 23.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends StringPairBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator((byte)23);

    public StringPairParcel(Parcel parcel) {
        super(parcel);
    }

    public StringPairParcel(String first, String second) {
        super(first, second);
    }
}
