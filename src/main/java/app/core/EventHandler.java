/*
 * Single-method callback that receives a SourceBuffer to handle.
 */
package app.core;

public interface EventHandler {
    void handle(SourceBuffer sourceBuffer);
}
