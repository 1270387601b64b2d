/*
 * Lists the five failure reasons a session can be tagged with, in declaration order.
 */
package app.core;

public enum SessionFailureReason {
    SETUP_STALLED,
    MEDIA_DEAD,
    TERMINAL_LINGERING,
    NO_SESSION,
    SYSTEM_CALL_ORPHANED
}
