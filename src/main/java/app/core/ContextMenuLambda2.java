/*
 * Dispatches an eight-argument call to one of two context-menu composable functions, chosen by the
 * byte fixed at construction: 0 routes to ContextMenuItems.contextMenuItem, and any other value
 * routes to the Compose library helper. Arguments are cast by position, so callers must pass them
 * in the order the selected target expects.
 */
package app.core;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContextMenuLambda2 implements ut1 {
    public final byte type;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        switch (this.type) {
            case 0:
                // This branch takes the callback fifth and the starter sixth, and the default
                // branch swaps them.
                return ContextMenuItems.contextMenuItem((Attachment2) first, (String) second, (Boolean) third, (Integer) fourth, (ActionCallback) fifth, (CallStarter) sixth, (Composer) seventh, (Integer) eighth);
            default:
                return ComposableSingletons$ContextMenuUiKt.b((Modifier) first, (String) second, (Boolean) third, (ContextMenuColors) fourth, (CallStarter) fifth, (ActionCallback) sixth, (Composer) seventh, (Integer) eighth);
        }
    }

    public ContextMenuLambda2(byte type) {
        this.type = type;
    }
}
