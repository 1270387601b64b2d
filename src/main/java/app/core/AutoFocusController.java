/*
 * Keeps camera autofocus running. The constructor checks whether the camera's current focus mode
 * is auto or macro, then calls start(), which sends one autofocus request at a time. A request
 * that throws is retried two seconds later through message 1 on a handler whose messages go to
 * DecodeMessageHandler; stopped blocks both paths.
 */
package app.core;

import android.hardware.Camera;
import android.os.Handler;

import java.util.ArrayList;

public final class AutoFocusController {
    public static final ArrayList autoFocusModes = new ArrayList(2);
    public final AutoFocusCallback autoFocusCallback;
    public final Camera camera;
    public final Handler handler;
    public boolean isFocusing;
    public boolean stopped;
    public final boolean supportsAutoFocus;

    static {
        autoFocusModes.add("auto");
        autoFocusModes.add("macro");
    }

    public AutoFocusController(Camera camera, CameraConfig preferences) {
        DecodeMessageHandler messageHandler = new DecodeMessageHandler(this, (byte) 0);
        this.autoFocusCallback = new AutoFocusCallback(this);
        this.handler = new Handler(messageHandler);
        this.camera = camera;
        String currentFocusMode = camera.getParameters().getFocusMode();
        // Throws NullPointerException when preferences is null, before any field below is set.
        preferences.getClass();
        // Any other mode, or a null one, leaves this false, so start() never touches the camera.
        this.supportsAutoFocus = autoFocusModes.contains(currentFocusMode);
        this.stopped = false;
        start();
    }

    public final synchronized void scheduleRetry() {
        if (!this.stopped && !this.handler.hasMessages(1)) {
            // hasMessages(1) keeps at most one retry queued.
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), 2000L);
        }
    }

    public final void start() {
        if (this.supportsAutoFocus && !this.stopped && !this.isFocusing) {
            try {
                this.camera.autoFocus(this.autoFocusCallback);
                this.isFocusing = true;
            } catch (RuntimeException e) {
                scheduleRetry();
            }
        }
    }
}
