/*
 * Wraps a platform DisplayCutout so it can be compared, hashed and turned into AndroidX insets;
 * equality and hash both delegate to the wrapped cutout.
 */
package app.core;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout mCutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.mCutout = displayCutout;
    }

    public final androidx.core.graphics.Insets toInsets() {
        // Waterfall insets exist only from API 30; older devices get Insets.NONE, which is zero on
        // all four sides.
        if (Build.VERSION.SDK_INT >= 30) {
            return androidx.core.graphics.Insets.toCompatInsets(this.mCutout.getWaterfallInsets());
        }
        return androidx.core.graphics.Insets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match, not instanceof, so a subclass instance never equals a plain
        // wrapper.
        if (obj != null && DisplayCutoutWrapper.class == obj.getClass()) {
            return this.mCutout.equals(((DisplayCutoutWrapper) obj).mCutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.mCutout + "}";
    }
}
