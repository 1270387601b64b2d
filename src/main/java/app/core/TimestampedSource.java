/*
 * Adds to FontKeyArgs a single getTime accessor that returns a long.
 */
package app.core;

public interface TimestampedSource extends FontKeyArgs {
    long getTime();
}
