/*
 * Answers inset queries by converting a compat type mask with InsetsTypes.toPlatformType and
 * asking the wrapped platform WindowInsets, then wrapping Insets results in Insets2. CONSUMED is
 * one shared compat instance built from Indexes.consumedInsets.
 */
package app.core;

import android.view.WindowInsets;

public final class WindowInsetsCompatApi30 extends WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.fromPlatform(Indexes.consumedInsets(), null);

    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsetsCompatApi30 windowInsetsCompatApi30) {
        super(windowInsetsCompat, windowInsetsCompatApi30);
    }

    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets2 getInsets(int i) {
        return Insets2.of(this.platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int i) {
        // Unlike getInsets, the platform reports these insets whether or not the matching bars are
        // currently shown.
        return Insets2.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }
}
