/*
 * Wraps a PluralRule array, keeping the passed array itself, with a shared zero-length EMPTY
 * instance and a static AsyncCache.
 */
package app.core;

import org.jetbrains.compose.resources.AsyncCache;
import org.jetbrains.compose.resources.plural.PluralRule;

public final class ItemArray {
    public static final AsyncCache emptyFactory = new AsyncCache();

    public final PluralRule[] items;

    public ItemArray(PluralRule[] expressionParserArr) {
        this.items = expressionParserArr;
    }

    public static final ItemArray EMPTY = new ItemArray(new PluralRule[0]);
}
