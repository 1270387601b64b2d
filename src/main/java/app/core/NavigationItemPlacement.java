/*
 * Forwards a layout placement pass to one of two NavigationItemKt placement routines. It passes
 * the stored placeables with their offsets, plus the PlacementScope received at invoke time. All
 * fields are final and set only in the constructor, so every invoke places the same four
 * placeables at the same positions.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

/**
 * Placement callback holding four placeables, each with its left and top offset. Kind 0 goes to
 * the label-and-top-icon placement of NavigationItemKt and any other kind to label-and-start-icon.
 */
public final class NavigationItemPlacement implements Function1 {
    public final byte kind;
    public final Placeable firstPlaceable;
    public final int firstLeft;
    public final int firstTop;
    public final Placeable secondPlaceable;
    public final int secondLeft;
    public final int secondTop;
    public final Placeable thirdPlaceable;
    public final int thirdLeft;
    public final int thirdTop;
    public final Placeable fourthPlaceable;
    public final int fourthLeft;
    public final int fourthTop;

    /**
     * Parameters arrive as placeable, left, top for each of the four placeables in turn, with kind
     * last.
     */
    public NavigationItemPlacement(Placeable placeable, int i2, int i3, Placeable placeable2, int i4, int i5, Placeable placeable3, int i6, int i7, Placeable placeable4, int i8, int i9, byte b2) {
        this.kind = b2;
        this.firstPlaceable = placeable;
        this.firstLeft = i2;
        this.firstTop = i3;
        this.secondPlaceable = placeable2;
        this.secondLeft = i4;
        this.secondTop = i5;
        this.thirdPlaceable = placeable3;
        this.thirdLeft = i6;
        this.thirdTop = i7;
        this.fourthPlaceable = placeable4;
        this.fourthLeft = i8;
        this.fourthTop = i9;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Both branches pass the same thirteen arguments in the same order and differ only
                // in the routine name.
                int i = this.fourthTop;
                return LibraryLambdas.invokeStatic(NavigationItemKt.class, "placeLabelAndTopIcon_qoqLrGI$lambda$37",
                    firstPlaceable, firstLeft, firstTop,
                    secondPlaceable, secondLeft, secondTop,
                    thirdPlaceable, thirdLeft, thirdTop,
                    fourthPlaceable, fourthLeft, i,
                    (Placeable.PlacementScope) obj
                );
            default:
                int i2 = this.fourthTop;
                return LibraryLambdas.invokeStatic(NavigationItemKt.class, "placeLabelAndStartIcon_nru01g4$lambda$38",
                    firstPlaceable, firstLeft, firstTop,
                    secondPlaceable, secondLeft, secondTop,
                    thirdPlaceable, thirdLeft, thirdTop,
                    fourthPlaceable, fourthLeft, i2,
                    (Placeable.PlacementScope) obj
                );
        }
    }
}
