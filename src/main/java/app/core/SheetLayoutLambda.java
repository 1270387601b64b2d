/*
 * One Function1 class serving two Material3 internal lambdas, picked by constructor. The
 * SheetState constructor sets mode 0 and forwards to the bottom sheet anchor lambda with a
 * DraggableAnchorsConfig argument; the Placeable constructor sets mode 1 and forwards to
 * horizontalCenterOptically's placement lambda with a PlacementScope. owner holds whichever object
 * that constructor received.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.layout.Placeable;

public final class SheetLayoutLambda implements Function1
{
    public final byte mode;
    public final float startX;
    public final float endX;
    public final float offset;
    public final Object owner;

    public SheetLayoutLambda(final SheetState sheetState, final float startX, final float endX, final float offset) {
        this.mode = 0;
        this.owner = sheetState;
        this.startX = startX;
        this.endX = endX;
        this.offset = offset;
    }

    /**
     * Arguments shift by one here: x goes to startX, startX to endX and endX to offset, so field
     * names fit only mode 0.
     */
    public SheetLayoutLambda(final float x, final float startX, final float endX, final Placeable placeable) {
        this.mode = (byte)1;
        this.startX = x;
        this.endX = startX;
        this.offset = endX;
        this.owner = placeable;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                // The SheetState cast holds because only the first constructor sets mode 0; the
                // argument must be a DraggableAnchorsConfig.
                return LibraryLambdas.invokeStatic(BottomSheetScaffoldKt.class, "StandardBottomSheet_w7I5h1o$lambda$13$lambda$12$lambda$11", (SheetState)this.owner, this.startX, this.endX, this.offset, (DraggableAnchorsConfig)o);
            }
            case 1: {
                // The argument must be a Placeable.PlacementScope, or the cast throws
                // ClassCastException.
                return LibraryLambdas.invokeStatic(HorizontalCenterOpticallyKt.class, "horizontalCenterOptically_4j6BHR0$lambda$1$lambda$0", this.startX, this.endX, this.offset, (Placeable)this.owner, (Placeable.PlacementScope)o);
            }
        }
    }
}
