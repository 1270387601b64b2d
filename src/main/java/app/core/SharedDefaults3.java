/*
 * Declares waitUntilIdle and one PlatformAdapter instance shared by every implementer.
 */
package app.core;

public interface SharedDefaults3 {
    public static final PlatformAdapter defaults = new PlatformAdapter();

    void waitUntilIdle();
}
