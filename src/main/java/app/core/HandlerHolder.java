/*
 * Pairs an Android Handler with a media3 DefaultAnalyticsCollector; only isActive can change after
 * construction, and it starts false.
 */
package app.core;

import android.os.Handler;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class HandlerHolder {
    public boolean isActive;
    public final Handler handler;
    public final DefaultAnalyticsCollector listener;

    public HandlerHolder(Handler handler, DefaultAnalyticsCollector listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
