/*
 * Three-argument slot function that forwards its captured state, together with the layout scope,
 * Composer and Integer it is called with, to one of seventeen content functions chosen by the
 * variant. Each call goes straight through, and the target's result is returned unchanged. Every
 * target receives the same single state.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeRowSlot implements TernaryFunction {
    /**
     * Fixed at construction: 0 to 15 each select a specific target, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final byte variant;
    /**
     * Passed as the first argument to whichever target the variant selects.
     */
    public final MutableState state;

    public ComposeRowSlot(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        byte variant = this.variant;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                // Here and in all other cases except 3 and 11 the first argument is cast to
                // RowScope. A scope of the wrong kind throws ClassCastException, and the third
                // argument is cast to Integer before the call.
                return AboutScreenHost.renderToggleLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 1:
                return DebugInfoScreenKt.encryptButtonLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 2:
                return DeviceSetupScreenKt.rowLoadingLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 3:
                // Cases 3 and 11 expect a ColumnScope instead.
                return DeviceSetupScreenKt.columnStatusContent(state, (ColumnScope) p, (Composer) p1, (Integer) p2);
            case 4:
                return DeviceSetupScreenKt.rowStatusIcon(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 5:
                return DeviceSetupScreenKt.rowProgressOrLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 6:
                return JoinRequestScreenKt.loadingLabelContent(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 7:
                return JoinRequestScreenKt.submitButtonContent(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 8:
                return LoginWithIdScreenKt.loadingLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 9:
                return LoginWithIdScreenKt.toggleLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 10:
                return LoginWithIdScreenKt.textButtonLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 11:
                return OrgVerificationScreenKt.headingText(state, (ColumnScope) p, (Composer) p1, (Integer) p2);
            case 12:
                return OrgVerificationScreenKt.primaryButtonContent(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 13:
                return OrgVerificationScreenKt.buttonLoadingContent(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 14:
                return OrgVerificationScreenKt.outlinedButtonContent(state, (RowScope) p, (Composer) p1, (Integer) p2);
            case 15:
                return SecuritySettingsScreenKt.ConfirmButtonLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
            // Variant 16 and every out-of-range value end up here; a variant of -1 or 42, for
            // example, also reaches this target.
            default:
                return SecuritySettingsScreenKt.ButtonProgressOrLabel(state, (RowScope) p, (Composer) p1, (Integer) p2);
        }
    }
}
