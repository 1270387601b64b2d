/*
 * Wraps a FlagSet so that equals and hashCode delegate to it, letting two wrappers around equal
 * flag sets compare equal and hash alike.
 */
package app.core;

import android.util.SparseBooleanArray;
import androidx.media3.common.FlagSet;

public final class WrappedKey {
    public final FlagSet token;

    static {
        // Runs once when the class loads; the array is created and discarded, and none of the
        // results are kept.
        new SparseBooleanArray();
        CoroutineLauncher.check(!false);
        AndroidVersion.requireSdk(0);
    }

    public WrappedKey(FlagSet token) {
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedKey)) {
            return false;
        }
        // Only another WrappedKey can be equal; a bare FlagSet passed here returns false.
        return this.token.equals(((WrappedKey) obj).token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }
}
