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

    /**
     * Variant 0 runs the String BasicText's id lambda and every other value the AnnotatedString one;
     * both take the same registrar, and the long comes back boxed.
     */
    @Override
    public final Object invoke() {
        long offset;
        switch (this.variant) {
            case 0:
                offset = (Long) LibraryLambdas.invokeStatic(BasicTextKt.class, "BasicText_RWo7tUw$lambda$1$lambda$0", this.registrar);
                break;
            default:
                offset = (Long) LibraryLambdas.invokeStatic(BasicTextKt.class, "BasicText_CL7eQgs$lambda$5$lambda$4", this.registrar);
                break;
        }
        return offset;
    }
}
