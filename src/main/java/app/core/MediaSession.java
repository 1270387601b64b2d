/*
 * Describes a session that reports its categories, label, priority, tracks and active, connected
 * and enabled state. It is configured through a session interface and track set, named, given
 * listeners and a platform callback, and closed.
 */
package app.core;

import java.util.Set;

public interface MediaSession {
    Set getCategories();

    String getLabel();

    int getPriority();

    TrackInfo[] getTracks();

    boolean isActive();

    boolean isConnected();

    boolean isEnabled();

    void configure(SessionInterface sessionInterface, Set tracks);

    void setName(String name);

    void addListener(SessionListener listener);

    void close();

    void setCallback(PlatformAdapter callback);
}
