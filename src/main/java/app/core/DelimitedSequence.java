package app.core;

import java.util.Iterator;

public final class DelimitedSequence implements ElementSequence {
    public final CharSequence input;
    public final int limit;
    public final SuspendFunction2 nextMatcher;

    public DelimitedSequence(CharSequence input, int limit, SuspendFunction2 nextMatcher) {
        this.input = input;
        this.limit = limit;
        this.nextMatcher = nextMatcher;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
