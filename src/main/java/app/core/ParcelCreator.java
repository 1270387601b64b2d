package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable.Creator chosen by kind: 29 reads a StringListParcelable back from the SafeParcelable
 * layout its writeToParcel writes (object header 20293, field 1 the strings, field 2 the label;
 * a field that is absent stays null, an unknown one is skipped). Kinds 17 (PendingListRequest: 1
 * the actions, 2 the pending intent, 3 the label), 18 (TagInfo: 1 id, 3 name, 4 tag, 6 key, 7
 * parent, 8 items) and 24 (GeofencingRequest: 1 geofences, 2 initial trigger, 4 tag) read the same
 * layout in readOther. Kind 16 is EmptyParcelable, which writes nothing and so reads nothing back;
 * kind 23 is StringPairParcel, read by its Parcel constructor.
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
        if (this.kind == 16) {
            return new EmptyParcelable();
        }
        if (this.kind == 23) {
            return new StringPairParcel(parcel);
        }
        if (this.kind != 29) {
            return readOther(parcel);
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
        switch (this.kind) {
            case 16:
                return new EmptyParcelable[size];
            case 23:
                return new StringPairParcel[size];
            case 17:
                return new PendingListRequest[size];
            case 18:
                return new TagInfo[size];
            case 24:
                return new GeofencingRequest[size];
            default:
                break;
        }
        if (this.kind != 29) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        return new StringListParcelable[size];
    }

    /** Reads the value of field id of this kind's class; null for an id the class doesn't write. */
    private Object readField(Parcel parcel, int id) {
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (this.kind) {
            case 17:
                switch (id) {
                    case 1:
                        return parcel.createStringArrayList();
                    case 2:
                        return PendingIntent.CREATOR.createFromParcel(parcel);
                    case 3:
                        return parcel.readString();
                    default:
                        return null;
                }
            case 18:
                switch (id) {
                    case 1:
                        return parcel.readInt();
                    case 3:
                    case 4:
                    case 6:
                        return parcel.readString();
                    case 7:
                        return TagInfo.CREATOR.createFromParcel(parcel);
                    case 8:
                        return parcel.readArrayList(loader);
                    default:
                        return null;
                }
            default:
                switch (id) {
                    case 1:
                        return parcel.readArrayList(loader);
                    case 2:
                        return parcel.readInt();
                    case 4:
                        return parcel.readString();
                    default:
                        return null;
                }
        }
    }

    private static int intField(Object value) {
        return value != null ? (Integer) value : 0;
    }

    /** Kinds 17, 18 and 24: the fields by id first, then the class's constructor. */
    private Object readOther(Parcel parcel) {
        if (this.kind != 17 && this.kind != 18 && this.kind != 24) {
            throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        Object[] fields = new Object[9];
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldEnd = fieldSize(parcel, fieldHeader);
            fieldEnd += parcel.dataPosition();
            int id = fieldHeader & 0xFFFF;
            if (id < fields.length) {
                fields[id] = readField(parcel, id);
            }
            parcel.setDataPosition(fieldEnd);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (this.kind) {
            case 17:
                return new PendingListRequest((List) fields[1], (PendingIntent) fields[2], (String) fields[3]);
            case 18:
                return new TagInfo(intField(fields[1]), (String) fields[3], (String) fields[4], (String) fields[6],
                        (ArrayList) fields[8], (TagInfo) fields[7]);
            default:
                return new GeofencingRequest((ArrayList) fields[1], intField(fields[2]), (String) fields[4]);
        }
    }
}
