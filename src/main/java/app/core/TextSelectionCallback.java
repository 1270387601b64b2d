/*
 * One-argument callback bound to a text field selection manager. Kind 0 forwards a
 * DisposableEffectScope to CoreTextFieldKt.t, and every other kind forwards LayoutCoordinates to
 * TextFieldSelectionManager.b.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextSelectionCallback implements Function1 {
    public final byte kind;
    public final TextFieldSelectionManager manager;

    public TextSelectionCallback(TextFieldSelectionManager textFieldSelectionManager, byte kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.kind;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // The cast of the argument depends on the kind, so passing the other type throws
        // ClassCastException.
        switch (b) {
            case 0:
                return CoreTextFieldKt.t(textFieldSelectionManager, (DisposableEffectScope) value);
            default:
                return TextFieldSelectionManager.b(textFieldSelectionManager, (LayoutCoordinates) value);
        }
    }
}
