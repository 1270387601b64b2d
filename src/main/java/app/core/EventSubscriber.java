package app.core;

/**
 * Marker interface that adds no members beyond those of Credentials2.
 */
public interface EventSubscriber extends Credentials2 {
}
