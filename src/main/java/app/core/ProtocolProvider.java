package app.core;

/**
 * Supplies a view-model factory and a mutable attribute set to callers.
 */
public interface ProtocolProvider {

    androidx.lifecycle.ViewModelProvider.Factory getSession();

    MutableAttributes getIdentity();
}
