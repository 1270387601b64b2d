/*
 * Adapts three kinds of observer to one LifecycleEventObserver, chosen by kind. Kind 0 calls the
 * LifecycleObserver method that matches the event, then forwards the event to delegate if delegate
 * is non-null. Kind 1 waits for ON_START, then unregisters itself from the Lifecycle and disposes
 * delegate. Any other kind, including the 2 set by the MarkerType3 constructor, runs the ClassInfo
 * handlers registered for the event and then those for ON_ANY.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final Object observer;
    public final Object delegate;
    /**
     * kind fixes how observer and delegate are cast. 0 expects LifecycleObserver plus
     * LifecycleEventObserver, 1 expects Lifecycle plus Disposable2, and anything else expects
     * MarkerType3 plus ClassInfo.
     */
    public final byte kind;

    public LifecycleEventDispatcher(MarkerType3 target) {
        this.kind = 2;
        this.observer = target;
        ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
        Class cls = target.getClass();
        // Reuses the cached ClassInfo for this class. On a miss it calls createInfo(cls, null).
        ClassInfo classInfo = (ClassInfo) classInfoCache.classInfoMap.get(cls);
        this.delegate = classInfo == null ? classInfoCache.createInfo(cls, null) : classInfo;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0:
                LifecycleObserver lifecycleObserver = (LifecycleObserver) this.observer;
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        lifecycleObserver.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        lifecycleObserver.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        lifecycleObserver.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        lifecycleObserver.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        lifecycleObserver.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        lifecycleObserver.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY returns here, before the delegate step, so delegate never
                        // receives ON_ANY.
                        ErrorReporter2.reportError("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Assertions.unreachable();
                        return;
                }
                // The delegate runs only after the typed callback has returned.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) this.delegate;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
                    return;
                }
                return;
            case 1:
                // Any event other than ON_START is ignored in this mode.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((Lifecycle) this.observer).removeObserver(this);
                    ((Disposable2) this.delegate).dispose();
                    break;
                }
                break;
            default:
                ClassInfo classInfo = (ClassInfo) this.delegate;
                HashMap map = classInfo.eventHandlers;
                List list = (List) map.get(lifecycleEvent);
                MarkerType3 target = (MarkerType3) this.observer;
                // Handlers for the specific event run before the ON_ANY handlers. Both groups
                // receive the actual event.
                ClassInfo.invokeCallbacks(list, lifecycleOwner, lifecycleEvent, target);
                ClassInfo.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), lifecycleOwner, lifecycleEvent, target);
                break;
        }
    }

    /**
     * Nothing checks kind against the argument types. A mismatch surfaces as a ClassCastException
     * in onStateChanged.
     */
    public LifecycleEventDispatcher(Object observer, Object delegate, byte kind) {
        this.kind = kind;
        this.observer = observer;
        this.delegate = delegate;
    }
}
