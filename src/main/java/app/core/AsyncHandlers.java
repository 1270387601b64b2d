package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {
    /** Creates an async-message Handler attached to the given Looper. API 28+. */
    public static Handler createAsync(Looper looper) {
        // Messages from this Handler are not held back by synchronization barriers on the looper.
        return Handler.createAsync(looper);
    }
}
