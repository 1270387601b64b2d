package app.core;

import java.util.Map;

/**
 * Reads and replaces the context map held for the current thread; both directions copy the map.
 */
public interface ContextMapAccess {
    Map getMap();

    void setMap(Map map);
}
