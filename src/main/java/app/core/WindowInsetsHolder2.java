package app.core;

import android.os.Build;
import android.view.View;

import java.util.Objects;

/**
 * Default behaviour: no insets, not round, no cutout, and setters that do nothing.
 */
public class WindowInsetsHolder2 {
    /**
     * The builder is chosen once, at class load, by SDK level: 34 or higher, 30 or higher, 29,
     * then everything below.
     */
    public static final WindowInsetsCompat CONSUMED = (Build.VERSION.SDK_INT >= 34 ? new Api34Impl() : Build.VERSION.SDK_INT >= 30 ? new WindowInsetsAdapter() : Build.VERSION.SDK_INT >= 29 ? new Api29Impl() : new Api21Impl()).build().impl.consumeDisplayCutout().impl.getStableInsets().impl.getInsetsIgnoringVisibility();
    public final WindowInsetsCompat insets;

    public WindowInsetsHolder2(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
    }

    public void copyRootViewBounds(View host) {
    }

    public void copyWindowDataInto(WindowInsetsCompat copyInto) {
    }


    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsHolder2)) {
            return false;
        }
        WindowInsetsHolder2 consumed = (WindowInsetsHolder2) o;
        // Only these five values decide equality. Tappable, gesture and waterfall insets are not
        // compared.
        return isRound() == consumed.isRound() && consumesInput() == consumed.consumesInput() && Objects.equals(getDefaultInsets(), consumed.getDefaultInsets()) && Objects.equals(getSafeInsets(), consumed.getSafeInsets()) && Objects.equals(getDisplayCutout(), consumed.getDisplayCutout());
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public androidx.core.graphics.Insets getInsets(int typeMask) {
        return androidx.core.graphics.Insets.NONE;
    }

    public WindowInsetsCompat getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public androidx.core.graphics.Insets getMaxInsetsIme(int alsoExclude) {
        // Bit 8 in the mask makes this report (report throws IllegalStateException) instead of
        // returning NONE.
        if ((alsoExclude & 8) == 0) {
            return androidx.core.graphics.Insets.NONE;
        }
        ErrorReporter2.report("Unable to query the maximum insets for IME");
        return null;
    }

    public WindowInsetsCompat getStableInsets() {
        return this.insets;
    }

    public int hashCode() {
        // This hashes the same five values compared in equals.
        return Objects.hash(new Object[]{Boolean.valueOf(isRound()), Boolean.valueOf(consumesInput()), getDefaultInsets(), getSafeInsets(), getDisplayCutout()});
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Arguments are ignored; the result is always the shared CONSUMED instance.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public void setOverriddenInsets(androidx.core.graphics.Insets[] overriddenInsets) {
    }

    public boolean isVisible(int type) {
        return true;
    }

    public androidx.core.graphics.Insets getDefaultInsets() {
        return androidx.core.graphics.Insets.NONE;
    }

    public androidx.core.graphics.Insets getSafeInsets() {
        return androidx.core.graphics.Insets.NONE;
    }

    /**
     * Tappable, gesture and waterfall insets all defer to getDefaultInsets, so overriding it
     * changes all three.
     */
    public androidx.core.graphics.Insets getTappableInsets() {
        return getDefaultInsets();
    }

    public androidx.core.graphics.Insets getGestureInsets() {
        return getDefaultInsets();
    }

    public androidx.core.graphics.Insets getWaterfallInsets() {
        return getDefaultInsets();
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    public void setRootViewData(androidx.core.graphics.Insets visibleInsets) {
    }

    public void setSafeInsets(androidx.core.graphics.Insets safeInsets) {
    }

    public void setVisibility(int type) {
    }

    public boolean consumesInput() {
        return false;
    }
}
