package app.core;

/**
 * What CallManager2.connectCall keeps in its resume state (CallContinuation5) across a suspension
 * beside the session and call type. No caller asks anything of it yet.
 */
public interface CallGuard {
}
