/*
 * Packs three captured values into one two-argument callback and dispatches on kind to a
 * composable content function, or to StringValuesKt.b in the default case. The same three fields
 * hold different types for each kind, so every cast in invoke depends on the constructor having
 * stored the matching types.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

public final class SwitchingComposable implements Callback2 {
    public final byte kind;
    public final Object $this_AnimatedContent;
    public final boolean $showing;
    public final Object $selectedPanel;

    public SwitchingComposable(Modifier fabModifier, boolean visible, CallStarter fabContent) {
        this.kind = (byte) 0;
        this.$this_AnimatedContent = fabModifier;
        this.$showing = visible;
        this.$selectedPanel = fabContent;
    }

    /**
     * The String goes into $selectedPanel and the Object into $this_AnimatedContent, which is how
     * kind 1 reads them back.
     */
    public SwitchingComposable(String selectedSubtitle, Object showPipSurface, boolean setPipSurface) {
        this.kind = (byte) 1;
        this.$this_AnimatedContent = showPipSurface;
        this.$selectedPanel = selectedSubtitle;
        this.$showing = setPipSurface;
    }

    /**
     * The caller picks the kind here. Kinds 2 and 3 expect a MutableState in $selectedPanel, and
     * any other kind expects a StringValuesBuilder and a Callback2.
     */
    public SwitchingComposable(boolean flag, Object onQrScanned, Object state, byte b) {
        this.kind = b;
        this.$showing = flag;
        this.$this_AnimatedContent = onQrScanned;
        this.$selectedPanel = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return BrandMarks.brandCoverContent((Modifier) this.$this_AnimatedContent, this.$showing, (CallStarter) this.$selectedPanel, (Composer) p1, (Integer) p2);
            case 1:
                return CallScreenHostKt.pipCallSurfaceContent(this.$this_AnimatedContent, (String) this.$selectedPanel, this.$showing, (Composer) p1, (Integer) p2);
            case 2:
                return ChatOverlayKt.chatOverlayContent(this.$showing, (ThemePalette) this.$this_AnimatedContent, (MutableState) this.$selectedPanel, (Composer) p1, (Integer) p2);
            case 3:
                return MessageBubbleKt.fileBubbleDetail(this.$showing, (String) this.$this_AnimatedContent, (MutableState) this.$selectedPanel, (Composer) p1, (Integer) p2);
            // Kinds 0 to 3 receive a Composer and an Integer, but the default branch receives a
            // String and a List as its two arguments.
            default:
                return StringValuesKt.b(this.$showing, (StringValuesBuilder) this.$this_AnimatedContent, (Callback2) this.$selectedPanel, (String) p1, (List) p2);
        }
    }
}
