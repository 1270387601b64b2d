package app.core;

/**
 * Turns each published object into one event for the target.
 */
public final class EventDispatcher {
    public final ContactItem source;
    public final CombinedListener2 target;

    public EventDispatcher(ContactItem contactItem, CombinedListener2 subscriber) {
        this.source = contactItem;
        this.target = subscriber;
    }

    public final void publish(Object obj) {
        ContactItem source = this.source;
        // A match yields a MatchedEvent carrying source.payload(); a non-match yields
        // EmptyValue.INSTANCE.
        EventValue obj2 = source.matches(obj) ? new MatchedEvent(source.payload()) : EmptyValue.INSTANCE;
        // target must be a LoggingSubscriber, or this cast throws.
        LoggingSubscriber subscriber = (LoggingSubscriber) this.target;
        subscriber.emit(obj2);
    }
}
