/*
 * Declares one method, dispose, that takes no arguments and returns nothing.
 */
package app.core;

public interface Disposable2 {
   void dispose();
}
