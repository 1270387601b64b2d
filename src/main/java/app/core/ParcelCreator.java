package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable.Creator chosen by kind: 29 reads a StringListParcelable back from the SafeParcelable
 * layout its writeToParcel writes (object header 20293, field 1 the strings, field 2 the label;
 * a field that is absent stays null, an unknown one is skipped). Kind 23 (StringPairParcel)
 * belongs to a class not in the build yet.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    /** The length that follows a field header: in its high 16 bits, or in the next int. */
    public static int fieldSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 29) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        ArrayList strings = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldEnd = fieldSize(parcel, fieldHeader);
            fieldEnd += parcel.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 1:
                    strings = parcel.createStringArrayList();
                    break;
                case 2:
                    label = parcel.readString();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new StringListParcelable(label, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 29) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        return new StringListParcelable[size];
    }
}
