/*
 * Forwards events to the ItemCollector it wraps: onEvent and onEventAlt both pass the event to
 * delegate.collect, and getDelegate hands out that same collector.
 */
package app.core;

public final class BtForwarder implements Copyable, EventSink, EventHandler, Configurable, EventObserver {
  public final ItemCollector delegate;

  public BtForwarder(ItemCollector delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ItemCollector getDelegate() {
    return this.delegate;
  }

  @Override
  public final void onEvent(Event event) {
    this.delegate.collect(event);
  }

  @Override
  public final void onEventAlt(Event event) {
    this.delegate.collect(event);
  }

  @Override
  public final Copyable copy() {
    return new BtForwarder(new ItemCollector((byte)0));
  }
}
