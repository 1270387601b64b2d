/*
 * Delivers pending listener events when the Handler posts a message: handleMessage walks the
 * ListenerSet's holders and, for each one that is ready and not cancelled, builds its event,
 * resets the holder and passes the holder's value and event to the set's event sink.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatchCallback implements Handler.Callback {
    public final ListenerSet dispatcher;

    public ListenerDispatchCallback(ListenerSet listenerSet) {
        this.dispatcher = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerSet listenerSet = this.dispatcher;
        // Iterating a CopyOnWriteArraySet works on a snapshot, so listeners added or removed
        // during delivery do not disturb this loop.
        for (KeyedValueHolder keyedValueHolder : (CopyOnWriteArraySet<KeyedValueHolder>) listenerSet.listeners) {
            ListenerEventSink listenerEventSink = listenerSet.eventListener;
            if (!keyedValueHolder.cancelled && keyedValueHolder.ready) {
                ListenerEvent listenerEvent = keyedValueHolder.listeners.build();
                // The holder is reset and marked not ready before onEvent runs, so a later pass
                // does not deliver the same event again.
                keyedValueHolder.listeners = new ListenerState((byte) 4);
                keyedValueHolder.ready = false;
                listenerEventSink.onEvent(keyedValueHolder.value, listenerEvent);
            }
            // stop early when another dispatch is already queued
            ListenerQueue listenerQueue = listenerSet.handler;
            if (listenerQueue.handler.hasMessages(1)) {
                break;
            }
        }
        // Returning true tells Handler the message was consumed.
        return true;
    }
}
