package androidx.compose.foundation.text.input.internal;

import app.core.LibraryLambdas;

import kotlin.jvm.functions.Function0;

/**
 * Binds one TextFieldDecoratorModifierNode to one of two actions. An h of 0 runs the pointer-input
 * handler; any other value starts the input session.
 */
public final class g implements Function0 {
    public final byte h;
    public final TextFieldDecoratorModifierNode i;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.i;
        switch (this.h) {
            case 0:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2", "invokeSuspend$lambda$0", textFieldDecoratorModifierNode);
            default:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode$startInputSession$1$1", "invokeSuspend$lambda$0", textFieldDecoratorModifierNode);
        }
    }

    public g(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte b) {
        this.h = b;
        this.i = textFieldDecoratorModifierNode;
    }
}
