/*
 * Declares a marker interface that adds nothing to Credentials.
 */
package app.core;

public interface EventSubscriber extends Credentials {
}
