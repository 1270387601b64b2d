/*
 * Callback with one method taking an int and an untyped object.
 */
package app.core;

public interface ItemCallback {
    void onItem(int i, Object obj);
}
