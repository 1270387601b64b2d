/*
 * Sequential-list view over a non-null backing list. Its iterators are TransformingListIterator
 * instances built from this view, the backing iterator and kind 1. Size and range removal go
 * straight to the backing list.
 */
package app.core;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class SequentialListView extends AbstractSequentialList implements Serializable {
    public final Function converter;
    public final List list;

    public SequentialListView(List list2, Function errorReporter2) {
        Objects.requireNonNull(list2);
        this.list = list2;
        this.converter = errorReporter2;
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new TransformingListIterator(this, this.list.listIterator(i), (byte) 1);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clearing a subList removes the elements from i inclusive to i2 exclusive in the backing
        // list itself.
        this.list.subList(i, i2).clear();
    }
}
