/*
 * Receives the platform's screen capture callback and records a "screenshot" call event through
 * Analytics.
 */
package app.core;

import android.app.Activity;

import com.welrotra.android.MainActivity;

import java.util.Set;

public final class ScreenCaptureWatcher implements Activity.ScreenCaptureCallback {
    @Override
    public final void onScreenCaptured() {
        Set suppressedCallIds = MainActivity.suppressedCallIds;
        Set events = Analytics.events;
        Analytics.trackCallEvent("screenshot");
    }
}
