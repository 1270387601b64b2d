/*
 * Default base for inset queries on a held WindowInsetsCompat: most getters return NONE insets, a
 * null cutout or false, the stable, visibility-ignoring and cutout-consumed queries return the
 * held insets, and the setters do nothing. Equality and hashing both use five overridable getters,
 * so a subclass that overrides them changes how holders compare.
 */
package app.core;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder2 {
    /**
     * Picks a builder by API level (34+, 30+, 29+, otherwise 21) and is evaluated once when the
     * class loads.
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
        // Uses the same five values as hashCode, so equal holders hash alike.
        return isRound() == consumed.isRound() && consumesInput() == consumed.consumesInput() && Objects.equals(getDefaultInsets(), consumed.getDefaultInsets()) && Objects.equals(getSafeInsets(), consumed.getSafeInsets()) && Objects.equals(getDisplayCutout(), consumed.getDisplayCutout());
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public Insets2 getInsets(int typeMask) {
        return Insets2.NONE;
    }

    public WindowInsetsCompat getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public Insets2 getMaxInsetsIme(int alsoExclude) {
        // Only bit 8 of the mask matters: mask 7 gives NONE, while mask 8 or 9 reports an error
        // and returns null, which callers must handle.
        if ((alsoExclude & 8) == 0) {
            return Insets2.NONE;
        }
        ErrorReporter2.report("Unable to query the maximum insets for IME");
        return null;
    }

    public WindowInsetsCompat getStableInsets() {
        return this.insets;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(isRound()), Boolean.valueOf(consumesInput()), getDefaultInsets(), getSafeInsets(), getDisplayCutout()});
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // All four offsets are ignored; every call returns the shared CONSUMED value.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public void setOverriddenInsets(Insets2[] overriddenInsets) {
    }

    public boolean isVisible(int type) {
        return true;
    }

    public Insets2 getDefaultInsets() {
        return Insets2.NONE;
    }

    public Insets2 getSafeInsets() {
        return Insets2.NONE;
    }

    /**
     * Tappable, gesture and waterfall insets all follow getDefaultInsets, so overriding that one
     * method changes all three.
     */
    public Insets2 getTappableInsets() {
        return getDefaultInsets();
    }

    public Insets2 getGestureInsets() {
        return getDefaultInsets();
    }

    public Insets2 getWaterfallInsets() {
        return getDefaultInsets();
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    public void setRootViewData(Insets2 visibleInsets) {
    }

    public void setSafeInsets(Insets2 safeInsets) {
    }

    public void setVisibility(int type) {
    }

    public boolean consumesInput() {
        return false;
    }
}
