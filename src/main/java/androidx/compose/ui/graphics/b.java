package androidx.compose.ui.graphics;

import app.core.LibraryLambdas;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Wraps an android.graphics.ColorSpace as a DoubleFunction. An h of 0 uses helper c and any other
 * value uses helper d; both receive the same ColorSpace.
 */
public final class b implements DoubleFunction {
    public final byte h;
    public final ColorSpace i;

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        double dC;
        ColorSpace colorSpace = this.i;
        switch (this.h) {
            case 0:
                dC = (Double) LibraryLambdas.invokeStatic(ColorSpaceVerificationHelper.class, "composeColorSpace$lambda$2", colorSpace, d);
                break;
            default:
                dC = (Double) LibraryLambdas.invokeStatic(ColorSpaceVerificationHelper.class, "composeColorSpace$lambda$3", colorSpace, d);
                break;
        }
        return dC;
    }

    public b(ColorSpace colorSpace, byte b) {
        this.h = b;
        this.i = colorSpace;
    }
}
