/*
 * Routes each handled event into an ItemCollector through addItems and exposes that collector as
 * its delegate state.
 */
package app.core;

public final class StateHolder2 implements Copyable4, Listener1 {
    public final ItemCollector delegate;

    public StateHolder2(ItemCollector itemCollector) {
        this.delegate = itemCollector;
    }

    @Override
    public final ItemCollector getDelegateState() {
        return this.delegate;
    }

    @Override
    public final void handle(Event event) {
        this.delegate.addItems(event);
    }

    @Override
    public final Copyable4 copy() {
        // The copy gets a newly built collector, so items gathered by this holder are not shared
        // with it.
        return new StateHolder2(new ItemCollector((byte)0));
    }
}
