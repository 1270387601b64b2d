/*
 * Captures every argument of a secure text field call so it can be replayed later as a
 * two-argument callback that takes a Composer and an int. The kind byte chooses which of two
 * SecureTextFieldKt entry points receives the stored values. Both entry points get the same
 * argument list in the same order, followed by the Composer and the int given to invoke. All
 * fields are final and set once in the constructor, so repeated invocations forward the same
 * captured values each time.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

public final class SecureTextFieldLambda implements TwoArgCallback {
    /**
     * Selects the target in invoke: 0 goes to one entry point and every other value goes to the
     * other.
     */
    public final byte kind;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    public final ThreeArgCallback label;
    public final TwoArgCallback placeholder;
    public final TwoArgCallback leadingIcon;
    public final TwoArgCallback trailingIcon;
    public final TwoArgCallback prefix;
    public final TwoArgCallback suffix;
    public final TwoArgCallback supportingText;
    public final boolean isError;
    public final InputTransformation inputTransformation;
    public final int obfuscationMode;
    public final char obfuscationChar;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final TwoArgCallback onTextLayout;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * These four ints are stored and forwarded exactly as given; they are never read or altered
     * here and must keep the positions the entry points expect.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * The parameter order matches the argument order used in invoke, with the kind byte last.
     * Swapping two parameters of the same type, such as the TwoArgCallback slots or the four
     * trailing ints, still compiles but sends values to the wrong slots.
     */
    public SecureTextFieldLambda(TextFieldState state, Modifier modifier, boolean enabled, TextStyle textStyle,
            TextFieldLabelPosition labelPosition, ThreeArgCallback label, TwoArgCallback placeholder,
            TwoArgCallback leadingIcon, TwoArgCallback trailingIcon, TwoArgCallback prefix, TwoArgCallback suffix,
            TwoArgCallback supportingText, boolean isError, InputTransformation inputTransformation,
            int obfuscationMode, char obfuscationChar, KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, TwoArgCallback onTextLayout, Shape shape,
            TextFieldColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource,
            int changed, int changed1, int changed2, int defaults, byte b) {
        this.kind = b;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.obfuscationMode = obfuscationMode;
        this.obfuscationChar = obfuscationChar;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.onTextLayout = onTextLayout;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 is matched explicitly; any other byte, including values above 1, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing obj2 throws NullPointerException if it is null, and a non-Integer value
                // throws ClassCastException before any call is made.
                int iIntValue = (Integer) obj2;
                // The Composer and the unboxed int follow the captured values as the last two
                // arguments.
                return SecureTextFieldKt.b(this.state, this.modifier, this.enabled, this.textStyle, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.inputTransformation, this.obfuscationMode, this.obfuscationChar, this.keyboardOptions, this.keyboardActionHandler, this.onTextLayout, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaults, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                // Same argument list as above, sent to the other entry point.
                return SecureTextFieldKt.a(this.state, this.modifier, this.enabled, this.textStyle, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.inputTransformation, this.obfuscationMode, this.obfuscationChar, this.keyboardOptions, this.keyboardActionHandler, this.onTextLayout, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaults, composer2, iIntValue2);
        }
    }
}
