/*
 * Carries out Delay's field operations on nodes and owners through five
 * AtomicReferenceFieldUpdater instances supplied by the caller, one per field. Writes to a node's
 * next and thread links use lazySet, an ordered store whose visibility to other threads may lag.
 * An owner's state, value and head change only by compare-and-set. Each of the three CAS methods
 * returns true once a compareAndSet succeeds, and false once the field holds a reference other
 * than the expected one.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterHelper extends Delay {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must be built for the class and field it serves; passing an object of another
     * class to one throws ClassCastException at the call.
     */
    public AtomicFieldUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public void setNext(Node node, Node value) {
        this.nextUpdater.lazySet(node, value);
    }

    @Override
    public void setThread(Node node, Thread value) {
        this.threadUpdater.lazySet(node, value);
    }

    // Each CAS retries only while the field still holds the expected value, i.e. after a spurious failure.
    @Override
    public boolean casState(Owner owner, State expect, State value) {
        do {
            if (this.stateUpdater.compareAndSet(owner, expect, value)) {
                return true;
            }
        } while (this.stateUpdater.get(owner) == expect);
        return false;
    }

    @Override
    public boolean casValue(Owner owner, Object expect, Object value) {
        do {
            if (this.valueUpdater.compareAndSet(owner, expect, value)) {
                return true;
            }
        } while (this.valueUpdater.get(owner) == expect);
        return false;
    }

    @Override
    public boolean casHead(Owner owner, Node expect, Node value) {
        do {
            if (this.headUpdater.compareAndSet(owner, expect, value)) {
                return true;
            }
        } while (this.headUpdater.get(owner) == expect);
        return false;
    }
}
