/*
 * Holds process-wide values created once when the class is initialized: two LazyValue instances,
 * built from DefaultValueProvider4 with kinds 13 and 14, and one IncompleteLocalDate.
 */
package app.core;

import kotlinx.datetime.format.IncompleteLocalDate;

public abstract class SharedStores {
    public static final LazyValue primaryStore;
    public static final LazyValue secondaryStore;
    public static final IncompleteLocalDate temporaryStore;

    static {
        DefaultValueProvider4 defaultValueProvider4 = new DefaultValueProvider4((byte) 13);
        primaryStore = new LazyValue(defaultValueProvider4);
        DefaultValueProvider4 defaultValueProvider42 = new DefaultValueProvider4((byte) 14);
        secondaryStore = new LazyValue(defaultValueProvider42);
        temporaryStore = new IncompleteLocalDate();
    }
}
