/*
 * Holds a text field core node, an int, a measured Placeable and its MeasureScope so the placement
 * step of a scrolling measure pass can run later as a one-argument function. invoke forwards these
 * captured values, together with the PlacementScope it receives, to a TextFieldCoreModifierNode
 * lambda that it calls by name through LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class TextFieldPlacementLambda implements Function1 {
    public final byte variant;
    public final TextFieldCoreModifierNode node;
    /**
     * Passed unchanged as the second argument of the library lambda; this class does no arithmetic
     * on it.
     */
    public final int cursorOffset;
    public final Placeable placeable;
    public final MeasureScope measureScope;

    public TextFieldPlacementLambda(TextFieldCoreModifierNode textFieldCoreModifierNode, int i, Placeable placeable, MeasureScope measureScope, byte b) {
        this.variant = b;
        this.node = textFieldCoreModifierNode;
        this.cursorOffset = i;
        this.placeable = placeable;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        MeasureScope measureScope = this.measureScope;
        Placeable placeable = this.placeable;
        int i = this.cursorOffset;
        TextFieldCoreModifierNode textFieldCoreModifierNode = this.node;
        // obj must be a PlacementScope; variant 0 runs the vertical-scroll placement and every
        // other value the horizontal one, with identical arguments.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Each branch returns the lambda's result as it is, so the caller receives whatever object
        // invokeStatic yields.
        switch (b) {
            case 0:
                return LibraryLambdas.invokeStatic(TextFieldCoreModifierNode.class, "measureVerticalScroll_3p2s80s$lambda$3", textFieldCoreModifierNode, i, placeable, measureScope, placementScope);
            default:
                return LibraryLambdas.invokeStatic(TextFieldCoreModifierNode.class, "measureHorizontalScroll_3p2s80s$lambda$4", textFieldCoreModifierNode, i, placeable, measureScope, placementScope);
        }
    }
}
