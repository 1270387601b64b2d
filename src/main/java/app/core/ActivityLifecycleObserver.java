/*
 * Reacts to lifecycle events for a host activity, and the byte given at construction picks one of
 * two behaviours. Mode 0 cancels pending input when the activity stops. Any other value releases
 * the activity's context, store and draw reporting when it is destroyed.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.core.ug2;
import app.core.xg2;

public final class ActivityLifecycleObserver implements ug2 {
    public final byte getItemIndex;
    public final HostActivity rename;

    public ActivityLifecycleObserver(HostActivity mainActivity, byte b) {
        getItemIndex = b;
        rename = mainActivity;
    }

    @Override
    public final void onStateChanged(xg2 source, LifecycleEvent event) {
        HostActivity hostActivity;
        View view;
        // Only 0 selects the stop handler; every other byte, not just 1, falls to default.
        switch (getItemIndex) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = rename.getWindow();
                    // peekDecorView yields null if no decor view exists yet, so nothing is created
                    // just to cancel input.
                    if (window != null && (view = window.peekDecorView()) != null) {
                        view.cancelPendingInputEvents();
                        return;
                    }
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    hostActivity = rename;
                    hostActivity.contextHelper.context = null;
                    // The store survives a configuration change such as rotation and is cleared
                    // only on a real finish.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getStore().clear();
                    }
                    DrawnReportExecutor executor = hostActivity.drawnReportExecutor;
                    Activity activity = executor.activity;
                    // Both the queued callback and the draw listener are removed, so the executor
                    // holds no reference to the destroyed window.
                    activity.getWindow().getDecorView().removeCallbacks(executor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                    return;
                }
                return;
        }
    }
}
