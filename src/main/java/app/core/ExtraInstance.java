package app.core;

/**
 * The second shared singleton that SharedSingletons creates when it is initialized.
 */
public final class ExtraInstance {
}
