/*
 * Captures every argument of a chip or search-field composable call so the call can be replayed
 * later as a Compose Function2 that takes a Composer and a boxed Integer. Each constructor fills
 * all seventeen fields and fixes the kind. invoke then casts the shared fields back, passes them
 * in the order the target expects, and appends the composer and the unboxed integer. Kind 0 calls
 * ComposeBridge.InputChip_lambda directly, while kind 1 goes through LibraryLambdas.invokeStatic
 * with the SearchBarDefaults class and the lambda's name.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * kind 0 forwards to InputChip and kind 1 to SearchBarDefaults's InputField lambda. Shared fields hold different
 * types per kind, and each field name lists both meanings; invoke casts them back, so a stored
 * value of the wrong type fails only when invoked.
 */
public final class SelectableChipLambda implements Function2 {
    public final byte kind;
    /**
     * A Function0 action callback for kind 0 and a SearchBarDefaults instance for kind 1.
     */
    public final Object receiver;
    /**
     * A Function2 slot for kind 0, passed after thirdSlot, and the String text for kind 1.
     */
    public final Object textOrSlot;
    /**
     * shapeOrCallback, chipColorsOrCallback and elevationOrCallback hold a Shape,
     * SelectableChipColors and SelectableChipElevation for kind 0, and three Function1 callbacks
     * for kind 1.
     */
    public final Object shapeOrCallback;
    public final Object chipColorsOrCallback;
    /**
     * Used by both kinds: it is the first argument to InputChip_lambda and comes after the second
     * callback for InputField.
     */
    public final boolean active;
    public final Object elevationOrCallback;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    /**
     * A BorderStroke for kind 0 and a TextFieldColors for kind 1; in both branches it is the last
     * object passed before the interaction source.
     */
    public final Object borderOrFieldColors;
    public final MutableInteractionSource interactionSource;
    /**
     * changedFlags, changedFlagsHigh and defaultFlags reach both targets unchanged, in that order,
     * right before the composer.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;
    public final int defaultFlags;

    /**
     * Parameters follow the order invoke passes them to InputChip_lambda; extraSlot is stored in
     * textOrSlot and so is passed after thirdSlot.
     */
    public SelectableChipLambda(boolean active, Function0 actionCallback, Function2 firstSlot, Modifier modifier, boolean enabled, Function2 secondSlot, Function2 thirdSlot, Function2 extraSlot, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource interactionSource, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.kind = 0;
        this.active = active;
        this.receiver = actionCallback;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.textOrSlot = extraSlot;
        this.shapeOrCallback = shape;
        this.chipColorsOrCallback = selectableChipColors;
        this.elevationOrCallback = selectableChipElevation;
        this.borderOrFieldColors = borderStroke;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameters are kept in the order they are passed to the InputField lambda, so the String and
     * callbacks fill the shared fields used differently by kind 0.
     */
    public SelectableChipLambda(SearchBarDefaults searchBarDefaults, String str, Function1 callback, Function1 callback2, boolean active, Function1 callback3, Modifier modifier, boolean enabled, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, TextFieldColors textFieldColors, MutableInteractionSource interactionSource, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.kind = (byte) 1;
        this.receiver = searchBarDefaults;
        this.textOrSlot = str;
        this.shapeOrCallback = callback;
        this.chipColorsOrCallback = callback2;
        this.active = active;
        this.elevationOrCallback = callback3;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.borderOrFieldColors = textFieldColors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Object borderOrFieldColors = this.borderOrFieldColors;
        Object elevationOrCallback = this.elevationOrCallback;
        Object chipColorsOrCallback = this.chipColorsOrCallback;
        Object shapeOrCallback = this.shapeOrCallback;
        Object textOrSlot = this.textOrSlot;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                Function0 actionCallback = (Function0) receiver;
                // Despite the local's name, this is the extraSlot given to the first constructor.
                Function2 suspendFunction2 = (Function2) textOrSlot;
                Shape shape = (Shape) shapeOrCallback;
                SelectableChipColors selectableChipColors = (SelectableChipColors) chipColorsOrCallback;
                SelectableChipElevation selectableChipElevation = (SelectableChipElevation) elevationOrCallback;
                BorderStroke borderStroke = (BorderStroke) borderOrFieldColors;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return ComposeBridge.InputChip_lambda(this.active, actionCallback, this.firstSlot, this.modifier, this.enabled, this.secondSlot, this.thirdSlot, suspendFunction2, shape, selectableChipColors, selectableChipElevation, borderStroke, this.interactionSource, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
            }
            // Any kind other than 0 takes this branch; only the second constructor sets a nonzero
            // kind.
            default: {
                SearchBarDefaults searchBarDefaults = (SearchBarDefaults) receiver;
                String str = (String) textOrSlot;
                Function1 callback = (Function1) shapeOrCallback;
                Function1 callback2 = (Function1) chipColorsOrCallback;
                Function1 callback3 = (Function1) elevationOrCallback;
                TextFieldColors textFieldColors = (TextFieldColors) borderOrFieldColors;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // For example, invoking a kind 1 instance with (composer, 1) passes the receiver,
                // text, two callbacks, active, the third callback, modifier, enabled, three slots,
                // colors, interaction source and the three flag ints, then composer and 1.
                return LibraryLambdas.invokeStatic(SearchBarDefaults.class, "InputField$lambda$44", searchBarDefaults, str, callback, callback2, this.active, callback3, this.modifier, this.enabled, this.firstSlot, this.secondSlot, this.thirdSlot, textFieldColors, this.interactionSource, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
            }
        }
    }
}
