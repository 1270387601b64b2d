/*
 * Runs one deferred result step, picked by kind: delivering an activity result to a
 * ResultRegistry, reporting an IntentSender launch failure to it, or marking each live
 * KeyedValueHolder in a set ready and passing on its value. target, code and payload mean
 * something different in each branch, so the constructor arguments must match the kind.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultDispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public ResultDispatchTask(Object target, int code, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object payload = this.payload;
        int code = this.code;
        Object target = this.target;
        switch (kind) {
            case 0:
                ResultRegistry resultRegistry = (ResultRegistry) target;
                Object result = ((ActivityResultValue) payload).value;
                // A request code with no registered key is dropped without any delivery.
                String key = (String) resultRegistry.codeToKey.get(code);
                if (key != null) {
                    ResultPair resultPair = (ResultPair) resultRegistry.keyToCallback.get(key);
                    ActivityResultCallback callback = resultPair != null ? resultPair.key : null;
                    if (callback == null) {
                        // No callback registered yet: keep the result until one is.
                        resultRegistry.pendingResults.remove(key);
                        resultRegistry.parsedPendingResults.put(key, result);
                        return;
                    } else if (resultRegistry.launchedKeys.remove(key)) {
                        callback.onActivityResult(result);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                ((ResultRegistry) target).dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            default:
                // The set's iterator is a snapshot, so holders added or removed during the loop do
                // not affect this pass.
                Iterator it = ((CopyOnWriteArraySet) target).iterator();
                while (it.hasNext()) {
                    KeyedValueHolder keyedValueHolder = (KeyedValueHolder) it.next();
                    if (!keyedValueHolder.cancelled) {
                        int flag = this.code;
                        // A code of -1 records no listener entry, but the holder is still marked
                        // ready and its value is passed to payload.
                        if (flag != -1) {
                            keyedValueHolder.listeners.add(flag);
                        }
                        keyedValueHolder.ready = true;
                        ((Invoker) payload).invoke(keyedValueHolder.value);
                    }
                }
                return;
        }
    }
}
