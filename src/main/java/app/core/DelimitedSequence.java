package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class DelimitedSequence implements Sequence {
    public final CharSequence input;
    public final int limit;
    public final Function2 nextMatcher;

    public DelimitedSequence(CharSequence input, int limit, Function2 nextMatcher) {
        this.input = input;
        this.limit = limit;
        this.nextMatcher = nextMatcher;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
