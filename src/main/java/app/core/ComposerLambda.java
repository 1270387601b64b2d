/*
 * Function0 that defers to one of two static ComposerImpl helpers on the captured composer. Kind 0
 * calls b, and every other kind calls a; the helper's result is returned unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;

public final class ComposerLambda implements Function0 {
    public final byte kind;
    public final ComposerImpl composer;

    public ComposerLambda(ComposerImpl composerImpl, byte kind) {
        this.kind = kind;
        this.composer = composerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposerImpl.b(this.composer);
            default:
                return ComposerImpl.a(this.composer);
        }
    }
}
