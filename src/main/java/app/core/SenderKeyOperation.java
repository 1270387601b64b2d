/*
 * Wraps one call on a SenderKeyDistributionMessage as a libsignal ThrowingNativeOperation, so it
 * can be run through FilterExceptions; the kind byte picks which of six static
 * SenderKeyDistributionMessage methods run applies to the stored message, returning that method's
 * result.
 */
package app.core;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.message.SenderKeyDistributionMessage;

public final class SenderKeyOperation implements FilterExceptions.ThrowingNativeOperation {
    public final byte kind;
    public final SenderKeyDistributionMessage message;

    public SenderKeyOperation(SenderKeyDistributionMessage senderKeyDistributionMessage, byte b) {
        this.kind = b;
        this.message = senderKeyDistributionMessage;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        SenderKeyDistributionMessage senderKeyDistributionMessage = this.message;
        // Kinds 0 to 4 map to u, t, h, e and n; every other value, including negatives, falls to
        // j.
        switch (b) {
            case 0:
                return SenderKeyDistributionMessage.u(senderKeyDistributionMessage);
            case 1:
                return SenderKeyDistributionMessage.t(senderKeyDistributionMessage);
            case 2:
                return SenderKeyDistributionMessage.h(senderKeyDistributionMessage);
            case 3:
                return SenderKeyDistributionMessage.e(senderKeyDistributionMessage);
            case 4:
                return SenderKeyDistributionMessage.n(senderKeyDistributionMessage);
            default:
                return SenderKeyDistributionMessage.j(senderKeyDistributionMessage);
        }
    }
}
