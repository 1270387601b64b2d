/*
 * Function of a long that builds a pre-key record from the stored key pair and id, passing the
 * long through as the third argument to PreKeyRecord.q.
 */
package app.core;

import java.util.function.LongFunction;

import org.signal.libsignal.protocol.ecc.ECKeyPair;
import org.signal.libsignal.protocol.state.PreKeyRecord;

public final class PreKeyRecordFactory implements LongFunction {
    public final ECKeyPair keyPair;
    public final int preKeyId;

    public PreKeyRecordFactory(int preKeyId, ECKeyPair keyPair) {
        this.keyPair = keyPair;
        this.preKeyId = preKeyId;
    }

    @Override
    public final Object apply(long j) {
        return PreKeyRecord.q(this.keyPair, this.preKeyId, j);
    }
}
