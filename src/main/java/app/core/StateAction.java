/*
 * Holds two Compose MutableState values and, on each invoke, writes the fixed values of the branch
 * kind picks: most branches reset both, some toggle flag and clear text, some act only when flag
 * reads false. The states are untyped, so text receives strings, Booleans, null or an empty set
 * depending on kind.
 */
package app.core;

import kotlin.collections.SetsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class backs many callbacks. kind selects the branch, each branch writes fixed values into
 * the two captured states, and every branch returns Unit.INSTANCE.
 */
public final class StateAction implements Function0 {
    /**
     * Values 0 to 22 have their own cases; any other value, including a negative byte, runs
     * default.
     */
    public final byte kind;
    /**
     * Kinds 2, 9, 14 and default unbox it as a Boolean, so it must hold a non-null Boolean there
     * or a NullPointerException is thrown.
     */
    public final MutableState flag;
    public final MutableState text;

    public StateAction(MutableState flag, MutableState text, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0, 1 and 10 behave the same: flag false, text empty.
            case 0: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                text.setValue("");
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                text.setValue("");
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // A set flag is cleared along with text; an unset one is only set.
                if ((Boolean) flag.getValue()) {
                    text.setValue("");
                    flag.setValue(Boolean.FALSE);
                } else {
                    flag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(null);
                // Text is handed to ChatScreenKt.clearFlag instead of being written directly.
                ChatScreenKt.clearFlag(text);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Kinds 4 and 15 behave the same.
                flag.setValue(null);
                text.setValue("");
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Kinds 5 and 6 are identical; kind 13 does the same after one extra call.
                flag.setValue(null);
                text.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(null);
                text.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                text.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                // Kinds 8 and 16 both store an empty set in text.
                text.setValue(SetsKt.emptySet());
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Flips flag, then rereads it; text is cleared only when the flip left flag false,
                // e.g. true becomes false and text becomes empty. Kind 14 is identical.
                flag.setValue(!(Boolean) flag.getValue());
                if (!(Boolean) flag.getValue()) {
                    text.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                text.setValue("");
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Kinds 11 and 12 store the same Boolean.FALSE in both states.
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                text.setValue(value);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                text.setValue(value);
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // The pending SSO redirect is cleared before the two states are reset.
                LoginWithIdActionsKt.clearPendingSsoRedirect();
                flag.setValue(null);
                text.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(!(Boolean) flag.getValue());
                if (!(Boolean) flag.getValue()) {
                    text.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(null);
                text.setValue("");
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                text.setValue(SetsKt.emptySet());
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Flag is written through GroupChatScreenContent.setFlagState rather than
                // setValue.
                GroupChatScreenContent.setFlagState(flag, false);
                text.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Here flag gets an empty string and text a Boolean, unlike most kinds.
                flag.setValue("");
                text.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.FALSE);
                text.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Kinds 20 and 22 are identical.
                flag.setValue(Boolean.TRUE);
                text.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                // Text is set false only when LoginWithIdScreenKt.isBusy(flag) returns false;
                // otherwise nothing changes.
                if (!LoginWithIdScreenKt.isBusy(flag)) {
                    text.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState flag = this.flag;
                MutableState text = this.text;
                flag.setValue(Boolean.TRUE);
                text.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                State flag = this.flag;
                MutableState text = this.text;
                // Flag is only read here; text is set false when it reads false.
                if (!(Boolean) flag.getValue()) {
                    text.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
