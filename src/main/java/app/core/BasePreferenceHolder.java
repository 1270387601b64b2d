/*
 * Abstract subclass of ParsingException that adds no members.
 */
package app.core;

public abstract class BasePreferenceHolder extends ParsingException {
}
