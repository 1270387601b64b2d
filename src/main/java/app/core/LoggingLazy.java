/*
 * Works either as a Lazy or as a logger, sharing _value and initializer between the two roles. As
 * a Lazy, _value counts as unset while it is the sentinel ChatCryptoProvider.ZERO_VARIANT;
 * getValue then runs the ActionCallback in initializer, caches the result and drops the callback.
 * As a logger, _value must hold a LinkedBlockingQueue and initializer a ReflectiveLogger, and each
 * logging call enqueues a Slot2 event carrying a level number. Using one instance in both roles
 * breaks the casts.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Lazy;

/**
 * Lazy value holder that can also act as a logger recording every call as a queued event;
 * every level reports itself as enabled.
 */
public final class LoggingLazy implements Logger3, Serializable, Lazy {
    public final byte variant;
    public Object _value;
    public Object initializer;

    public LoggingLazy(byte b) {
        this.variant = b;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void c(String str, Throwable th) {
        log(1);
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final void g(String str) {
        log(3);
    }

    @Override
    public final Object getValue() {
        Object obj = this._value;
        Object obj2 = ChatCryptoProvider.ZERO_VARIANT;
        if (obj == obj2) {
            // If initializer is null or not an ActionCallback while _value is the sentinel, this
            // line throws.
            ActionCallback actionCallback = (ActionCallback) this.initializer;
            obj = actionCallback.invoke();
            this._value = obj;
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final void h(String str) {
        log(2);
    }

    @Override
    public final void i(String str) {
        log(5);
    }

    @Override
    public final boolean isInitialized() {
        return this._value != ChatCryptoProvider.ZERO_VARIANT;
    }

    /**
     * Levels map as c to 1, h to 2, g to 3 and i to 5; the message and throwable arguments are not
     * stored in the event.
     */
    public final void log(int i) {
        Slot2 slot2 = new Slot2();
        System.currentTimeMillis();
        slot2.index = i;
        slot2.target = (ReflectiveLogger) this.initializer;
        Thread.currentThread().getName();
        ((LinkedBlockingQueue) this._value).add(slot2);
    }

    @Override
    public final String toString() {
        // Only variant 1 shows the value, and only once it is initialized, so toString never runs
        // the initializer; other variants use Object's default.
        switch (this.variant) {
            case 1:
                if (isInitialized()) {
                    return String.valueOf(getValue());
                }
                return "Lazy value not initialized yet.";
            default:
                return super.toString();
        }
    }
}
