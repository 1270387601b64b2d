/*
 * Keeps one IdStore reference, set once by the constructor.
 */
package app.core;

public final class StateHolder {
    public final IdStore state;

    public StateHolder(IdStore state) {
        this.state = state;
    }
}
