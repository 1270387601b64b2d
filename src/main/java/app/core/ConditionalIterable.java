/*
 * An iterable whose behaviour is picked by a type byte. Type 0 hands iteration to a PairedIterator
 * built on this object. Any other type treats first as an ElementSource and second as a
 * MentionComparator, and returns an iterator over a sorted copy.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConditionalIterable implements ElementSequence {
    public final byte type;
    public final Object first;
    public final Object second;

    public ConditionalIterable(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        switch (type) {
            case 0:
                return new PairedIterator(this);
            default:
                ElementSource it = (ElementSource) first;
                // Every iterator() call drains the source into a fresh list and sorts it, so later
                // changes to the source are not seen by an iterator that already exists.
                ArrayList destination = new ArrayList();
                ElementSourceIterator iterator = new ElementSourceIterator(it);

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    destination.add(element);
                }
                MentionComparator mentionComparator = (MentionComparator) second;
                ListSorting.sortWith(destination, mentionComparator);
                return destination.iterator();
        }
    }
}
