/*
 * Runs one of two steps of a queued command loop on an AlarmDispatcher, chosen by the mode byte.
 * Mode 0 takes the head of the dispatcher's pendingIntents as currentIntent and holds a wake lock
 * while the command handler processes it. It then always posts a new runnable with mode 1 to the
 * main-thread executor. Any other mode must run on the main thread: it removes that head intent,
 * then either calls the alarm service when no work remains anywhere or starts the next queued
 * command. The head of pendingIntents and currentIntent are shared state, read and changed while
 * holding the lock on that list.
 */
package app.core;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public final class AlarmCommandRunnable implements Runnable {
    /**
     * Dispatcher whose queue, current intent, handler and executors both modes read and update.
     */
    public final AlarmDispatcher service;
    /**
     * 0 selects the processing step; every other value falls to the completion step in default.
     */
    public final byte mode;

    public AlarmCommandRunnable(AlarmDispatcher dispatcher, byte b) {
        mode = b;
        service = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                // The head is read under the list lock so it cannot change while it is copied;
                // get(0) throws IndexOutOfBoundsException if the list is empty.
                synchronized (service.pendingIntents) {
                    AlarmDispatcher dispatcher = service;
                    dispatcher.currentIntent = (Intent) dispatcher.pendingIntents.get(0);
                }
                Intent intent = service.currentIntent;
                if (intent != null) {
                    String action = intent.getAction();
                    // The start id defaults to 0 when the extra is absent, so for action X and id
                    // 5 the wake-lock tag built next is "X (5)".
                    int intExtra = service.currentIntent.getIntExtra("KEY_START_ID", 0);
                    FeatureRouter featureRouter1 = FeatureRouter.getInstance();
                    Objects.toString(service.currentIntent);
                    featureRouter1.getClass();
                    PowerManager.WakeLock wakeLock = WakeLockFactory.newWakeLock(service.context, action + " (" + intExtra + ")");
                    try {
                        FeatureRouter featureRouter2 = FeatureRouter.getInstance();
                        wakeLock.toString();
                        featureRouter2.getClass();
                        wakeLock.acquire();
                        AlarmDispatcher dispatcher = service;
                        dispatcher.commandHandler.onHandleIntent(dispatcher.currentIntent, intExtra, dispatcher);
                    } catch (Throwable th) {
                        FeatureRouter featureRouter3 = FeatureRouter.getInstance();
                        featureRouter3.getClass();
                    } finally {
                        FeatureRouter featureRouter4 = FeatureRouter.getInstance();
                        wakeLock.toString();
                        featureRouter4.getClass();
                        wakeLock.release();
                        AlarmDispatcher dispatcher = service;
                        // Hands the completion step back to the main thread; without it the
                        // processed intent is never dequeued and no further command starts.
                        dispatcher.taskExecutor.mainThreadExecutor.execute(new AlarmCommandRunnable(dispatcher, (byte) 1));
                    }
                }
                return;
            }
            default: {
                AlarmDispatcher dispatcher = service;
                FeatureRouter.getInstance().getClass();
                // The completion step must run on the main thread, which is where step 0 posts it.
                AlarmDispatcher.assertMainThread();
                synchronized (dispatcher.pendingIntents) {
                    if (dispatcher.currentIntent != null) {
                        FeatureRouter featureRouter = FeatureRouter.getInstance();
                        Objects.toString(dispatcher.currentIntent);
                        featureRouter.getClass();
                        // The removed head must equal the intent just processed; a mismatch means
                        // the queue changed underneath and aborts with IllegalStateException.
                        if (!((Intent) dispatcher.pendingIntents.remove(0)).equals(dispatcher.currentIntent)) {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                        dispatcher.currentIntent = null;
                    }
                    ScopeGuard scopeGuard = dispatcher.taskExecutor.scopeGuard;
                    AlarmCommandHandler handler = dispatcher.commandHandler;
                    boolean noPendingCommands;
                    // The handler's queue is read under the handler's own lock, separate from the
                    // dispatcher's list lock held here.
                    synchronized (handler.lock) {
                        noPendingCommands = handler.pendingCommands.isEmpty();
                    }
                    // The service call below happens only when the handler queue, the dispatcher
                    // queue and the scope guard's entries are all empty; otherwise the loop goes
                    // on.
                    if (noPendingCommands && dispatcher.pendingIntents.isEmpty()) {
                        boolean noGuardedWork;
                        synchronized (scopeGuard.lock) {
                            noGuardedWork = scopeGuard.entries.isEmpty();
                        }
                        if (noGuardedWork) {
                            FeatureRouter.getInstance().getClass();
                            SystemAlarmService systemAlarmService = dispatcher.alarmService;
                            if (systemAlarmService != null) {
                                // Skipped when no service is attached, and the method returns
                                // either way.
                                systemAlarmService.a();
                            }
                            return;
                        }
                    }
                    // The next command starts while the list lock is still held, so the emptiness
                    // check and the start are not separated by other users of the list.
                    if (!dispatcher.pendingIntents.isEmpty()) {
                        dispatcher.processCommand();
                    }
                }
            }
        }
    }
}
