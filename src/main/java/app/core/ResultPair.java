/*
 * Immutable holder that pairs an ActivityResultCallback, as key, with an ActivityResultContract,
 * as value.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultPair {
    public final ActivityResultCallback key;
    public final ActivityResultContract value;

    public ResultPair(ActivityResultCallback callback, ActivityResultContract sessionValue) {
        this.key = callback;
        this.value = sessionValue;
    }
}
