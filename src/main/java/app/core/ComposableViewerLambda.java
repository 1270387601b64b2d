/*
 * Wraps one of three composable calls as a Function2 taking a Composer, so it can be stored and
 * invoked later. The kind byte selects the screen function, which receives the stored label,
 * content callback and flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableViewerLambda implements Function2 {
    public final byte kind;
    public final String label;
    public final Function0 content;
    public final int flags;

    public ComposableViewerLambda(String str, Function0 actionCallback, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.content = actionCallback;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not used; Unit is returned because Function2 must return a value.
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Kinds 0 and 1 pass flags unchanged; every other value goes to FullScreenPhotoViewer,
        // which receives bit 1 set on flags after updateChangedFlags.
        switch (this.kind) {
            case 0:
                ContactScreens.mediaStripEntry(this.label, this.content, composer, this.flags);
                break;
            case 1:
                ContactScreens.mediaStripRelaunch(this.label, this.content, composer, this.flags);
                break;
            default:
                ProfileAvatarKt.FullScreenPhotoViewer(this.label, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return unit;
    }
}
