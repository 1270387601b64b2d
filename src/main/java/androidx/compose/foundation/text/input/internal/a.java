package androidx.compose.foundation.text.input.internal;

import app.core.LibraryLambdas;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a Long to one of two handlers. An h of 0 selects the legacy adapter; any other value
 * selects the session handler.
 */
public final class a implements Function1 {
    public final byte h;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        switch (this.h) {
            case 0:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1", "invokeSuspend$lambda$0", l);
            default:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1", "invokeSuspend$lambda$0", l);
        }
    }

    public a(byte b) {
        this.h = b;
    }
}
