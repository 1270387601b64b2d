/*
 * Global static storage: a LinkedHashMap of sessions kept in insertion order, plus an id counter
 * that starts at 0.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class SessionRegistry {
    public static final LinkedHashMap sessions = new LinkedHashMap();
    public static long nextId = 0L;
}
