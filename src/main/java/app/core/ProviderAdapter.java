/*
 * Fulfils ProviderContract by holding the ActivityLauncher given at construction, adding no
 * behaviour.
 */
package app.core;

public final class ProviderAdapter implements ProviderContract {
    public final ActivityLauncher provider;

    public ProviderAdapter(ActivityLauncher activityLauncher) {
        this.provider = activityLauncher;
    }
}
