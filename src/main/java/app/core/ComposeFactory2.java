/*
 * Sends one three-argument composable call to a screen content function, picked by the byte fixed
 * at construction. The scope is cast to ColumnScope for kinds 5 and 6 and to RowScope for every
 * other kind. The Composer and the changed flags are passed through unchanged. Each call reads
 * only the immutable kind, so one instance can be reused across recompositions.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * Three-argument composable content (scope, Composer, changed flags) selected by kind: the scoped
 * bodies of the About, backup, change-password and contact-detail screens.
 */
public final class ComposeFactory2 implements Function3 {
    public final byte kind;

    public ComposeFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A scope of the wrong type fails with ClassCastException at the cast. For example, kind
        // 19 needs a RowScope and goes to BackupScreenComposables.labelText.
        switch (this.kind) {
            case 5:
                return AboutScreenSingletons.settingsRowsContent((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 6:
                return AboutScreenSingletons.settingsIconRowContent((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 7:
                return AboutScreenSingletons.rowTextContent((RowScope) scope, (Composer) composer, (Integer) changed);
            case 8:
                return AboutScreenSingletons.rowText2Content((RowScope) scope, (Composer) composer, (Integer) changed);
            case 19:
                return BackupScreenComposables.labelText((RowScope) scope, (Composer) composer, (Integer) changed);
            case 20:
                return BackupScreenComposables.secondaryTextContent((RowScope) scope, (Composer) composer, (Integer) changed);
            case 25:
                return ChangePasswordComposables.ChangePasswordLabel((RowScope) scope, (Composer) composer, (Integer) changed);
            case 26:
                return ContactDetailComposables.iconTextRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 27:
                return ContactDetailComposables.blockIconTextRow((RowScope) scope, (Composer) composer, (Integer) changed);
            default:
                // A kind with no case fails here instead of returning null. Kind 13, for example,
                // is handled by ComposeFactory and not by this class.
                throw new IllegalStateException("ComposeFactory2 kind " + this.kind);
        }
    }
}
