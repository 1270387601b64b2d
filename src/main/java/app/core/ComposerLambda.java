/*
 * Lets one Function0 class stand in for two static lambdas of ComposerImpl, chosen by a kind byte
 * and each invoked through LibraryLambdas.invokeStatic with the stored composer as its argument.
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
        // Both kinds return the composer's current stack trace (doCompose's and invokeMovableContent's lambdas).
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(ComposerImpl.class, "doCompose_aFTiNEg$lambda$1$1", this.composer);
            // Any nonzero kind takes this branch, not just 1.
            default:
                return LibraryLambdas.invokeStatic(ComposerImpl.class, "invokeMovableContentLambda$lambda$1", this.composer);
        }
    }
}
