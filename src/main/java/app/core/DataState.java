package app.core;

import android.os.Parcel;

/**
 * Saved state made by kind 1 of ParcelableCreator. Its only known caller is that creator, which
 * reads it back with the parcel constructor; it carries the super state as SavedState does.
 */
public class DataState extends SavedState {

    public DataState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
