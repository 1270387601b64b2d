/*
 * Immutable holder for one fragment reference, set once in the constructor.
 */
package app.core;

public final class FragmentRef {
    public final AudioFormatHolder fragment;

    public FragmentRef(AudioFormatHolder fragment) {
        this.fragment = fragment;
    }
}
