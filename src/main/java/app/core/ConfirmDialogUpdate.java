/*
 * Captures every argument of one ConfirmActionDialog call so Compose can call the dialog again
 * when its scope restarts. On each call, invoke passes the same strings, callbacks and icon back
 * in.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ConfirmActionDialog: recomposes it with the captured arguments, the changed
 * flags with the low bit forced on, and the original defaults.
 */
public final class ConfirmDialogUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String dismissLabel;
    public final ImageVector icon;
    /**
     * The caller's original changed bitmask and its defaults mask. Both are replayed on each
     * restart so unchanged arguments are treated as before.
     */
    public final int changed;
    public final int defaults;

    public ConfirmDialogUpdate(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
            String dismissLabel, ImageVector icon, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissLabel = dismissLabel;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The flags argument is not read here; the bitmask is rebuilt from the captured changed
        // value. Its low bit is set first, so 0x30 becomes 0x31 before updateChangedFlags.
        ConfirmDialogKt.ConfirmActionDialog(this.title, this.message, this.confirmLabel, this.onConfirm, this.onDismiss,
                this.dismissLabel, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
