/*
 * A zero-argument action bound to MainActivity that sets or clears one of its observable fields,
 * chosen by the variant byte. Variants 0 to 3 hide the splash or null a call id. Any other value
 * shows the splash again, unless a call is incoming or active, in which case it sets relockPending
 * instead.
 */
package app.core;

import com.welrotra.android.MainActivity;
import com.welrotra.domain.model.Call;

import java.util.Set;

public final class ScanStateResetAction implements ActionCallback {
    public final byte variant;
    public final MainActivity activity;

    public ScanStateResetAction(MainActivity mainActivity, byte b) {
        this.variant = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        byte b = this.variant;
        MainActivity mainActivity = this.activity;
        switch (b) {
            case 0:
                mainActivity.splashVisible.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mainActivity.confirmedIncomingCallId.setValue(null);
                return unit;
            case 2:
                mainActivity.incomingCallId.setValue(null);
                return unit;
            case 3:
                mainActivity.returnToCallId.setValue(null);
                return unit;
            default:
                Set set = MainActivity.suppressedCallIds;
                CallSession callSession = AppGraph.callSession;
                // The current call is read through AppGraph.callSession, which may be null. In
                // that case call stays null and only incomingCallId decides.
                ReadOnlyValueFlow stateFlow = callSession != null ? new ReadOnlyValueFlow(callSession.currentCall) : null;
                Call call = null;
                if (stateFlow == null) {
                    stateFlow = null;
                }
                if (stateFlow != null) {
                    call = (Call) stateFlow.source.getValue();
                }
                // A call counts as active when its status is not in terminalCallStatuses. With
                // either an incoming id or such a call, splashVisible is left unchanged and
                // relockPending is set.
                if (mainActivity.incomingCallId.getValue() != null || (call != null && !mainActivity.terminalCallStatuses.contains(call.getStatus()))) {
                    mainActivity.relockPending = true;
                    return unit;
                }
                mainActivity.splashVisible.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
