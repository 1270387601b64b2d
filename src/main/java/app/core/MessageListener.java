package app.core;

/**
 * Receives the result events of a connection.
 */
public interface MessageListener {
    void onMessage(SourceBuffer event);
}
