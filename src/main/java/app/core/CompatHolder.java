/*
 * Chooses the IME controller for a view by API level (ImeVisibilityController from API 30,
 * LegacyImeController below) and exposes it as impl.
 */
package app.core;

import android.os.Build;
import android.view.View;

public final class CompatHolder {
    public final LegacyImeController impl;

    public CompatHolder(View view) {
        LegacyImeController controller;
        if (Build.VERSION.SDK_INT >= 30) {
            ImeVisibilityController modern = new ImeVisibilityController(view);
            modern.view = view;
            controller = modern;
        } else {
            controller = new LegacyImeController(view);
        }
        this.impl = controller;
    }
}
