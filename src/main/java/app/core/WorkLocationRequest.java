/*
 * Builds one LocationRequest from an existing request plus caller overrides and keeps it as its
 * only state. The constructor copies each field into a LocationRequestBuilder, checking ranges as
 * it goes. When a work-item list is given, it replaces the work source from that list. It then
 * applies the boolean and max-age overrides last, so they win, and builds. Equality, hashing,
 * toString and parcelling all delegate to the built request.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class WorkLocationRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<WorkLocationRequest> CREATOR = new WorkLocationRequestCreator((byte) 14);
    public final LocationRequest locationRequest;

    public WorkLocationRequest(LocationRequest request, ArrayList<WorkItem> workItems, boolean highAccuracy, boolean batched, boolean ignoreSettings, boolean bypassSettings, long maxAgeMillis) {
        // The builder starts from request.h and request.i; every later field is copied from its
        // matching request field before any override is applied.
        LocationRequestBuilder builder = new LocationRequestBuilder(request.h, request.i);
        long minUpdateIntervalMillis = request.j;
        // -1 is accepted as the implicit marker; any other negative value, such as -5, fails the
        // check.
        Objects2.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", minUpdateIntervalMillis == -1L || minUpdateIntervalMillis >= 0L);
        builder.minUpdateIntervalMillis = minUpdateIntervalMillis;
        long maxUpdateDelayMillis = request.k;
        Objects2.checkArgument("maxUpdateDelayMillis must be greater than or equal to 0", maxUpdateDelayMillis >= 0L);
        builder.maxUpdateDelayMillis = maxUpdateDelayMillis;
        long duration = request.l;
        // Zero is rejected here as well as negatives, unlike the maximum delay above, which allows
        // zero.
        Objects2.checkArgument("durationMillis must be greater than 0", duration > 0L);
        builder.durationMillis = duration;
        int maxUpdates = request.m;
        Objects2.checkArgument("maxUpdates must be greater than 0", maxUpdates > 0);
        builder.maxUpdates = maxUpdates;
        float minUpdateDistanceMeters = request.n;
        Objects2.checkArgument("minUpdateDistanceMeters must be greater than or equal to 0", minUpdateDistanceMeters >= 0.0f);
        builder.minUpdateDistanceMeters = minUpdateDistanceMeters;
        builder.waitForAccuracy = request.o;
        builder.setMaxUpdateAge(request.p);
        builder.setGranularity(request.q);
        int throttleBehavior = request.r;
        // Only 0, 1 and 2 are accepted; 3 throws an IllegalArgumentException that names the value.
        if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior));
        }
        builder.throttleBehavior = throttleBehavior;
        builder.bypass = request.s;
        builder.workSource = request.t;
        TagInfo tagInfo = request.u;
        WorkSource workSource = null;
        // A tag info carrying attribution never gets through: after PlatformChecks.verify() the
        // constructor executes throw null, which raises a NullPointerException.
        if (tagInfo != null && tagInfo.attribution != null) {
            PlatformChecks.verify();
            throw null;
        }
        builder.identity = tagInfo;
        // A null list keeps request.t. An empty list leaves workSource null and so clears it. A
        // non-empty list builds a fresh WorkSource from the items.
        if (workItems != null) {
            if (!workItems.isEmpty()) {
                workSource = new WorkSource();
                int size = workItems.size();
                int index = 0;
                while (index < size) {
                    Object obj = workItems.get(index);
                    index++;
                    WorkItem workItem = (WorkItem) obj;
                    int uid = workItem.uid;
                    String tag = workItem.tag;
                    Method method = WorkSourceUtil.withNamesMethod;
                    // Prefers the uid-and-name method, turning a null tag into an empty one, and
                    // falls back to the uid-only method; when neither method was found, the item
                    // adds nothing.
                    if (method != null) {
                        if (tag == null) {
                            tag = "";
                        }
                        try {
                            method.invoke(workSource, Integer.valueOf(uid), tag);
                        } catch (Exception e) {
                            // A failed reflective call is logged through Log.wtf, and the loop
                            // moves on to the next item.
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                        }
                    } else {
                        Method uidMethod = WorkSourceUtil.withUidMethod;
                        if (uidMethod != null) {
                            try {
                                uidMethod.invoke(workSource, Integer.valueOf(uid));
                            } catch (Exception e2) {
                                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e2);
                            }
                        }
                    }
                }
            }
            builder.workSource = workSource;
        }
        // Overrides run after the copied values, so they replace them: highAccuracy sets
        // granularity 1, and batched sets throttle behavior 2.
        if (highAccuracy) {
            builder.setGranularity(1);
        }
        if (batched) {
            builder.throttleBehavior = 2;
        }
        // ignoreSettings turns on bypass, and bypassSettings turns on waitForAccuracy.
        if (ignoreSettings) {
            builder.bypass = true;
        }
        if (bypassSettings) {
            builder.waitForAccuracy = true;
        }
        // Long.MAX_VALUE means no override; any other value replaces the copied maximum update
        // age.
        if (maxAgeMillis != Long.MAX_VALUE) {
            builder.setMaxUpdateAge(maxAgeMillis);
        }
        this.locationRequest = builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WorkLocationRequest) {
            // Only the wrapped requests are compared, through AppConfigHolder.areEqual.
            return AppConfigHolder.areEqual(this.locationRequest, ((WorkLocationRequest) obj).locationRequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be handed to finishHeader once the request has
        // been written as field 1.
        int headerPosition = Objects2.beginHeader(parcel, 20293);
        Objects2.writeParcelable(parcel, 1, this.locationRequest, flags);
        Objects2.finishHeader(parcel, headerPosition);
    }
}
