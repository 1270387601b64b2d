package androidx.compose.ui.graphics;

import app.core.LibraryLambdas;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Callback to DoubleUnaryOperator. In this class the selector field is named a: 0 routes
 * through helper a, and any other value routes through helper b.
 */
public final class a implements DoubleUnaryOperator {
    public final byte a;
    public final Function1 b;

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        double dA;
        Function1 callback = this.b;
        switch (this.a) {
            case 0:
                dA = (Double) LibraryLambdas.invokeStatic(ColorSpaceVerificationHelper.class, "androidColorSpace$lambda$0", callback, d);
                break;
            default:
                dA = (Double) LibraryLambdas.invokeStatic(ColorSpaceVerificationHelper.class, "androidColorSpace$lambda$1", callback, d);
                break;
        }
        return dA;
    }

    public a(Function1 callback, byte b) {
        this.a = b;
        this.b = callback;
    }
}
