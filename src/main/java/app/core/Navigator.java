package app.core;

/**
 * The service reconnector as screens and coroutines are handed it (ServiceReconnector is the
 * one implementation; callers cast to it for reconnect, requestSync and reconnectOnce).
 */
public interface Navigator {
}
