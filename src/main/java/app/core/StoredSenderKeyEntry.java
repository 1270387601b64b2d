/*
 * Holds one sender key as base64 text, an int id and a creation time in epoch milliseconds, for
 * serialization and for conversion to SenderKeyEntry. The constructor taking seen1 is the decoding
 * path: it rejects input missing the key or the id and fills an absent time with the current
 * clock. The three-argument constructor stores values as given, and write always emits the key and
 * the id.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.android.crypto.SenderKeyStore$SenderKeyEntry$$serializer;
import com.welrotra.crypto.chat.SenderKeyEntry;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class StoredSenderKeyEntry {
    public static final StoredSenderKeyEntryCompanion Companion = new StoredSenderKeyEntryCompanion();
    private final int keyId;
    /**
     * Milliseconds since the epoch, the same unit as System.currentTimeMillis.
     */
    private final long createdAt;
    private final String keyBase64;

    /**
     * seen1 marks present fields. Bits 0 and 1 (keyBase64, keyId) are required, and a missing one
     * goes to PluginExceptionsKt.throwMissingFieldException, which throws.
     */
    public StoredSenderKeyEntry(long createdAt, String keyBase64, int seen1, int keyId) {
        // Both low bits must be set: seen1 = 5 (binary 101) gives 5 & 3 = 1, so the missing keyId
        // throws; seen1 = 3 passes, and createdAt becomes the current time.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SenderKeyStore$SenderKeyEntry$$serializer.INSTANCE.getDescriptor());
            // Not reached when the call above throws; it ends this path in the language's view, so
            // the final fields need not be assigned on it.
            throw null;
        }
        this.keyBase64 = keyBase64;
        this.keyId = keyId;
        if ((seen1 & 4) == 0) {
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Applies no defaults and no checks; values are stored exactly as passed.
     */
    public StoredSenderKeyEntry(String keyBase64, int keyId, long createdAt) {
        this.keyBase64 = keyBase64;
        this.keyId = keyId;
        this.createdAt = createdAt;
    }

    public static final void write(StoredSenderKeyEntry self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        CompositeEncoder encoder = (CompositeEncoder) output;
        encoder.encodeStringElement(serialDesc, 0, self.keyBase64);
        encoder.encodeIntElement(serialDesc, 1, self.keyId);
        // Unless encoder.shouldEncodeElementDefault(serialDesc, 2) is true, createdAt is skipped when it equals the clock at write time.
        // Decoding then fills in the time of reading.
        if (encoder.shouldEncodeElementDefault(serialDesc, 2) || self.createdAt != System.currentTimeMillis()) {
            encoder.encodeLongElement(serialDesc, 2, self.createdAt);
        }
    }

    public final SenderKeyEntry toSenderKeyEntry() {
        // Passes the three fields in keyBase64, keyId, createdAt order.
        return new SenderKeyEntry(this.keyBase64, this.keyId, this.createdAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredSenderKeyEntry)) {
            return false;
        }
        StoredSenderKeyEntry other = (StoredSenderKeyEntry) obj;
        if (!Objects2.c(this.keyBase64, other.keyBase64)) {
            return false;
        }
        if (this.keyId != other.keyId) {
            return false;
        }
        // createdAt must match to the millisecond for two entries to count as equal.
        return this.createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.createdAt) + SpacerHelper.b(this.keyId, this.keyBase64.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String keyBase64 = this.keyBase64;
        int keyId = this.keyId;
        return HashCombiner.i(this.createdAt, ")", new StringBuilder("SenderKeyEntry(keyBase64=").append(keyBase64).append(", keyId=").append(keyId).append(", createdAt="));
    }
}
