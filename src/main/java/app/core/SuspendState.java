/*
 * Three constants, COROUTINE_SUSPENDED, UNDECIDED and RESUMED, whose ordinals 0, 1 and 2 follow
 * that order.
 */
package app.core;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
