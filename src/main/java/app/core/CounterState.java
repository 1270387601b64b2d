package app.core;

/**
 * A counter that starts at the value it is given. Its only known caller is ChoreographerHolder,
 * which makes one at 0 when it loads.
 */
public final class CounterState {
    public int count;

    public CounterState(int count) {
        this.count = count;
    }
}
