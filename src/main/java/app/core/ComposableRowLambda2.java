/*
 * Captures a row scope, width, color and change flags so that a Compose lambda taking a Composer
 * can later draw one VoiceNoteComponents.waveBar with them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class ComposableRowLambda2 implements Function2 {
    public final RowScope rowScope;
    public final float width;
    public final long color;
    public final int changed;

    public ComposableRowLambda2(RowScope rowScope, float width, long color, int changed) {
        this.rowScope = rowScope;
        this.width = width;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Only the first argument, the Composer, is used; the second is ignored and the call
        // returns Unit.
        VoiceNoteComponents.waveBar(this.rowScope, this.width, this.color, composer, this.changed);
        return Unit.INSTANCE;
    }
}
