package app.core;

/**
 * A holder that hands out the one value it was built with.
 */
public abstract class BaseValueHolder {
    public abstract HeldValue getValue();
}
