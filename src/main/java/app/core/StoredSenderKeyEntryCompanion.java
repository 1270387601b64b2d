package app.core;

import com.welrotra.android.crypto.SenderKeyStore$SenderKeyEntry$$serializer;

import kotlinx.serialization.KSerializer;

public final class StoredSenderKeyEntryCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<StoredSenderKeyEntry> serializer() {
        return SenderKeyStore$SenderKeyEntry$$serializer.INSTANCE;
    }
}
