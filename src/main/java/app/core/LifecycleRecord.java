/*
 * A mutable record tying a fragment to an index and two lifecycle states. The two-argument
 * constructor starts both states at RESUMED with dirty false, and the three-argument one does the
 * same but sets dirty true.
 */
package app.core;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRecord {
    public int capture;
    public boolean dirty;
    public Lifecycle.State executingState;
    public int index;
    public int internalPopFrames;
    public int internalPushFrames;
    public int requestedState;
    public Fragment response;
    public Lifecycle.State state;

    /**
     * The third parameter is ignored; it only selects this overload, which marks the record dirty.
     */
    public LifecycleRecord(int index, Fragment response, int unused) {
        this(index, response);
        this.dirty = true;
    }

    public LifecycleRecord(int index, Fragment response) {
        this.index = index;
        this.response = response;
        this.dirty = false;
        this.state = Lifecycle.State.RESUMED;
        this.executingState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves every field at its Java default: null states and fragment, zero counters, dirty
     * false.
     */
    public LifecycleRecord() {
    }
}
