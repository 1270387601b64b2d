/*
 * Property accessor whose get() is chosen by a kind byte fixed at construction.
 */
package app.core;

public final class ReceiverProperty extends AbstractMemberAccess {
    public final byte kind;

    public ReceiverProperty(Object boundReceiver, Class<?> accessorOwner, String accessorName, String accessorSignature, int i, byte b) {
        super(boundReceiver, accessorOwner, accessorName, accessorSignature, i);
        this.kind = b;
    }

    @Override // app.core.FieldGetter
    public final Object get() {
        // Kind 0 returns the receiver's simple class name; 1 and every other value read
        // currentValue, which needs a ValueSource receiver or throws ClassCastException.
        switch (this.kind) {
            case 0:
                return this.receiver.getClass().getSimpleName();
            case 1:
                return ((ValueSource) this.receiver).currentValue();
            default:
                return ((ValueSource) this.receiver).currentValue();
        }
    }
}
