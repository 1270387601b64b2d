/*
 * Logger that stands in under a tag and routes every call through resolveDelegate. Once delegate
 * is set, calls go straight to it; until then a disabled instance answers with NoOpLogger and an
 * enabled one with a LoggingLazy built on first need and tied to this logger and the shared queue.
 * Equality and hash use only the tag.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class ReflectiveLogger implements Logger3 {
    public final boolean disabled;
    /**
     * Volatile so a delegate set on one thread is seen by resolveDelegate on others; it wins over
     * both fallbacks, including the disabled flag.
     */
    public volatile Logger3 delegate;
    public final LinkedBlockingQueue queue;
    public final String tag;
    public LoggingLazy fallbackLogger;
    public Boolean logMethodChecked;
    public Method logMethod;

    public ReflectiveLogger(String str, LinkedBlockingQueue linkedBlockingQueue, boolean z) {
        this.tag = str;
        this.queue = linkedBlockingQueue;
        this.disabled = z;
    }

    @Override // app.core.Logger3
    public final boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    @Override // app.core.Logger3
    public final boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override // app.core.Logger3
    public final void error(String str, Throwable th) {
        resolveDelegate().error(str, th);
    }

    @Override // app.core.Logger3
    public final boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override // app.core.Logger3
    public final boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReflectiveLogger.class != obj.getClass()) {
            return false;
        }
        // Two instances with the same tag are equal regardless of delegate, queue or disabled
        // flag.
        return this.tag.equals(((ReflectiveLogger) obj).tag);
    }

    @Override // app.core.Logger3
    public final boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override // app.core.Logger3
    public final void debug(String message) {
        resolveDelegate().debug(message);
    }

    @Override // app.core.Logger3
    public final void info(String message) {
        resolveDelegate().info(message);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override // app.core.Logger3
    public final void warn(String message) {
        resolveDelegate().warn(message);
    }

    @Override // app.core.Logger3
    public final boolean isEnabledForLevel(int level) {
        return resolveDelegate().isEnabledForLevel(level);
    }

    public final Logger3 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.disabled) {
            return NoOpLogger.INSTANCE;
        }
        LoggingLazy loggingLazy = this.fallbackLogger;
        // The fallback is built once and reused, so later calls share the same LoggingLazy until a
        // delegate appears.
        if (loggingLazy == null) {
            LinkedBlockingQueue pending = this.queue;
            loggingLazy = new LoggingLazy((byte) 0);
            loggingLazy.source = this;
            loggingLazy.queue = pending;
            this.fallbackLogger = loggingLazy;
        }
        return loggingLazy;
    }

    // Caches whether the delegate offers a log(Slot2) method.
    public final boolean checkLogMethod() {
        Boolean bool = this.logMethodChecked;
        if (bool != null) {
            return bool.booleanValue();
        }
        Boolean checked;
        try {
            // Needs delegate to be set, otherwise getClass throws NullPointerException; the found
            // Method is kept in logMethod.
            this.logMethod = this.delegate.getClass().getMethod("log", Slot2.class);
            checked = Boolean.TRUE;
            this.logMethodChecked = checked;
        } catch (NoSuchMethodException e) {
            checked = Boolean.FALSE;
            this.logMethodChecked = checked;
        }
        return checked.booleanValue();
    }
}
