package app.core;

/**
 * Fixed pairing of a callback and a session value. Neither is checked for null.
 */
public final class ResultPair {
    public final ResultCallback2 key;
    public final SessionValue value;

    public ResultPair(ResultCallback2 callback, SessionValue sessionValue) {
        this.key = callback;
        this.value = sessionValue;
    }
}
