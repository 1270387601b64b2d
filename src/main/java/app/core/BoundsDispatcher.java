/*
 * Supplies the bounds animation spec for Compose shared transitions by choosing one of three
 * library factories with the kind byte fixed at construction. The start and end rectangles are
 * passed through unchanged.
 */
package app.core;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class BoundsDispatcher implements BoundsTransform {
    public final byte kind;

    public BoundsDispatcher(byte b) {
        this.kind = b;
    }

    @Override // androidx.compose.animation.BoundsTransform
    public final FiniteAnimationSpec createAnimationSpec(Rect rect, Rect rect2) {
        switch (this.kind) {
            case 0:
                return AnimateBoundsModifierKt.a(rect, rect2);
            case 1:
                return SharedBoundsNode.a(rect, rect2);
            // Any kind other than 0 or 1, negative values included, takes this branch.
            default:
                return SharedTransitionDefaults.a(rect, rect2);
        }
    }
}
