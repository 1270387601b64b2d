package app.core;

/**
 * A pending request for the user's secret: it holds the session result the secret is asked for,
 * is completed with the result carrying the new secret, and is told which kind of secret was stored.
 */
public interface PinRequest {
    /** The session result the secret is asked for, or null when there is none. */
    PinResult currentResult();

    void complete(PinResult result);

    /** kind is "pin" or "password". */
    void onStored(String kind);
}
