/*
 * A StateHolder subclass keeping one final StateSource delegate.
 */
package app.core;

public final class StateHolder3 extends StateHolder {
    public final StateSource delegate;

    public StateHolder3(StateSource delegate) {
        this.delegate = delegate;
    }
}
