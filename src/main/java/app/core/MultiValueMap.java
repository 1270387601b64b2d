/*
 * Multimap backed by a TreeMap of value collections, with a running size count. The entry view is
 * built once and cached in the inherited mapView field. clearAll empties every collection before
 * the map itself and then resets size to zero.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.TreeMap;

public final class MultiValueMap extends AbstractMultiMap implements Serializable {
    public transient TreeMap backingMap;
    public transient int size;
    public transient CollectionView cachedView;

    public MultiValueMap() {
        super(0);
    }

    @Override
    public final MapView createEntrySet() {
        MapView cached = this.mapView;
        if (cached != null) {
            return cached;
        }
        TreeMap treeMap = this.backingMap;
        MapView created = treeMap != null ? new NavigableMapView(this, treeMap) : treeMap != null ? new SortedMapView(this, treeMap) : new MapView(this, treeMap);
        this.mapView = created;
        return created;
    }

    /**
     * Requires backingMap to be set, because values() is called on it without a check.
     */
    public final void clearAll() {
        TreeMap treeMap = this.backingMap;
        for (Collection collection : (Collection<Collection>) treeMap.values()) {
            collection.clear();
        }
        treeMap.clear();
        this.size = 0;
    }
}
