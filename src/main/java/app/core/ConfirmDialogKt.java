/*
 * Composable confirm dialog that forwards to BrandDialog. It supplies defaults for the dismiss
 * label and icon and caches a confirm lambda built from both callbacks. It follows the Compose
 * restart-group protocol: it records per-parameter change bits in dirty, may skip its body when
 * nothing changed, and registers a ConfirmDialogUpdate with the resolved values so the runtime can
 * recompose it alone. Bit 0x20 of defaults selects the cancel string resource as the dismiss
 * label, and bit 0x40 selects AppIcons.getIconAi(); with either bit set, the passed argument is
 * replaced.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class ConfirmDialogKt {
    public static final void ConfirmActionDialog(String title, String message, String confirmLabel, Function0 onConfirm,
            Function0 onDismiss, String dismissLabel, ImageVector imageVector, Composer composer, int changed,
            int defaults) {
        Composer restartGroup = composer.startRestartGroup(923507732);
        // Compose change bits: each parameter is marked as changed or unchanged since the last composition
        int dirty;
        // Example: title owns bits 0x6. When the caller left them zero, a changed title adds 4 and
        // an unchanged one adds 2.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changedInstance(onDismiss) ? 16384 : 8192;
        }
        String dismissText;
        if ((0x30000 & changed) == 0) {
            int bits;
            // A parameter about to be replaced by its default is recorded as unchanged (65536),
            // since its passed value does not matter.
            if ((defaults & 0x20) == 0) {
                dismissText = dismissLabel;
                if (restartGroup.changed(dismissLabel)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                dismissText = dismissLabel;
                bits = 65536;
            }
            dirty |= bits;
        } else {
            dismissText = dismissLabel;
        }
        ImageVector icon;
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0) {
                icon = imageVector;
                if (restartGroup.changed(imageVector)) {
                    bits = 1048576;
                } else {
                    bits = 524288;
                }
            } else {
                icon = imageVector;
                bits = 524288;
            }
            dirty |= bits;
        } else {
            icon = imageVector;
        }
        // The body may be skipped only when every tracked slot holds its unchanged pattern; the
        // lowest bit of dirty is passed to shouldExecute as given.
        if (restartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            restartGroup.startDefaults();
            // When the lowest bit of changed is set and defaults are still valid, dismissText and
            // icon are kept as passed; otherwise the defaults are resolved afresh. In both
            // branches the dirty slots of defaulted parameters are cleared.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if ((defaults & 0x20) != 0) {
                    dismissText = StringResourcesKt.stringResource((StringResource) SettingsRegistry.getActionCancel(), restartGroup, 0);
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    icon = AppIcons.getIconAi();
                    dirty &= ~0x380000;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(923507732, dirty, -1, "com.welrotra.ui.components.ConfirmActionDialog (ConfirmActionDialog.kt:27)");
            }
            int dismissBits = 0xe000 & dirty;
            // The cached confirm lambda is rebuilt when onConfirm reads as changed (2048), when
            // onDismiss reads as changed (16384), or when nothing is remembered yet, so a replaced
            // callback is not kept alive.
            boolean invalid = (dirty & 0x1c00) == 2048 | dismissBits == 16384;
            Object remembered = restartGroup.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ConfirmDismissLambda(onConfirm, onDismiss, (byte) 0);
                restartGroup.updateRememberedValue(remembered);
            }
            // Passes the dirty slots through in BrandDialog's parameter order, plus a fixed bit
            // group for the literal true argument.
            BrandDialogKt.BrandDialog(title, message, confirmLabel, (Function0) remembered, onDismiss, dismissText, icon, true, restartGroup,
                    dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty & 0x380 | dismissBits | 0x70000 & dirty | dirty & 0x380000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // A null scope means no restart is registered. Otherwise the scope gets a lambda that
        // calls back with the resolved dismissText and icon and the original changed and defaults.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogUpdate(title, message, confirmLabel, onConfirm, onDismiss, dismissText, icon, changed, defaults));
        }
    }
}
