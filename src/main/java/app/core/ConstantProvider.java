/*
 * Returns LoggerConstants.DEFAULT_LOGGER for every key, ignoring the key.
 */
package app.core;

public final class ConstantProvider implements ProviderContract {
    @Override
    public final Logger3 provide(String key) {
        return LoggerConstants.DEFAULT_LOGGER;
    }
}
