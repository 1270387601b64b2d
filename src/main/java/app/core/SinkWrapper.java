/*
 * Forwards each sent Event into its ItemCollector via addItems.
 */
package app.core;

public final class SinkWrapper implements Copyable4, Listener2 {
    public final ItemCollector sink;

    public SinkWrapper(ItemCollector itemCollector) {
        this.sink = itemCollector;
    }

    @Override // app.core.Listener2
    public final ItemCollector getSink() {
        return this.sink;
    }

    @Override // app.core.Listener2
    public final void send(Event event) {
        this.sink.addItems(event);
    }

    @Override // app.core.Copyable4
    public final Copyable4 copy() {
        // A copy gets a new collector, so events sent to it never reach this wrapper's sink.
        return new SinkWrapper(new ItemCollector((byte) 0));
    }
}
