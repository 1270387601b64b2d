/*
 * Serves as a Callback that routes its single argument into a CoreTextFieldSemanticsModifierNode.
 * The kind byte chosen at construction selects one of three static methods on the node and the
 * type the argument is cast to. The method's boolean result is boxed into a Boolean for the
 * caller.
 */
package app.core;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class SemanticsInvoker implements Callback {
    /**
     * Kind 0 expects FillableData and kind 1 expects a List; any other value falls to the
     * AnnotatedString case.
     */
    public final byte kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsInvoker(CoreTextFieldSemanticsModifierNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean handled;
        byte selector = this.kind;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (selector) {
            case 0:
                handled = CoreTextFieldSemanticsModifierNode.e(coreTextFieldSemanticsModifierNode, (FillableData) arg);
                break;
            case 1:
                handled = CoreTextFieldSemanticsModifierNode.l(coreTextFieldSemanticsModifierNode, (List) arg);
                break;
            // An argument that does not match the cast for its kind causes a ClassCastException.
            default:
                handled = CoreTextFieldSemanticsModifierNode.d(coreTextFieldSemanticsModifierNode, (AnnotatedString) arg);
                break;
        }
        return Boolean.valueOf(handled);
    }
}
