package app.core;

/**
 * Hands out one object on request; the provider graph RtcEngineFactory builds passes these to
 * each other.
 */
public interface ObjectProvider {
    Object get();
}
