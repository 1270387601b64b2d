package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ProgressIndicatorKt;

/**
 * Returns a Float derived from value. Kind 0 returns it unchanged, kind 1 passes it through
 * the linear indicator's progress lambda, and any other kind through the circular one's.
 */
public final class ProgressValueSupplier implements Function0 {
    public final byte kind;
    public final float value;

    public ProgressValueSupplier(float f, byte b) {
        this.kind = b;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        float f = this.value;
        switch (i) {
            case 0:
                return Float.valueOf(f);
            case 1:
                return LibraryLambdas.invokeStatic(ProgressIndicatorKt.class, "LinearProgressIndicator__5eSR_E$lambda$16$lambda$15", f);
            default:
                return LibraryLambdas.invokeStatic(ProgressIndicatorKt.class, "CircularProgressIndicator_DUhRLBM$lambda$37$lambda$36", f);
        }
    }
}
