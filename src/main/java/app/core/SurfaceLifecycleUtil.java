package app.core;

import android.view.SurfaceView;

public abstract class SurfaceLifecycleUtil {
    /**
     * SurfaceView.setSurfaceLifecycle exists only from API level 34 onward.
     */
    public static void applySurfaceLifecycle(SurfaceView view) {
        // 2: the surface follows the view's attachment to the window
        view.setSurfaceLifecycle(2);
    }
}
