/*
 * Static helpers for the platform back-invocation API: get an activity's dispatcher, register a
 * BackPressHandler wrapped in a BackInvokedAdapter, and unregister it. register returns the
 * wrapper, and that wrapper, not the handler, is what unregister must receive.
 */
package app.core;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback register(Object remover, BackPressHandler callback) {
        // A null handler throws NullPointerException before anything is registered.
        Objects.requireNonNull(callback);
        OnBackInvokedCallback onBackInvokedCallback = new BackInvokedAdapter(callback, (byte)0);
        ConcurrentModificationGuard.asDispatcher(remover).registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static void unregister(Object removerObj, Object callbackObj) {
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback)callbackObj;
        ConcurrentModificationGuard.asDispatcher(removerObj).unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
