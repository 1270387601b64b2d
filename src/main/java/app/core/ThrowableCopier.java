/*
 * Contract for throwables that can produce a fresh copy of themselves.
 */
package app.core;

public interface ThrowableCopier {
    Throwable createCopy();
}
