package app.core;

public final class ListItem {
    public final ListEntry item;
    public final int index;
    public final String label;

    /**
     * Looks up the entry at index i once, at construction. The index field stores i2, not i.
     */
    public ListItem(ListEntries entries, int i, int i2, String str) {
        this.item = (ListEntry) entries.entries.get(i);
        this.index = i2;
        this.label = str;
    }
}
