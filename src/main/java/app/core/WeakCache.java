/*
 * Shares one instance and a static WeakHashMap, whose entries are dropped once their keys become
 * unreachable elsewhere.
 */
package app.core;

import java.util.WeakHashMap;

public final class WeakCache {
    public static final WeakCache instance = new WeakCache();
    public static final WeakHashMap entries = new WeakHashMap();
}
