/*
 * Base for parcelable saved state that carries a super state. EMPTY serves as a sentinel, so a
 * super state read back as null is never stored as null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {

    // Stands in for an absent super state when read from a parcel
    public static final DefaultPreferences EMPTY = new DefaultPreferences();

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator((byte) 0);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read becomes EMPTY, so after reading the super state is never null.
        this.superState = parcelable == null ? EMPTY : parcelable;
    }

    public SavedState(Parcelable parcelable) {
        if (parcelable == null) {
            ErrorReporter2.fail("superState must not be null");
            throw null;
        }
        // EMPTY maps back to null here, and any other value is kept. Null itself is rejected
        // above.
        this.superState = parcelable == EMPTY ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
