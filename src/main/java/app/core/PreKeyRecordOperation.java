/*
 * Wraps one call on a stored PreKeyRecord as a FilterExceptions.ThrowingNativeOperation. run
 * passes the record to PreKeyRecord.j when kind is 0 and to PreKeyRecord.t for any other kind,
 * then returns that result.
 */
package app.core;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.state.PreKeyRecord;

public final class PreKeyRecordOperation implements FilterExceptions.ThrowingNativeOperation {
    public final byte kind;
    public final PreKeyRecord record;

    public PreKeyRecordOperation(PreKeyRecord record, byte type) {
        this.kind = type;
        this.record = record;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        PreKeyRecord record = this.record;
        switch (kind) {
            case 0:
                return PreKeyRecord.j(record);
            default:
                return PreKeyRecord.t(record);
        }
    }
}
