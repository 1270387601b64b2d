/*
 * Captures every argument of a SelfDestructTimer composable call and replays it each time it is
 * invoked with a Composer and a changed int. The stored changed mask is adjusted before each call,
 * while defaults, the two color longs, the timeout and the modifier pass through exactly as
 * captured.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelfDestructTimerLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final float alpha;
    public final long endColor;
    public final kotlin.time.Instant instant2;
    public final Modifier modifier;
    public final long startColor;
    public final long textStyle;
    public final long timeoutMillis;

    public SelfDestructTimerLambda(kotlin.time.Instant instant2, long timeoutMillis, Modifier modifier, float alpha, long startColor, long endColor, long textStyle, int changed, int defaults) {
        this.instant2 = instant2;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
        this.alpha = alpha;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Integer number = (Integer) changedObj;
        // The incoming int is only unboxed, which fails on a non-Integer; its value is never used.
        number.intValue();
        // The lowest bit is ORed into the stored mask before updateChangedFlags adjusts it, so
        // every replay carries that bit regardless of the captured value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelfDestructTimerKt.SelfDestructTimer_uDVeL48(this.instant2, this.timeoutMillis, this.modifier, this.alpha, this.startColor, this.endColor, this.textStyle, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
