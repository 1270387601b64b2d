/*
 * Adapts a WorkManager constraint tracker to one of five checks picked by a byte mode: charging,
 * battery not low, a connected and validated network, a connected unmetered network, or, for any
 * other mode, storage not low. hasConstraint tells whether a WorkSpec asks for the picked check,
 * isConstrained tests the tracker's latest value against it, and getReason reports a fixed code
 * per mode.
 */
package app.core;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class CapabilityFilter extends BaseConstraintController {
    /**
     * Set once; every switch below treats any value outside 0 to 3 as the storage check.
     */
    private final byte mode;

    public CapabilityFilter(ConstraintTracker prefService, byte mode) {
        super(prefService);
        this.mode = mode;
    }

    /**
     * Modes 2 and 3 share code 7, so both network checks report the same reason.
     */
    @Override public final int getReason() {
        switch (mode) {
            case 0: return 6;
            case 1: return 5;
            case 2: return 7;
            case 3: return 7;
            default: return 9;
        }
    }

    /**
     * Modes 2 and 3 need a NetworkState and all others a Boolean; any other type throws
     * ClassCastException, and a null Boolean throws on unboxing.
     */
    @Override public final boolean isConstrained(Object val) {
        switch (mode) {
            // A true Boolean means the condition holds, so work is held back only when it is
            // false.
            case 0: return !(Boolean) val;
            case 1: return !(Boolean) val;
            case 2: {
                NetworkState cs = (NetworkState) val;
                // Mode 2 rejects on absence or invalidity, while mode 3 checks metering instead of
                // validity.
                return !cs.isConnected() || !cs.isValidated();
            }
            case 3: {
                NetworkState cs = (NetworkState) val;
                // For example, a connected but metered network yields true and holds the work
                // back.
                return !cs.isConnected() || cs.isMetered();
            }
            default: return !(Boolean) val;
        }
    }

    @Override public final boolean hasConstraint(WorkSpec query) {
        switch (mode) {
            case 0: return query.constraints.requiresCharging();
            case 1: return query.constraints.requiresBatteryNotLow();
            case 2: return query.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: {
                // level 6 only counts from API 30 on
                return query.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && query.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
            }
            default: return query.constraints.requiresStorageNotLow();
        }
    }
}
