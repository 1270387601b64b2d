/*
 * Zero-argument click callback whose byte variant picks one of two behaviours over four shared
 * Compose states and a three-argument callback. Variant 0 is a guarded one-shot submit that raises
 * a busy flag and passes trimmed text, the selection as a list and a byte array. Every other
 * variant lowers the flag and forwards three strings. The same state slots hold different types
 * per variant, so the caller must supply states that match the variant.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class ActionClickHandler implements Function0 {
    public final byte variant;
    public final Function3 callback;
    public final MutableState flagState;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState extraState;

    public ActionClickHandler(Function3 callback, MutableState flagState, MutableState primaryState,
            MutableState secondaryState, MutableState extraState, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.flagState = flagState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        State extraState = this.extraState;
        State secondaryState = this.secondaryState;
        State primaryState = this.primaryState;
        MutableState flagState = this.flagState;
        Function3 callback = this.callback;
        switch (variant) {
            case 0:
                // Submits once: only while idle, with non-blank text and a non-empty selection
                if (!(Boolean) flagState.getValue() && !kotlin.text.StringsKt.isBlank((String) primaryState.getValue())
                        && !((Collection) (Set) secondaryState.getValue()).isEmpty()) {
                    // Set before the callback runs, so a repeat click meets the raised flag and
                    // does nothing until something clears it.
                    flagState.setValue(Boolean.TRUE);
                    // Text such as "  hi " arrives as "hi"; the set is copied into a list, and the
                    // extra value is cast to byte[] without a null check.
                    callback.invoke(kotlin.text.StringsKt.trim((CharSequence) (String) primaryState.getValue()).toString(),
                            kotlin.collections.CollectionsKt.toList((Iterable) (Set) secondaryState.getValue()),
                            (byte[]) extraState.getValue());
                }
                return unit;
            default:
                {
                    // The flag is cleared first, so it stays cleared even if a null check below
                    // throws.
                    flagState.setValue(Boolean.FALSE);
                    String first = (String) primaryState.getValue();
                    // A null first or second value throws NullPointerException before the callback
                    // is reached.
                    Objects.requireNonNull(first);
                    String second = (String) secondaryState.getValue();
                    Objects.requireNonNull(second);
                    String extra = (String) extraState.getValue();
                    // A null extra reaches the callback as an empty string.
                    callback.invoke(first, second, extra == null ? "" : extra);
                    return unit;
                }
        }
    }
}
