/*
 * Keeps a set of listeners and delivers events to them in order on one looper thread. Each
 * listener is wrapped in a KeyedValueHolder, and queueEvent turns an event into a task bound to a
 * snapshot of the current listeners. flushEvents moves those tasks into a pending queue and runs
 * them. release stops further additions, finishes holders that still have pending flags, and
 * empties the set. Everything except add is checked against the handler's looper thread when
 * checkThread is set.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public boolean released;
    public final ClockSource clock;
    public final CopyOnWriteArraySet listeners;
    public final ListenerEventSink eventListener;
    public final Object lock;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque flushQueue;
    public final HandlerWrapper handler;
    public final boolean checkThread;

    public ListenerSet(Looper looper, ClockSource clockSource, ListenerEventSink listenerEventSink) {
        // Uses a new empty set and turns thread checks on.
        this(new CopyOnWriteArraySet(), looper, clockSource, listenerEventSink, true);
    }

    public ListenerSet(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, ClockSource clockSource, ListenerEventSink listenerEventSink, boolean checkThread) {
        this.clock = clockSource;
        this.listeners = copyOnWriteArraySet;
        this.eventListener = listenerEventSink;
        this.lock = new Object();
        this.pendingQueue = new ArrayDeque<>();
        this.flushQueue = new ArrayDeque<>();
        // The clock source builds the handler on the given looper, with a callback that refers
        // back to this instance.
        this.handler = clockSource.createHandler(looper, new ListenerDispatchCallback(this));
        this.checkThread = checkThread;
    }

    public final void add(Object obj) {
        synchronized (this.lock) {
            // Once released, new listeners are dropped without an error.
            if (this.released) {
                return;
            }
            this.listeners.add(new KeyedValueHolder(obj));
        }
    }

    public final void flushEvents() {
        assertThread();
        ArrayDeque arrayDeque = this.flushQueue;
        if (arrayDeque.isEmpty()) {
            return;
        }
        HandlerWrapper handlerWrapper = this.handler;
        Handler target = handlerWrapper.handler;
        // Message 1 is posted to the front of the handler queue only if one is not already
        // waiting, so at most one such message is pending.
        if (!target.hasMessages(1)) {
            HandlerMessage holder = HandlerWrapper.obtainMessageHolder();
            Message message = target.obtainMessage(1);
            holder.message = message;
            message.getClass();
            target.sendMessageAtFrontOfQueue(message);
            holder.recycle();
        }
        ArrayDeque arrayDeque2 = this.pendingQueue;
        boolean wasEmpty = arrayDeque2.isEmpty();
        arrayDeque2.addAll(arrayDeque);
        arrayDeque.clear();
        // Only the outermost call drains the queue, so nested flushes keep event order.
        if (wasEmpty) {
            while (!arrayDeque2.isEmpty()) {
                ((Runnable) arrayDeque2.peekFirst()).run();
                arrayDeque2.removeFirst();
            }
        }
    }

    public final void queueEvent(int i, Invoker invoker) {
        assertThread();
        // Copying the listener set now means that listeners added or removed before the flush do
        // not change who receives this event.
        this.flushQueue.add(new ResultDispatchTask(new CopyOnWriteArraySet<>(this.listeners), i, invoker, (byte) 2));
    }

    public final void release() {
        assertThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Holders are marked released before the set is cleared. Each holder with pendingFinish
        // reports its built flags to the sink exactly once.
        for (KeyedValueHolder holder : (CopyOnWriteArraySet<KeyedValueHolder>) this.listeners) {
            ListenerEventSink sink = this.eventListener;
            holder.released = true;
            if (holder.pendingFinish) {
                holder.pendingFinish = false;
                sink.onEventsFinished(holder.value, holder.flags.build());
            }
        }
        this.listeners.clear();
    }

    public final void sendEvent(int i, Invoker invoker) {
        queueEvent(i, invoker);
        // Queues the event and flushes at once, so it must run on the looper thread whenever
        // checks are on.
        flushEvents();
    }

    public final void assertThread() {
        if (!this.checkThread) {
            return;
        }
        Checks.checkState(Thread.currentThread() == this.handler.handler.getLooper().getThread());
    }
}
