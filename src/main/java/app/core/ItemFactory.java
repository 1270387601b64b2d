/*
 * Single-method factory that turns a ProviderConfig into a WritableDatabaseProvider.
 */
package app.core;

public interface ItemFactory {
    public abstract WritableDatabaseProvider create(ProviderConfig config);
}
