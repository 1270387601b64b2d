/*
 * Static pass-throughs to View for dispatching window insets and reading the state description.
 * View.getStateDescription requires API 30.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
