/*
 * Handles input changes by writing into three shared MutableState holders, with the branch picked
 * by the kind byte. Kinds 0 and 1 store the text and clear the second state. Kinds 2 and 3 store
 * it only if it has at most six characters, all digits. Any other kind passes the value to a
 * TimePickerKt lambda.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

public final class PinTextChangeHandler implements Function1 {

    /**
     * Set once in the constructor, so a handler always takes the same branch.
     */
    public final byte kind;

    public final MutableState first;

    public final MutableState second;

    public final MutableState third;

    public PinTextChangeHandler(MutableState first, MutableState second, MutableState third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 resets the third state to null, while kinds 1 to 3 set it to false.
                this.first.setValue(StringUtils2.trim((String) value).toString());
                this.second.setValue(null);
                this.third.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.first.setValue((String) value);
                this.second.setValue(null);
                this.third.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                String digits = (String) value;
                // Longer input is dropped whole: for "1234567", no state changes. An empty string
                // passes and is stored.
                if (digits.length() <= 6) {
                    for (int i = 0; i < digits.length(); i++) {
                        // One non-digit, as in "12a", rejects the input and leaves every state
                        // unchanged.
                        if (!Character.isDigit(digits.charAt(i))) {
                            return Unit.INSTANCE;
                        }
                    }
                    this.first.setValue(digits);
                    this.second.setValue(null);
                    this.third.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                String pin = (String) value;
                if (pin.length() <= 6) {
                    for (int index = 0; index < pin.length(); index++) {
                        if (!Character.isDigit(pin.charAt(index))) {
                            return Unit.INSTANCE;
                        }
                    }
                    this.first.setValue(pin);
                    this.second.setValue(null);
                    this.third.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // The value must be a LayoutCoordinates here, or the cast throws
                // ClassCastException.
                return LibraryLambdas.invokeStatic(TimePickerKt.class, "ClockText$lambda$77$lambda$76", this.first, this.second, this.third, (LayoutCoordinates) value);
        }
    }
}
