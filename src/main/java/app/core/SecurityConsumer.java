/*
 * Passes each accepted value, cast to Integer, to
 * WindowSecurityController.onScreenRecordingChanged; any other type fails with ClassCastException.
 */
package app.core;

import com.welrotra.android.security.WindowSecurityController;

import java.util.function.Consumer;

public final class SecurityConsumer implements Consumer {
    public SecurityConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        WindowSecurityController.onScreenRecordingChanged((Integer) obj);
    }
}
