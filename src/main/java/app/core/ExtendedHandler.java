/*
 * Adds no members of its own, so any ExtendedHandler is simply a BaseHandler.
 */
package app.core;

public interface ExtendedHandler extends BaseHandler {
}
