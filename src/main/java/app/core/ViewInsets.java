/*
 * Static one-line forwards to a View's window-insets methods: request a new insets pass, apply
 * insets to the view itself, or dispatch them through it.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsets {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static WindowInsets dispatchApplyInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
