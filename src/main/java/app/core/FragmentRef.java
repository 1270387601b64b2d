/*
 * Wraps one fragment in a final field that only the constructor sets.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentRef {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }
}
