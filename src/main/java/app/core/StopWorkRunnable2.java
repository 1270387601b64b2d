/*
 * Asks a ListenerRegistry to dispatch a stop for one work item's workSpecId with the given
 * startId. In stopping mode, the registration is looked up under the registry lock and always
 * dispatched. Otherwise dispatch happens only when nothing is pending for that id and this exact
 * SourceHolder is among the id's listeners. Lookups hold the lock, but dispatch runs after the
 * lock is released.
 */
package app.core;

import java.util.Set;

public final class StopWorkRunnable2 implements Runnable {
    public final int startId;
    public final boolean stopping;
    public final ListenerRegistry store;
    public final SourceHolder workItem;

    public StopWorkRunnable2(ListenerRegistry listenerRegistry, SourceHolder sourceHolder, boolean stopping, int startId) {
        this.store = listenerRegistry;
        this.workItem = sourceHolder;
        this.stopping = stopping;
        this.startId = startId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerRegistry listenerRegistry = this.store;
        SourceHolder sourceHolder = this.workItem;
        boolean notify = false;
        if (this.stopping) {
            int id = this.startId;
            listenerRegistry.getClass();
            String workSpecId = sourceHolder.source.workSpecId;
            WorkerHandle registration;
            synchronized (listenerRegistry.lock) {
                registration = listenerRegistry.getRegistration(workSpecId);
            }
            // Dispatches even if the lookup found no registration, leaving that case to dispatch.
            ListenerRegistry.dispatch(registration, id);
        } else {
            int id = this.startId;
            listenerRegistry.getClass();
            WorkerHandle registration = null;
            String workSpecId = sourceHolder.source.workSpecId;
            synchronized (listenerRegistry.lock) {
                // A pending entry for the id suppresses the dispatch entirely.
                if (listenerRegistry.pending.get(workSpecId) != null) {
                    FeatureRouter.getInstance().getClass();
                } else {
                    Set set = (Set) listenerRegistry.listeners.get(workSpecId);
                    // Only a SourceHolder registered for this id may trigger the stop, so a stale
                    // holder for the same id does nothing.
                    if (set != null && set.contains(sourceHolder)) {
                        registration = listenerRegistry.getRegistration(workSpecId);
                        notify = true;
                    }
                }
            }
            if (notify) {
                ListenerRegistry.dispatch(registration, id);
            }
        }
        FeatureRouter router = FeatureRouter.getInstance();
        FeatureRouter.buildWorkTag("StopWorkRunnable");
        WorkId workId = this.workItem.source;
        router.getClass();
    }
}
