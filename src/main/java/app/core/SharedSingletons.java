package app.core;

/**
 * Holds shared singletons created once when this class is initialized.
 */
public final class SharedSingletons {
    public static final SharedSingletons INSTANCE = new SharedSingletons();
    public static final ExtraInstance EXTRA_INSTANCE = new ExtraInstance();
}
