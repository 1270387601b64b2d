package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;
import app.core.IndexHolder;
import app.core.LibraryLambdas;
import kotlin.jvm.internal.Ref;

/**
 * The constructor's first argument becomes i and the second becomes j. The expected types depend
 * on h, so passing a mismatched pair throws ClassCastException when invoke runs.
 */
public final class f implements Function0 {
    public final byte h;
    public final Object i;
    public final Object j;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.j;
        Object obj2 = this.i;
        switch (this.h) {
            case 0:
                // The library's body reads a Ref.IntRef: the holder's count goes in and comes back out.
                Ref.IntRef ref = new Ref.IntRef();
                ref.element = ((IndexHolder) obj).value;
                Object result = LibraryLambdas.invokeStatic(TextFieldCoreModifierNode$startCursorJob$1.class, "invokeSuspend$lambda$1", (TextFieldCoreModifierNode) obj2, ref);
                ((IndexHolder) obj).value = ref.element;
                return result;
            default:
                return LibraryLambdas.invokeStatic(TextFieldDecoratorModifierNode$pointerInputNode$1$1.class, "invokeSuspend$lambda$1$lambda$0", (TextFieldSelectionState) obj2, (TextFieldDecoratorModifierNode) obj);
        }
    }

    public f(Object obj, Object obj2, byte b) {
        this.h = b;
        this.i = obj;
        this.j = obj2;
    }
}
