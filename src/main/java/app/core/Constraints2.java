/*
 * Holds one set of work-running constraints as an immutable value: a network type code, four
 * boolean requirements, two content-trigger delays and a set of trigger URIs. Equality and hashing
 * both cover all eight fields, so two instances built from the same values compare equal and hash
 * alike. The copy constructor therefore yields an instance equal to its source. toString renders
 * the network code through the NetworkType enum rather than as a number.
 */
package app.core;

import androidx.work.NetworkType;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Constraints2 {
    /**
     * Shared default: network type 1, no boolean requirement, both delays -1 and the empty set
     * as the trigger set.
     */
    public static final Constraints2 DEFAULT = new Constraints2(1, false, false, false, false, -1, -1, SetsKt.emptySet());
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public Constraints2(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
    /**
     * Copies every field, but the trigger set is the same Set object as the source's, so if that
     * set is mutable a change made through either instance shows in both.
     */
    public Constraints2(Constraints2 constraints) {
        this.requiresCharging = constraints.requiresCharging;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.contentUriTriggers = constraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = constraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = constraints.contentTriggerMaxDelayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class, so an object of any other type is never equal, even
        // one with the same field values.
        if (obj == null || !Constraints2.class.equals(obj.getClass())) {
            return false;
        }
        Constraints2 constraints = (Constraints2) obj;
        // The cheap primitive comparisons run first, and the set comparison through
        // Objects2.areEqual runs only when all seven of them match.
        if (this.requiresCharging != constraints.requiresCharging || this.requiresDeviceIdle != constraints.requiresDeviceIdle || this.requiresBatteryNotLow != constraints.requiresBatteryNotLow || this.requiresStorageNotLow != constraints.requiresStorageNotLow || this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis || this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis || this.requiredNetworkType != constraints.requiredNetworkType) {
            return false;
        }
        return Objects2.areEqual(this.contentUriTriggers, constraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1. charging and deviceIdle start at 0 and are raised when their flag
        // is set. batteryNotLow and storageNotLow start at 1 and are cleared when their flag is
        // not set, which gives the same result.
        int charging;
        boolean requiresCharging = this.requiresCharging;
        int deviceIdle = 0;
        // The network code enters the hash through whatever VectorPathFactory.zeroBasedIndex
        // returns for it, not as the raw int.
        int zeroBasedIndex = VectorPathFactory.zeroBasedIndex(this.requiredNetworkType);
        int batteryNotLow = 1;
        boolean requiresBatteryNotLow = this.requiresBatteryNotLow;
        int storageNotLow = 1;
        if (requiresCharging) {
            charging = 1;
        } else {
            charging = 0;
        }
        if (this.requiresDeviceIdle) {
            deviceIdle = 1;
        }
        if (!requiresBatteryNotLow) {
            batteryNotLow = 0;
        }
        if (!this.requiresStorageNotLow) {
            storageNotLow = 0;
        }
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Folds the fields with multiplier 31 in the order network, four flags, two delays, set.
        // Each long is folded by XOR of its high and low 32 bits. For the default delay of -1, -1
        // >>> 32 is 0xFFFFFFFF, the XOR is 0xFFFFFFFF00000000 and the int cast keeps 0, so both
        // default delays add 0. contentUriTriggers must be non-null here, or hashCode throws
        // NullPointerException.
        return ((((((zeroBasedIndex * 31 + charging) * 31 + deviceIdle) * 31 + batteryNotLow) * 31 + storageNotLow) * 31 + (int) (updateDelay ^ (updateDelay >>> 32))) * 31 + (int) (maxDelay ^ (maxDelay >>> 32))) * 31 + this.contentUriTriggers.hashCode();
    }
    
    /**
     * Network code 0 prints as null, and any other code indexes NetworkType.values(), so a
     * negative code or one above the number of constants throws ArrayIndexOutOfBoundsException.
     * The output ends with a trailing ", }".
     */
    @Override
    public final String toString() {
        // The network type is printed by its NetworkType name (the int is the ordinal plus one), not as its int.
        return "Constraints{requiredNetworkType=" + (this.requiredNetworkType == 0 ? "null" : NetworkType.values()[this.requiredNetworkType - 1].name()) + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
