package app.core;

/**
 * A value kept by a ValueHolder.
 */
public interface HeldValue {
}
