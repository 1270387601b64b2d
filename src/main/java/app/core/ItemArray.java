/*
 * Wraps an ExpressionParser array, stored without copying; EMPTY shares one zero-length array, and
 * emptyFactory holds a CryptoConfig built with id 3.
 */
package app.core;

public final class ItemArray {
    public static final CryptoConfig emptyFactory = new CryptoConfig((byte) 3);

    public final ExpressionParser[] items;

    public ItemArray(ExpressionParser[] expressionParserArr) {
        this.items = expressionParserArr;
    }

    public static final ItemArray EMPTY = new ItemArray(new ExpressionParser[0]);
}
