/*
 * Supplies a current time, builds SessionEndpoints from a long value, and reports readiness.
 */
package app.core;

public interface SessionSource {
    long currentTime();

    SessionEndpoints createSession(long value);

    boolean isReady();
}
