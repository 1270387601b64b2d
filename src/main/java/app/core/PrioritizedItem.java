/*
 * Orderable candidate that pairs a navigation destination with its argument bundle and ranking
 * flags. compareTo ranks by pinned first, then priority, then whether arguments exist and how many
 * there are, then starred. At each step the item with the higher value compares greater, and later
 * steps are consulted only on a tie.
 */
package app.core;

import android.os.Bundle;

public final class PrioritizedItem implements Comparable<PrioritizedItem> {
    public final androidx.navigation.NavDestination kind;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean starred;

    public PrioritizedItem(androidx.navigation.NavDestination kind, Bundle arguments, boolean pinned, int priority, boolean starred) {
        this.kind = kind;
        this.extras = arguments;
        this.pinned = pinned;
        this.priority = priority;
        this.starred = starred;
    }

    @Override
    public final int compareTo(PrioritizedItem other) {
        boolean starred2 = other.starred;
        Bundle arguments = other.extras;
        boolean pinned = other.pinned;
        boolean pinned2 = this.pinned;
        if (pinned2 && !pinned) {
            return 1;
        }
        if (pinned2 || !pinned) {
            // Only the sign of the difference is used: 5 against 3 returns 1, while 3 against 5
            // falls through to the final -1.
            int priority = this.priority - other.priority;
            if (priority > 0) {
                return 1;
            }
            if (priority >= 0) {
                Bundle bundle = this.extras;
                if (bundle != null && arguments == null) {
                    return 1;
                }
                // An item without arguments ranks below one that has them. When neither has
                // arguments, the size comparison is skipped and starred decides.
                if (bundle != null || arguments == null) {
                    if (bundle != null) {
                        int size = bundle.size() - arguments.size();
                        if (size > 0) {
                            return 1;
                        }
                        if (size < 0) {
                            return -1;
                        }
                    }
                    boolean starred3 = this.starred;
                    if (starred3 && !starred2) {
                        return 1;
                    }
                    if (starred3 || !starred2) {
                        return 0;
                    }
                }
            }
        }
        // Every branch in which this item ranks lower ends here.
        return -1;
    }
}
