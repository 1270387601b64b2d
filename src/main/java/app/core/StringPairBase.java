package app.core;

import android.os.Parcel;

/**
 * Base of a parcelable pair of strings: writeToParcel writes first, then second, and the Parcel
 * constructor reads them back in that order (either may be null).
 */
public abstract class StringPairBase extends ParcelableBase {
    public final String first;
    public final String second;

    public StringPairBase(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }

    public StringPairBase(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first);
        dest.writeString(this.second);
    }
}
