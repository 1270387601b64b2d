/*
 * Forwards each published value as an event, chosen by source, to target. The send goes through
 * LibraryLambdas.invokeDeclared, naming ChannelCoroutine's trySend-JP2dKIU.
 */
package app.core;

import kotlinx.coroutines.channels.ChannelCoroutine;

public final class EventDispatcher {
    public final ConstraintController source;
    public final CombinedListener2 target;

    public EventDispatcher(ConstraintController contactItem, CombinedListener2 subscriber) {
        this.source = contactItem;
        this.target = subscriber;
    }

    public final void publish(Object obj) {
        ConstraintController source = this.source;
        // A constrained value yields a MatchedEvent carrying source.constraintType(); any other yields
        // EmptyValue.INSTANCE.
        AbstractPlaybackBase obj2 = source.isConstrained(obj) ? new MatchedEvent(source.constraintType()) : EmptyValue.INSTANCE;
        // target is declared as CombinedListener2 but cast here, so any other implementation
        // throws ClassCastException when publish runs.
        LoggingSubscriber subscriber = (LoggingSubscriber) this.target;
        LibraryLambdas.invokeDeclared(ChannelCoroutine.class, "trySend-JP2dKIU", subscriber, obj2);
    }
}
