/*
 * Packs the arguments of one of two composable calls so they can run later as a Function2 taking a
 * Composer and an int. The first constructor stores a list item's content, modifier, four
 * Function2 slots, ListItemColors, two floats and two flag ints, and it sets variant 0. The second
 * stores a search bar's state, content, modifier, shape, colors, two floats, insets, scroll
 * behavior and flags, and it sets variant 1. invoke casts the untyped slots back to their types
 * and hands everything, plus its own two arguments, to the matching ComposeBridge method.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposeItemLambda implements Function2 {
    public final byte variant;
    /**
     * Variant 0 keeps the first of the four Function2 slots here; variant 1 keeps the
     * SearchBarState.
     */
    public final Object firstSlot;
    public final Function2 content;
    public final Modifier modifier;
    /**
     * Variant 0 keeps the second Function2 here and variant 1 the Shape; thirdSlot likewise holds
     * the third Function2 or the SearchBarColors.
     */
    public final Object secondSlot;
    public final Object thirdSlot;
    /**
     * Both floats are passed through unchanged, in the same argument position for either variant.
     */
    public final float elevationA;
    public final float elevationB;
    /**
     * Variant 0 keeps the fourth Function2 here; variant 1 keeps the WindowInsets.
     */
    public final Object fourthSlot;
    /**
     * Whatever its name says, only variant 0 stores ListItemColors here; variant 1 stores the
     * SearchBarScrollBehavior.
     */
    public final Object colors;
    public final int flagsA;
    public final int flagsB;

    /**
     * Variant 0: firstSlot to fourthSlot hold Function2 lambdas and colors holds ListItemColors.
     */
    public ComposeItemLambda(Function2 content, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, ListItemColors listItemColors, float elevationA, float elevationB, int flagsA, int flagsB) {
        this.variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.thirdSlot = function23;
        this.fourthSlot = function24;
        this.colors = listItemColors;
        this.elevationA = elevationA;
        this.elevationB = elevationB;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * This constructor maps the search bar arguments onto the shared slots in the order that the
     * default branch of invoke casts them back.
     */
    public ComposeItemLambda(SearchBarState searchBarState, Function2 content, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float elevationA, float elevationB, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int flagsA, int flagsB) {
        this.variant = 1;
        this.firstSlot = searchBarState;
        this.content = content;
        this.modifier = modifier;
        this.secondSlot = shape;
        this.thirdSlot = searchBarColors;
        this.elevationA = elevationA;
        this.elevationB = elevationB;
        this.fourthSlot = windowInsets;
        this.colors = searchBarScrollBehavior;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only the two constructors set variant, and only to 0 or 1, so the default branch always
        // means the search bar.
        switch (this.variant) {
            case 0:
                ListItemColors listItemColors = (ListItemColors) this.colors;
                // arg1 must be a Composer and arg2 a non-null Integer, or the cast or the unboxing
                // throws.
                return ComposeBridge.ListItem_lambda(this.content, this.modifier, (Function2) this.firstSlot, (Function2) this.secondSlot, (Function2) this.thirdSlot, (Function2) this.fourthSlot, listItemColors, this.elevationA, this.elevationB, this.flagsA, this.flagsB, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                SearchBarScrollBehavior searchBarScrollBehavior = (SearchBarScrollBehavior) this.colors;
                return ComposeBridge.TopSearchBar_lambda((SearchBarState) this.firstSlot, this.content, this.modifier, (Shape) this.secondSlot, (SearchBarColors) this.thirdSlot, this.elevationA, this.elevationB, (WindowInsets) this.fourthSlot, searchBarScrollBehavior, this.flagsA, this.flagsB, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
