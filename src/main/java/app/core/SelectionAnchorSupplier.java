/*
 * A Function0 that returns a long from one of two BasicTextKt functions applied to the stored
 * SelectionRegistrar. Variant 0 uses f and any other value uses r.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

public final class SelectionAnchorSupplier implements Function0 {
    public final byte variant;
    public final SelectionRegistrar registrar;

    public SelectionAnchorSupplier(SelectionRegistrar selectionRegistrar, byte b) {
        this.variant = b;
        this.registrar = selectionRegistrar;
    }

    @Override
    public final Object invoke() {
        long offset;
        switch (this.variant) {
            case 0:
                offset = BasicTextKt.f(this.registrar);
                break;
            default:
                offset = BasicTextKt.r(this.registrar);
                break;
        }
        // The primitive long is boxed to Long to satisfy the Object return type.
        return offset;
    }
}
