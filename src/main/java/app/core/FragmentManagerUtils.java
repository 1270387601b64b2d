package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;

public abstract class FragmentManagerUtils {
    public static final FragmentStrictMode.Policy DEFAULT_STATE = FragmentStrictMode.Policy.LAX;

    /**
     * Walks from the given fragment up the parentFragment links, reading the parent fragment
     * manager of each added one. A null start does nothing. Always returns DEFAULT_STATE.
     */
    public static FragmentStrictMode.Policy resetFragmentChain(Fragment audioFormatHolder) {
        while (audioFormatHolder != null) {
            if (audioFormatHolder.isAdded()) {
                audioFormatHolder.getParentFragmentManager();
            }
            audioFormatHolder = audioFormatHolder.getParentFragment();
        }
        return DEFAULT_STATE;
    }

    public static final void reportReusedFragment(Fragment fragment, String previousFragmentId) {
        // The violation is built but neither thrown nor returned. The lasting effect of this
        // method is the chain walk.
        FragmentReuseViolation fragmentReuseViolation = new FragmentReuseViolation(fragment, previousFragmentId);
        if (FragmentManager.isLoggingEnabled(3)) {
            fragmentReuseViolation.getFragment().getClass();
        }
        resetFragmentChain(fragment).getClass();
    }
}
