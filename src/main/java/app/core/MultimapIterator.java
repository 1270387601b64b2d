/*
 * Iterates three views of a MapBasedMultimap whose keys map to value collections, and keeps the
 * multimap's totalSize in step when elements are removed through the iterator. Kinds 0 and 1 walk
 * the backing map's entries and remember the last entry, or its value collection, in current, so
 * that remove can clear that collection and subtract its size. Kind 2 walks one key's collection
 * and keeps in current the collection seen at creation, checking on each hasNext and next that the
 * owner still holds it.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultimapIterator
implements Iterator {
    // 0: map entries of an AsMapView, 1: keys of a KeySetView, 2: values of a WrappedCollection
    public final byte kind;
    public final Object owner;
    public final Iterator delegate;
    /**
     * Holds the last entry for kind 1, the last value collection for kind 0, and the expected
     * delegate collection for kind 2; it is null after remove for kinds 0 and 1.
     */
    public Object current;

    public MultimapIterator(WrappedCollection owner, ListIterator delegate) {
        this.kind = 2;
        this.owner = owner;
        this.current = owner.delegate;
        this.delegate = delegate;
    }

    public MultimapIterator(KeySetView owner, Iterator delegate) {
        this.kind = 1;
        this.owner = owner;
        this.delegate = delegate;
    }

    public MultimapIterator(AsMapView owner) {
        this.kind = 0;
        this.owner = owner;
        this.delegate = owner.submap.entrySet().iterator();
    }

    public MultimapIterator(WrappedCollection owner) {
        this.kind = 2;
        this.owner = owner;
        Collection collection = owner.delegate;
        this.current = collection;
        this.delegate = collection instanceof List ? ((List)collection).listIterator() : collection.iterator();
    }

    // Fails when the wrapped collection was replaced since this iterator was created.
    public void validateIterator() {
        WrappedCollection collection = (WrappedCollection)this.owner;
        // refreshIfEmpty runs before the identity check, so the comparison uses the owner's
        // delegate as it stands after that call.
        collection.refreshIfEmpty();
        if (collection.delegate == (Collection)this.current) {
            return;
        }
        ModificationChecks.throwConcurrentModification();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                this.validateIterator();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry)this.delegate.next();
                // Saved for remove, which needs this collection after the entry has already been
                // returned in wrapped form.
                this.current = (Collection)entry.getValue();
                return ((AsMapView)this.owner).wrapEntry(entry);
            }
            case 1: {
                Map.Entry entry = (Map.Entry)this.delegate.next();
                this.current = entry;
                return entry.getKey();
            }
            default:
                this.validateIterator();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                if ((Collection)this.current != null) {
                    this.delegate.remove();
                    MapBasedMultimap multimap = ((AsMapView)this.owner).multimap;
                    // For example, removing a key with 3 values lowers totalSize by 3, and the
                    // collection itself is then cleared.
                    int size = ((Collection)this.current).size();
                    multimap.totalSize -= size;
                    ((Collection)this.current).clear();
                    // Reset so that a second remove without an intervening next fails through
                    // StateChecks.throwIllegalState.
                    this.current = null;
                } else {
                    StateChecks.throwIllegalState("no calls to next() since the last call to remove()");
                }
                return;
            case 1: {
                Map.Entry entry = (Map.Entry)this.current;
                if (entry != null) {
                    Collection value = (Collection)entry.getValue();
                    this.delegate.remove();
                    MapBasedMultimap multimap = ((KeySetView)this.owner).multimap;
                    int size = value.size();
                    multimap.totalSize -= size;
                    value.clear();
                    this.current = null;
                } else {
                    StateChecks.throwIllegalState("no calls to next() since the last call to remove()");
                }
                return;
            }
            default: {
                this.delegate.remove();
                WrappedCollection collection = (WrappedCollection)this.owner;
                // One element was removed, so totalSize drops by exactly one; removeIfEmpty then
                // runs on the owner.
                collection.multimap.totalSize--;
                collection.removeIfEmpty();
                return;
            }
        }
    }
}
