package androidx.compose.foundation.text.input.internal;

import app.core.LibraryLambdas;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two actions on the stored object i. An h of 0 casts i to TransformedTextFieldState;
 * any other value casts it to CursorAnchorInfoController.
 */
public final class c implements Function0 {
    public final byte h;
    public final Object i;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.i;
        switch (this.h) {
            case 0:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3", "invokeSuspend$lambda$3$lambda$1", (TransformedTextFieldState) obj);
            default:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.CursorAnchorInfoController$startOrStopMonitoring$1", "invokeSuspend$lambda$0", (CursorAnchorInfoController) obj);
        }
    }

    public c(Object obj, byte b) {
        this.h = b;
        this.i = obj;
    }
}
