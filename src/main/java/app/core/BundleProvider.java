/*
 * Supplies a Bundle of saved state on demand through saveState.
 */
package app.core;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
