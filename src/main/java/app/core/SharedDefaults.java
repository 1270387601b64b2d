/*
 * Publishes one DefaultValues instance, created when the interface is initialized, to all
 * implementers.
 */
package app.core;

public interface SharedDefaults {
    public static final DefaultValues defaults = new DefaultValues();
}
