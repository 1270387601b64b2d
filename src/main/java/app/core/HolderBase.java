package app.core;

/**
 * The base of BaseHolder; it declares nothing of its own.
 */
public abstract class HolderBase {
}
