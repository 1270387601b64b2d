/*
 * Parcelable with no state: writeToParcel writes nothing and CREATOR is a ParcelCreator built with
 * tag 16.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelCreator((byte) 16);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
