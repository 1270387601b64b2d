/*
 * Holds one SharedInstance, created when this class is first initialized and shared through a
 * static field.
 */
package app.core;

public abstract class SharedInstances {
    public static final SharedInstance defaultInstance = new SharedInstance();
}
