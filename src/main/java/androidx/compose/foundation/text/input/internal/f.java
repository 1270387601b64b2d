package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;
import app.core.IndexHolder;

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
                return TextFieldCoreModifierNode$startCursorJob$1.e((TextFieldCoreModifierNode) obj2, (IndexHolder) obj);
            default:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1.e((TextFieldSelectionState) obj2, (TextFieldDecoratorModifierNode) obj);
        }
    }

    public f(Object obj, Object obj2, byte b) {
        this.h = b;
        this.i = obj;
        this.j = obj2;
    }
}
