/*
 * A Function0 that copies the current rect from rectState into menuWidth$delegate, paired with the
 * fixed positionProvider.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

public final class RectStateUpdater implements Function0 {
    public final MutableState rectState;
    public final GroupMemberDisplay positionProvider;
    public final MutableState menuWidth$delegate;

    public RectStateUpdater(MutableState rectState, GroupMemberDisplay positionProvider, MutableState menuWidth$delegate) {
        this.rectState = rectState;
        this.positionProvider = positionProvider;
        this.menuWidth$delegate = menuWidth$delegate;
    }

    /**
     * Returns Unit whether or not anything was written.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null rect leaves menuWidth$delegate unchanged, so it keeps its previous pair.
        Rect rect = (Rect) this.rectState.getValue();
        if (rect != null) {
            this.menuWidth$delegate.setValue(new Pair(this.positionProvider, rect));
        }
        return Unit.INSTANCE;
    }
}
