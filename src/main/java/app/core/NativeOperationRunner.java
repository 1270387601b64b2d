/*
 * Wraps one of four native libsignal calls as a throwing native operation. The opcode fixed at
 * construction selects the call, and both handle guards are passed to it in order.
 */
package app.core;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.protocol.ecc.ECPrivateKey;
import org.signal.libsignal.protocol.message.SenderKeyMessage;
import org.signal.libsignal.protocol.state.SessionRecord;

public final class NativeOperationRunner implements FilterExceptions.ThrowingNativeOperation {
    public final NativeHandleGuard leftGuard;
    public final byte opcode;
    public final NativeHandleGuard rightGuard;

    public NativeOperationRunner(NativeHandleGuard leftGuard, NativeHandleGuard rightGuard, byte opcode) {
        this.opcode = opcode;
        this.leftGuard = leftGuard;
        this.rightGuard = rightGuard;
    }

    @Override
    public final Object run() {
        NativeHandleGuard leftGuard = this.leftGuard;
        NativeHandleGuard rightGuard = this.rightGuard;
        // Opcodes 0, 1 and 2 each select their own call; every other value falls to the default
        // call, so an unknown opcode is never rejected here.
        switch (this.opcode) {
            case 0:
                return ECPrivateKey.n(leftGuard, rightGuard);
            case 1:
                return SenderKeyMessage.n(leftGuard, rightGuard);
            case 2:
                return SessionRecord.B(leftGuard, rightGuard);
            default:
                return SessionRecord.h(leftGuard, rightGuard);
        }
    }
}
