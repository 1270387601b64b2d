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
        switch (this.opcode) {
            case 0:
                return LibraryLambdas.invokeStatic(ECPrivateKey.class, "lambda$calculateAgreement$3", leftGuard, rightGuard);
            case 1:
                return LibraryLambdas.invokeStatic(SenderKeyMessage.class, "lambda$verifySignature$5", leftGuard, rightGuard);
            case 2:
                return LibraryLambdas.invokeStatic(SessionRecord.class, "lambda$getReceiverChainKeyValue$10", leftGuard, rightGuard);
            default:
                return LibraryLambdas.invokeStatic(SessionRecord.class, "lambda$currentRatchetKeyMatches$8", leftGuard, rightGuard);
        }
    }
}
