package app.core;

/**
 * Empty abstract base that subclasses extend, with no members of its own.
 */
public abstract class AbstractMarker {
}
