package app.core;

/**
 * Holds shared singletons created once when this class is initialized.
 */
public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final ExtraInstance EXTRA_INSTANCE = new ExtraInstance();
}
