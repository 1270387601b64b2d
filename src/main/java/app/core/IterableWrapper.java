package app.core;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence {
    public final byte variant;
    public final Iterator source;

    public IterableWrapper(Iterator iterator, byte b) {
        this.variant = b;
        this.source = iterator;
    }

    @Override
    public final Iterator iterator() {
        return this.source;
    }
}
