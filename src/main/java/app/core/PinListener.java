package app.core;

/**
 * The signed-in session as the app reaches it: the latest result of a sign-in or PIN check, and
 * the session store that result is saved in.
 */
public interface PinListener {
    /** The current session result, or null when nobody is signed in. */
    PinResult getPinResult();

    /** The result of the last completed sign-in, or null when there is none. */
    PinResult getResult();

    /** The most recent result, or null when there is none. */
    PinResult latestResult();

    /** The store the session is saved in. */
    SessionManager getStore();
}
