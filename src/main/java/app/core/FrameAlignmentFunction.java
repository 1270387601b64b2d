/*
 * Turns a stored vertical alignment into a two-argument function whose behaviour is fixed by the
 * mode byte given at construction. Each call forwards the alignment and both arguments to a static
 * helper that LibraryLambdas finds by class and method name. Modes 0 to 2 expect an Integer and a
 * LayoutDirection, and any other mode expects an IntSize instead.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

public final class FrameAlignmentFunction implements Function2 {
    public final byte mode;
    public final Alignment.Vertical alignment;

    public FrameAlignmentFunction(Alignment.Vertical alignment, byte mode) {
        this.mode = mode;
        this.alignment = alignment;
    }

    // mode selects which alignment helper the vertical alignment is applied through
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                return LibraryLambdas.invokeStatic(Arrangement.class, "spacedBy_D5KLDUw$lambda$2", this.alignment, (Integer) p1, (LayoutDirection) p2);
            case 1:
                return LibraryLambdas.invokeStatic(Arrangement.class, "aligned$lambda$4", this.alignment, (Integer) p1, (LayoutDirection) p2);
            case 2:
                return LibraryLambdas.invokeStatic(Arrangement.Absolute.class, "spacedBy_D5KLDUw$lambda$1", this.alignment, (Integer) p1, (LayoutDirection) p2);
            default:
                // Every mode outside 0 to 2 lands here, so the first argument must then be an
                // IntSize or the cast throws ClassCastException.
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.WrapContentElement$Companion", "height$lambda$1", this.alignment, (IntSize) p1, (LayoutDirection) p2);
        }
    }
}
