package app.core;

/**
 * Gives callers a session store and an identity object.
 */
public interface ProtocolProvider {

    SessionStore3 getSession();

    MutableAttributes getIdentity();
}
