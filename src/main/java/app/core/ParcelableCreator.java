/*
 * Restores three parcelable types chosen by the kind byte: 0 yields SavedState, 1 yields DataState
 * and any other value yields DataTag. Both createFromParcel overloads dispatch the same way, and
 * the one without a loader passes null wherever a loader is needed. newArray builds arrays of the
 * same type per kind.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0: {
                SavedState savedState;
                // Kind 0 accepts only a null superState. Anything else goes to ErrorReporter2.fail,
                // which throws.
                if (parcel.readParcelable(classLoader) == null) {
                    savedState = SavedState.EMPTY;
                } else {
                    ErrorReporter2.fail("superState must be null");
                    savedState = null;
                }
                return savedState;
            }
            case 1: {
                // DataState and DataTag read their own contents from the parcel, using the
                // supplied loader.
                return new DataState(parcel, classLoader);
            }
            default: {
                return new DataTag(parcel, classLoader);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            case 0: {
                return new SavedState[n];
            }
            case 1: {
                return new DataState[n];
            }
            default: {
                return new DataTag[n];
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Starts as null so that the kind 0 branch has a value to return after the failure call; a
        // null superState instead returns the shared SavedState.EMPTY.
        SavedState savedState = null;
        switch (this.kind) {
            case 0:
                if (parcel.readParcelable((ClassLoader) null) == null) {
                    savedState = SavedState.EMPTY;
                } else {
                    ErrorReporter2.fail("superState must be null");
                }
                return savedState;
            case 1: {
                return new DataState(parcel, (ClassLoader) null);
            }
            default: {
                return new DataTag(parcel, (ClassLoader) null);
            }
        }
    }
}
