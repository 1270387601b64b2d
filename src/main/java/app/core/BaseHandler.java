package app.core;

/**
 * The handler type ExtendedHandler extends; it declares no members.
 */
public interface BaseHandler {
}
