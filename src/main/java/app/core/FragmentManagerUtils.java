/*
 * Walks from a fragment up through its parents and resets each one that reports active state. For
 * a reused fragment, it builds a violation with a message naming the fragment and its previous ID.
 */
package app.core;

public abstract class FragmentManagerUtils {
    public static final EmptyRegistry DEFAULT_STATE = EmptyRegistry.instance;

    public static EmptyRegistry resetFragmentChain(AudioFormatHolder audioFormatHolder) {
        // The loop stops at the first null parent, so a null argument returns the default state
        // without doing any work.
        while (audioFormatHolder != null) {
            if (audioFormatHolder.hasActiveState()) {
                audioFormatHolder.resetState();
            }
            audioFormatHolder = audioFormatHolder.parentFragment;
        }
        return DEFAULT_STATE;
    }

    public static final void reportReusedFragment(AudioFormatHolder fragment, String previousFragmentId) {
        FragmentReuseViolation fragmentReuseViolation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        if (FullyDrawnReporter.isLoggable(3)) {
            fragmentReuseViolation.detail.getClass();
        }
        // The chain reset runs whether or not the level 3 check passes.
        resetFragmentChain(fragment).getClass();
    }
}
