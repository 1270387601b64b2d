package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator chosen by kind: 17 reads a TrackListParcel back with its Parcel constructor.
 * Kind 22 (StatusResult) belongs to a class not in the build yet.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SwitchingParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 17) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        return new TrackListParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 17) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        return new TrackListParcel[size];
    }
}
