/*
 * A deferred Compose call that renders LinkSafetyUi.ComposerLinkPreviewCard for the captured
 * preview state, passing the captured change flags on through the supplied Composer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLinkPreviewAction implements Function2 {
    public final byte $mode;
    public final LinkPreviewState previewData;
    public final int $$changed;

    public ComposeLinkPreviewAction(LinkPreviewState linkPreviewState, int i, byte b) {
        this.$mode = b;
        this.previewData = linkPreviewState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$mode;
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        LinkPreviewState linkPreviewState = this.previewData;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both mode branches make the same call, so the mode byte does not change what is drawn.
        // Bit 1 is ORed into the saved flags before updateChangedFlags.
        switch (b) {
            case 0:
                LinkSafetyUi.ComposerLinkPreviewCard(linkPreviewState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                LinkSafetyUi.ComposerLinkPreviewCard(linkPreviewState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
