package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator chosen by kind: 17 reads a TrackListParcel back with its Parcel constructor;
 * 22 reads a StatusResult back from the SafeParcelable layout its writeToParcel writes (object
 * header 20293, field 1 the status; an unknown field is skipped, an absent status stays null).
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SwitchingParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 22) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StatusResult(status);
        }
        if (this.kind != 17) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        return new TrackListParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 22) {
            return new StatusResult[size];
        }
        if (this.kind != 17) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        return new TrackListParcel[size];
    }
}
