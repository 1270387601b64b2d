/*
 * Placement callback for an OverflowMeasurePolicy measure pass. It holds two lists fixed at
 * construction, and when it is invoked with a Placeable.PlacementScope it forwards both lists and
 * the scope to one of the policy's static lambdas, reached through reflection.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class OverflowPlacementBlock implements Function1 {
    public final byte id;
    public final ArrayList items;
    /**
     * Declared as List, but the constructor only accepts an ArrayList.
     */
    public final List extraItems;

    public OverflowPlacementBlock(ArrayList arrayList, ArrayList arrayList2, byte b) {
        this.id = b;
        this.items = arrayList;
        this.extraItems = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        List list = this.extraItems;
        ArrayList arrayList = this.items;
        // The argument must be a PlacementScope; any other type throws ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Id 0 uses the policy's first placement lambda and every other id its second. Both receive the same two lists unchanged.
        if (b == 0) {
            return LibraryLambdas.invokeStatic(OverflowMeasurePolicy.class, "measure_3p2s80s$lambda$11", arrayList, list, placementScope);
        }
        // The lambda's return value is passed back unchanged as this function's result.
        return LibraryLambdas.invokeStatic(OverflowMeasurePolicy.class, "measure_3p2s80s$lambda$14", arrayList, list, placementScope);
    }
}
