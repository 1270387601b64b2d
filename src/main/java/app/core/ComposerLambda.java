package app.core;

import androidx.compose.runtime.ComposerImpl;

public final class ComposerLambda implements ActionCallback {
    public final byte kind;
    public final ComposerImpl composer;

    public ComposerLambda(ComposerImpl composerImpl, byte kind) {
        this.kind = kind;
        this.composer = composerImpl;
    }

    @Override // app.core.ActionCallback
    public final Object invoke() {
        // Kind 0 calls b; every other kind calls a.
        switch (this.kind) {
            case 0:
                return ComposerImpl.b(this.composer);
            default:
                return ComposerImpl.a(this.composer);
        }
    }
}
