/*
 * Abstract callback for window-insets animations. Subclasses must supply onStart and onProgress,
 * while onPrepare and onEnd default to doing nothing.
 */
package app.core;

import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsAnimationCallback {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    private final int mDispatchMode;
    WindowInsetsCompat mDispachedInsets;

    /**
     * The mode is fixed at construction and only read back through getDispatchMode; the two
     * constants hold the values 0 and 1.
     */
    public InsetsAnimationCallback(int dispatchMode) {
        this.mDispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }

    public void onEnd(WindowInsetsAnimationCompat viewPropertyHolder) {
    }

    public void onPrepare(WindowInsetsAnimationCompat viewPropertyHolder) {
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat viewPropertyHolder, WindowInsetsAnimationCompat.BoundsCompat animationParams);
}
