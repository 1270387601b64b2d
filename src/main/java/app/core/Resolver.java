/*
 * Turns a string into an object; each implementation defines the mapping.
 */
package app.core;

public interface Resolver {
    Object resolve(String str);
}
