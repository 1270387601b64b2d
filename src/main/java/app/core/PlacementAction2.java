/*
 * Wraps two unrelated Compose callbacks in one Function1, chosen by the kind each constructor
 * sets. Kind 0 holds a MutableObjectIntMap and a NearestRangeKeyIndexMap and is invoked with an
 * IntervalList.Interval; kind 1 holds RectRulers and a Placeable and is invoked with a
 * PlacementScope. Both pass the stored index and length to the library lambda unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

public final class PlacementAction2 implements Function1 {
    public final byte kind;
    public final int index;
    public final int length;
    /**
     * Typed Object so both kinds fit; invoke casts it back to the type its constructor took, so
     * source and target must stay paired with kind.
     */
    public final Object source;
    public final Object target;

    public PlacementAction2(int index, int length, MutableObjectIntMap intObjectMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.kind = (byte) 0;
        this.index = index;
        this.length = length;
        this.source = intObjectMap;
        this.target = nearestRangeKeyIndexMap;
    }

    public PlacementAction2(RectRulers rectRulers, int index, int length, Placeable placeable) {
        this.kind = (byte) 1;
        this.source = rectRulers;
        this.index = index;
        this.length = length;
        this.target = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        int length = this.length;
        int index = this.index;
        Object source = this.source;
        // Case 0 reads the fields directly and the default case reads the local copies taken
        // above; both see the same values.
        switch (kind) {
            case 0:
                return LibraryLambdas.invokeStatic(NearestRangeKeyIndexMap.class, "lambda$2$lambda$1", this.index, this.length, (MutableObjectIntMap) this.source, (NearestRangeKeyIndexMap) this.target, (IntervalList.Interval) obj);
            default:
                return LibraryLambdas.invokeStatic(RulerAlignmentKt.class, "fitInside$lambda$2$lambda$1", (RectRulers) source, index, length, (Placeable) target, (Placeable.PlacementScope) obj);
        }
    }
}
