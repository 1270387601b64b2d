/*
 * Builds asynchronous Handlers for a given Looper, choosing the creation path by API level. Class
 * loading wraps a main-looper handler in a coroutines HandlerContext. Any failure there becomes a
 * null dispatcher rather than an exception.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.util.Objects;
import kotlin.Result;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainThreadHandlers {
    public static final int MARKER;
    private static volatile Choreographer choreographer;

    static {
        MARKER = 0;
        Object result;
        try {
            // Any throwable from handler creation is captured as a Result.Failure, which leaves
            // the dispatcher null.
            result = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        HandlerContext dispatcher = (HandlerContext) (result instanceof Result.Failure ? null : result);
    }

    // Uses Handler.createAsync on API 28+, the hidden async constructor before that
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                // createAsync is static, so it is invoked reflectively with a null receiver.
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                Objects.requireNonNull(handler);
                return (Handler) handler;
            }
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // Without that constructor the result is an ordinary synchronous Handler.
                return new Handler(looper);
            }
            // Arguments are the looper, no callback, and true to mark the handler asynchronous.
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw, since nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
