package app.core;

/**
 * The base of AbstractBase; it declares nothing of its own.
 */
public abstract class BaseDelegate {
}
