package app.core;

/**
 * Read-only view of the elements fromIndex until toIndex of a read-only list; reads go through
 * to the list.
 */
public final class ReadOnlySubList extends AbstractReadOnlyList {
    public final AbstractReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(AbstractReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        ListCompanion.checkRangeIndexes(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        ListCompanion.checkElementIndex(index, this.size);
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
