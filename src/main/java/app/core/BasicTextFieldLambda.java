/*
 * A two-argument function object that stores every argument of a text field call. When it is
 * invoked with a Composer and an Integer, it passes them all to LibraryLambdas.invokeStatic,
 * together with BasicTextFieldKt and the name of one static helper. The kind byte picks which
 * helper is named and how the stored value is cast. All fields are final and set only in the
 * constructor, so each call passes the same captured arguments; only the Composer and the int
 * vary.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

public final class BasicTextFieldLambda implements Function2 {
    /**
     * A kind of 0 routes to the TextFieldValue helper, and any other value, including negative
     * bytes, routes to the String helper.
     */
    public final byte kind;
    /**
     * changed, changed1 and defaults are not read here; they are forwarded unchanged as trailing
     * integer arguments of both helpers.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final boolean cursorEnabled;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Function1 onTextLayout;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final Modifier modifier;
    /**
     * The value is typed Object because it holds either a TextFieldValue or a String. invoke casts
     * it according to kind, so a value that does not match kind fails there with
     * ClassCastException.
     */
    public final Object value;
    public final int maxLines;
    public final VisualTransformation visualTransformation;

    /**
     * The byte b is the last parameter and becomes kind. The order of the assignments has no
     * effect because each one stores a single argument.
     */
    public BasicTextFieldLambda(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean cursorEnabled, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed, int changed1, int defaults, byte b) {
        this.kind = b;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.cursorEnabled = cursorEnabled;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same arguments in the same order and differ only in the helper
        // name and the cast applied to value.
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer. A null obj2 throws
                // NullPointerException when it is unboxed.
                return LibraryLambdas.invokeStatic(BasicTextFieldKt.class, "BasicTextField$lambda$60", (TextFieldValue) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.cursorEnabled, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LibraryLambdas.invokeStatic(BasicTextFieldKt.class, "BasicTextField$lambda$56", (String) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.cursorEnabled, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
