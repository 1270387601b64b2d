/*
 * Coroutine exception handler that, below Android API level 28, forwards each exception to
 * Thread's uncaught-exception pre-handler, found once by reflection and cached. On API 28 and
 * later it does nothing, and any throwable raised while finding or calling the pre-handler reaches
 * the caller.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this until looked up, then the pre-handler getter or null
    private volatile Object _preHandler;

    public UncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
        // Storing this marks the lookup as not yet done, since neither a Method nor null equals
        // this handler.
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            Method method;
            if (Build.VERSION.SDK_INT < 28) {
                Object cached = this._preHandler;
                if (cached != this) {
                    method = (Method) cached;
                } else {
                    method = null;
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // A getter that is not both public and static counts as absent, since it
                        // is invoked below with a null receiver.
                        if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                            declaredMethod = null;
                        }
                        method = declaredMethod;
                    } catch (Throwable ignored) {
                        // Ignore
                    }
                    // Null is cached too, so a failed lookup is not retried on later exceptions.
                    this._preHandler = method;
                }
                Object preHandler = method != null ? method.invoke(null, new Object[0]) : null;
                Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Method.invoke without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
