/*
 * Callback with a single method receiving an int and an object.
 */
package app.core;

public interface EventListener2 {
    void onEvent(int i, Object obj);
}
