package androidx.compose.foundation.text.input.internal;

import app.core.Callback;

/**
 * Dispatches a Long to one of two handlers. An h of 0 selects the legacy adapter; any other value
 * selects the session handler.
 */
public final class a implements Callback {
    public final byte h;

    @Override // app.core.Callback
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        switch (this.h) {
            case 0:
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.e(l);
            default:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.e(l);
        }
    }

    public a(byte b) {
        this.h = b;
    }
}
