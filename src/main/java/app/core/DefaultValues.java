package app.core;

/**
 * The one instance SharedDefaults shares with every implementer. No caller asks anything of it yet.
 */
public final class DefaultValues {
}
