/*
 * Handler subclass that passes a looper, and optionally a message callback, straight to the
 * platform Handler constructors.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper, byte b) {
        super(looper);
        Looper.getMainLooper();
    }
}
