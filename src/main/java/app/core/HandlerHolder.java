/*
 * Pairs an android Handler with an AnalyticsEventRelay listener and a mutable isActive flag that
 * starts false.
 */
package app.core;

import android.os.Handler;

public final class HandlerHolder {
    public boolean isActive;
    public final Handler handler;
    public final AnalyticsEventRelay listener;

    public HandlerHolder(Handler handler, AnalyticsEventRelay listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
