/*
 * An adapter that returns the ValueSource it was built with, uses the shared cache from
 * ServiceLocator2 as its type key, and decodes a key by casting it to ValueHolder and reading its
 * value.
 */
package app.core;

public final class ValueTypeAdapter extends BaseTypeAdapter {
    public final ValueSource source;

    public ValueTypeAdapter(ValueSource source) {
        this.source = source;
    }

    @Override
    public final ValueSource getSource() {
        return this.source;
    }

    @Override
    public final Copyable2 getTypeKey() {
        return ServiceLocator2.sharedCache;
    }

    @Override
    public final Object decodeValue(Copyable2 key) {
        // A key that is not a ValueHolder throws ClassCastException.
        return ((ValueHolder) key).getValue();
    }
}
