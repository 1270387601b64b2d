/*
 * Stores a label, a content callback and flags, and when invoked renders one of three composables
 * chosen by the kind byte, passing the first argument as the Composer and ignoring the second.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableViewerLambda implements Callback2 {
    /**
     * 0 and 1 select the two media strip calls; any other value selects the full-screen photo
     * viewer.
     */
    public final byte kind;
    public final String label;
    public final ActionCallback content;
    public final int flags;

    public ComposableViewerLambda(String str, ActionCallback actionCallback, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.content = actionCallback;
        this.flags = i;
    }

    @Override // app.core.Callback2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ContactScreens.mediaStripEntry(this.label, this.content, composer, this.flags);
                break;
            case 1:
                ContactScreens.mediaStripRelaunch(this.label, this.content, composer, this.flags);
                break;
            default:
                // Only this branch sets bit 0 of the flags and passes them through
                // updateChangedFlags; the other two branches pass flags unchanged.
                ProfileAvatarKt.FullScreenPhotoViewer(this.label, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return unit;
    }
}
