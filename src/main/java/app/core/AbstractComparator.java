package app.core;

import java.util.Comparator;

/**
 * A base comparator that provides additional methods to work with comparators.
 *
 * <p>Subclasses supply {@code compare}; {@link #descending()} gives a comparator
 * that compares in reverse order.</p>
 */
public abstract class AbstractComparator implements Comparator {

    public AbstractComparator() {}

    /**
     * Returns a comparator that imposes the reverse ordering of this comparator.
     *
     * @return a comparator that imposes the reverse ordering of this comparator
     */
    public AbstractComparator descending() {
        // A new wrapper is built on every call, so repeated calls return distinct objects.
        return new ReverseComparator(this);
    }

    /**
     * The int argument is ignored, so this behaves the same as the no-argument constructor.
     */
    public AbstractComparator(int i) {}
}
