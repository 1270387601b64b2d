/*
 * A parameterless function object that acts on one shared MutableState, with the byte kind
 * choosing the action when invoke runs. Most kinds write a fixed Boolean and return Unit, kind 19
 * flips the current Boolean, and kind 3 reads the value as a Float. Kind 18 and every unlisted
 * kind hand the state to a Material3 library lambda and return its result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;

public final class FlagToggleAction implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 19, including negative bytes, falls through to
     * the default branch.
     */
    public final byte kind;
    public final MutableState state;

    public FlagToggleAction(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Reads without writing: the state must hold a Number, e.g. an Integer 2 comes
                // back as Float 2.0, while a Boolean here would throw ClassCastException.
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                return LibraryLambdas.invokeStatic(TooltipKt.class, "TooltipBox$lambda$4$lambda$3", mutableState);
            case 19:
                // Toggles in place, e.g. TRUE becomes FALSE; the state must hold a non-null
                // Boolean or the unboxing fails.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            default:
                // The library lambda's return value is passed back unchanged, as in kind 18.
                return LibraryLambdas.invokeStatic(WideNavigationRailKt.class, "Scrim_3J_VO9M$lambda$33$lambda$32$lambda$31", mutableState);
        }
    }
}
