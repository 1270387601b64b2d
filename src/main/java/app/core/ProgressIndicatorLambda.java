/*
 * Captures the arguments of a circular progress indicator composable so that it can be called
 * again later as a (Composer, Integer) function. Each constructor fixes the variant. The two
 * constructors take their parameters in different orders, which keeps the overloads distinct.
 * invoke replays the call through ComposeBridge using the stored fields.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorLambda implements Function2 {
    public final byte variant;
    public final float strokeWidth;
    public final Modifier modifier;
    public final long color;
    public final float gapSize;
    public final long trackColor;
    public final int progress;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressIndicatorLambda(float f, Modifier modifier, long j, float f2, long j2, int i, int i2, int i3) {
        this.variant = (byte) 0;
        this.strokeWidth = f;
        this.modifier = modifier;
        this.color = j;
        this.gapSize = f2;
        this.trackColor = j2;
        this.progress = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    public ProgressIndicatorLambda(Modifier modifier, long j, float f, long j2, int i, float f2, int i2, int i3) {
        this.variant = (byte) 1;
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f;
        this.trackColor = j2;
        this.progress = i;
        this.gapSize = f2;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; variant 0 replays the determinate indicator,
        // variant 1 the indeterminate one.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Variant 0 hands both the stored changedFlags and the Integer from obj2 to the
                // bridge, and returns whatever the bridge returns.
                return ComposeBridge.CircularProgressIndicator_lambda(this.strokeWidth, this.modifier, this.color, this.gapSize, this.trackColor, this.progress, this.changedFlags, this.defaultFlags, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                // Variant 1 ignores obj2 and ORs 1 into the stored changedFlags, so 4 becomes 5.
                // It returns Unit after the call.
                ComposeBridge.CircularProgressIndicator_4lLiAd8(this.modifier, this.color, this.strokeWidth, this.trackColor, this.progress, this.gapSize, composer2, this.changedFlags | 1, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
