/*
 * Holds one MutableState and a byte code, and when invoked writes a value into that state picked
 * by the code. Codes 0 through 28 store a constant (FALSE, TRUE, integer 0, or null) or pass a
 * boolean through GroupChatScreenContent.setBooleanState; any other code flips the current
 * boolean.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {
    /**
     * Fixed at construction; it picks both the value written and its type, so the state must hold
     * a type that fits its code.
     */
    public final byte opCode;
    /**
     * Holds Boolean for most codes, Integer for 25 and 26, and null after 4, 6, 12, 15 and 17.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, byte opCode) {
        this.opCode = opCode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (opCode) {
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                // Autoboxes to Integer 0, so for this code the state holds a number, not a
                // Boolean.
                state.setValue(0);
                break;
            case 25:
                state.setValue(0);
                break;
            case 24:
                // Routes the write through the helper instead of calling setValue directly.
                GroupChatScreenContent.setBooleanState(state, false);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 22:
                GroupChatScreenContent.setBooleanState(state, true);
                break;
            case 21:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(null);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(null);
                break;
            case 14:
                GroupChatScreenContent.setBooleanState(state, false);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(null);
                break;
            case 11:
                GroupChatScreenContent.setBooleanState(state, false);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 6:
                state.setValue(null);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
                state.setValue(null);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            // Reads then writes, so two calls restore the start value: TRUE becomes FALSE, then
            // TRUE again. A null or non-Boolean value makes the cast or unboxing throw.
            default:
                boolean value = ((Boolean) state.getValue()).booleanValue();
                state.setValue(Boolean.valueOf(!value));
                break;
        }
        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
