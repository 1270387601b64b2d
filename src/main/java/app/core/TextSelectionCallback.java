/*
 * Binds a TextFieldSelectionManager to a one-argument function and, on each call, hands that
 * manager plus the cast argument to LibraryLambdas.invokeStatic along with a library class and a
 * lambda method name.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * kind 0 passes the manager and a DisposableEffectScope to CoreTextField's effect lambda; any other kind
 * passes the manager and LayoutCoordinates to TextFieldSelectionManager's context menu area lambda.
 */
public final class TextSelectionCallback implements Function1 {
    public final byte kind;
    public final TextFieldSelectionManager manager;

    public TextSelectionCallback(TextFieldSelectionManager textFieldSelectionManager, byte kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    /**
     * The argument must match the type its branch casts to, or ClassCastException is thrown before
     * any call is made.
     */
    @Override
    public final Object invoke(Object value) {
        byte b = this.kind;
        // The manager is fixed at construction; only the argument varies between calls.
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        switch (b) {
            case 0:
                return LibraryLambdas.invokeStatic(CoreTextFieldKt.class, "CoreTextField$lambda$33$lambda$32", textFieldSelectionManager, (DisposableEffectScope) value);
            default:
                return LibraryLambdas.invokeStatic(TextFieldSelectionManager.class, "_get_contextMenuAreaModifier_$lambda$1", textFieldSelectionManager, (LayoutCoordinates) value);
        }
    }
}
