/*
 * Wraps a string as a TypedItem whose getType always returns the same fixed int.
 */
package app.core;

public final class TypedStringValue implements TypedItem {
    public final String value;

    public TypedStringValue(String str) {
        this.value = str;
    }

    public final int getType() {
        return 1852994675;
    }
}
