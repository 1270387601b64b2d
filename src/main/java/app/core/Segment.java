/*
 * Describes an immutable, parcelable time span with a speed divisor. The constructor requires the
 * start to come before the end. equals and hashCode compare all three fields. writeToParcel writes
 * start, end and divisor in that order, so any reader must consume them in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public final class Segment implements Parcelable {
    public static final Parcelable.Creator<Segment> CREATOR = new SegmentCreator((byte) 13);
    public final long endTimeMs;
    public final int speedDivisor;
    public final long startTimeMs;

    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // Only startTimeMs < endTimeMs passes the check, so (500, 500, 1) fails while negative
        // times pass; speedDivisor is not checked.
        CoroutineLauncher.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> otherClass = obj.getClass();
        // This is an exact class comparison, so an object of any other class never equals a
        // Segment, even with the same field values.
        if (Segment.class != otherClass) {
            return false;
        }
        Segment segment = (Segment) obj;
        return this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    @Override
    public final String toString() {
        int sdkInt = AndroidVersion.sdkInt;
        Locale locale = Locale.US;
        StringBuilder builder = HashCombiner.concatLong(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=");
        builder.append(this.endTimeMs);
        builder.append(", speedDivisor=");
        builder.append(this.speedDivisor);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the parcel format; reordering these writes breaks reading of
        // parcels written with the old order.
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
