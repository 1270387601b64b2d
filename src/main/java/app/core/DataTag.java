package app.core;

import android.os.Parcel;

/**
 * Saved state made by the default kind of ParcelableCreator. Its only known caller is that creator,
 * which reads it back with the parcel constructor; it carries the super state as SavedState does.
 */
public class DataTag extends SavedState {

    public DataTag(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
