/*
 * Recompose callback for a live waveform. It keeps the arguments of the original call and, when
 * invoked with a Composer, calls VoiceNoteComponents.LiveWaveform_8V94_ZQ again with them, then
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class WaveformComposable implements Function2 {
    public final List amplitudes;
    public final long color;
    public final int defaultFlags;
    public final int flags;
    public final int changed;
    public final float width;
    public final Modifier modifier;

    public WaveformComposable(List list, long j, Modifier modifier, int i, float f, int i2, int i3) {
        this.amplitudes = list;
        this.color = j;
        this.modifier = modifier;
        this.flags = i;
        this.width = f;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // The captured changed mask gets its lowest bit set and goes through updateChangedFlags
        // before reuse, while defaultFlags is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaultFlags;
        VoiceNoteComponents.LiveWaveform_8V94_ZQ(this.amplitudes, this.color, this.modifier, this.flags, this.width, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
