package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action ConfirmActionDialog hands the dialog (kind 0): runs onConfirm, then closes
 * the dialog through onDismiss.
 */
public final class ConfirmDismissLambda implements Function0<Unit> {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final byte kind;

    public ConfirmDismissLambda(Function0 onConfirm, Function0 onDismiss, byte kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.onConfirm.invoke();
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
