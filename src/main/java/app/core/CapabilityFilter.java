/*
 * A ConstraintController whose behavior is fixed by a one-byte mode, which picks its priority, how
 * it rejects a value and which field of a query's options it matches. Modes 0 and 1, and any
 * unknown mode, read the value as a Boolean, while modes 2 and 3 expect a CredentialState.
 */
package app.core;

import android.os.Build;

public final class CapabilityFilter extends ConstraintController {
    private final byte mode;

    public CapabilityFilter(ListenableValueHolder prefService, byte mode) {
        super(prefService);
        this.mode = mode;
    }

    @Override public final int priority() {
        switch (mode) {
            case 0: return 6;
            case 1: return 5;
            // Modes 2 and 3 share priority 7, and any unknown mode gets 9.
            case 2: return 7;
            case 3: return 7;
            default: return 9;
        }
    }

    @Override public final boolean rejects(Object val) {
        switch (mode) {
            case 0: return !(Boolean) val;
            case 1: return !(Boolean) val;
            case 2: {
                CredentialState cs = (CredentialState) val;
                // Mode 2 rejects a credential that is absent or not valid, while mode 3 rejects
                // one that is absent or expired.
                return !cs.present || !cs.valid;
            }
            case 3: {
                CredentialState cs = (CredentialState) val;
                return !cs.present || cs.expired;
            }
            default: return !(Boolean) val;
        }
    }

    @Override public final boolean matches(SearchQuery query) {
        switch (mode) {
            case 0: return query.options.enabled;
            case 1: return query.options.visible;
            // Mode 2 needs exactly level 2, while mode 3 also accepts level 6 on API 30 and up.
            case 2: return query.options.level == 2;
            case 3: {
                // level 6 only counts from API 30 on
                return query.options.level == 3
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && query.options.level == 6);
            }
            default: return query.options.locked;
        }
    }
}
