/*
 * Models a request carrying an identity key, a signed pre-key with an optional signature and an
 * id, and a list of one-time pre-keys, serialized with kotlinx.serialization. The generated
 * serializer builds instances through the bitmask constructor, which fills defaults for absent
 * optional fields, and writes them through write, which omits fields still at those defaults
 * unless the format asks for them. equals, hashCode and toString cover all five fields.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.network.UploadKeysRequest$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class UploadKeysRequest {
    public static final UploadKeysRequestCompanion Companion = new UploadKeysRequestCompanion();

    private final String identityKey;
    private final String signedPreKey;
    private final String signedPreKeySignature;
    private final int signedPreKeyId;
    private final List<OneTimePreKey> oneTimePreKeys;

    /**
     * Only element 4, the one-time pre-key list, has a lazily built serializer; the string and int
     * elements are written by direct encoder calls, so their slots stay null.
     */
    private static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, BundleFactory.createLazy(2, new LazySerializerProvider((byte) 5))};

    /**
     * Assigns every field as given, with no defaults applied.
     */
    public UploadKeysRequest(String identityKey, String signedPreKey, String signedPreKeySignature, int signedPreKeyId, ArrayList<OneTimePreKey> oneTimePreKeys) {
        this.identityKey = identityKey;
        this.signedPreKey = signedPreKey;
        this.signedPreKeySignature = signedPreKeySignature;
        this.signedPreKeyId = signedPreKeyId;
        this.oneTimePreKeys = oneTimePreKeys;
    }

    // Deserialization constructor
    public UploadKeysRequest(int seen, String identityKey, String signedPreKey, String signedPreKeySignature, int signedPreKeyId, List<OneTimePreKey> oneTimePreKeys) {
        // Bits 1 and 2 of seen mark identityKey and signedPreKey, both required; seen 5 (binary
        // 101) fails because the signedPreKey bit is clear, and the exception reports it against
        // the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UploadKeysRequest$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identityKey = identityKey;
        this.signedPreKey = signedPreKey;
        // The defaults for absent fields (null signature, id 1, empty list) must match the
        // comparisons in write. Otherwise a round trip would change values or emit fields it
        // should omit.
        if ((seen & 4) == 0) {
            this.signedPreKeySignature = null;
        } else {
            this.signedPreKeySignature = signedPreKeySignature;
        }
        if ((seen & 8) == 0) {
            this.signedPreKeyId = 1;
        } else {
            this.signedPreKeyId = signedPreKeyId;
        }
        if ((seen & 16) == 0) {
            this.oneTimePreKeys = EmptyList.INSTANCE;
        } else {
            this.oneTimePreKeys = oneTimePreKeys;
        }
    }

    public static final Lazy<KSerializer<?>>[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Elements 0 and 1 are always written; elements 2 to 4 only when shouldEncodeElementDefault
     * asks for defaults or the value differs from null, 1 or the empty list. With a null
     * signature, id 1 and no one-time keys, a format that skips defaults gets only the two keys.
     */
    public static final void write(UploadKeysRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        ((CompositeEncoder) output).encodeStringElement(serialDesc, 0, self.identityKey);
        ((CompositeEncoder) output).encodeStringElement(serialDesc, 1, self.signedPreKey);
        if (((CompositeEncoder) output).shouldEncodeElementDefault(serialDesc, 2) || self.signedPreKeySignature != null) {
            ((CompositeEncoder) output).encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.signedPreKeySignature);
        }
        if (((CompositeEncoder) output).shouldEncodeElementDefault(serialDesc, 3) || self.signedPreKeyId != 1) {
            ((CompositeEncoder) output).encodeIntElement(serialDesc, 3, self.signedPreKeyId);
        }
        if (((CompositeEncoder) output).shouldEncodeElementDefault(serialDesc, 4) || !Objects2.areEqual(self.oneTimePreKeys, EmptyList.INSTANCE)) {
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 4, (KSerializer) childSerializers[4].getValue(), self.oneTimePreKeys);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadKeysRequest)) return false;
        UploadKeysRequest o = (UploadKeysRequest) other;
        if (!Objects2.areEqual(this.identityKey, o.identityKey)) return false;
        if (!Objects2.areEqual(this.signedPreKey, o.signedPreKey)) return false;
        if (!Objects2.areEqual(this.signedPreKeySignature, o.signedPreKeySignature)) return false;
        if (this.signedPreKeyId != o.signedPreKeyId) return false;
        if (!Objects2.areEqual(this.oneTimePreKeys, o.oneTimePreKeys)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with factor 31, a null signature counting as 0;
     * identityKey and oneTimePreKeys are dereferenced, so here they must not be null.
     */
    @Override
    public final int hashCode() {
        int result = this.identityKey.hashCode();
        result = HashCombiner.mixString(result * 31, 31, this.signedPreKey);
        String sig = this.signedPreKeySignature;
        result += (sig == null ? 0 : sig.hashCode());
        result = result * 31;
        result = SpacerHelper.mixInt(this.signedPreKeyId, result, 31);
        result += this.oneTimePreKeys.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String identityKey = this.identityKey;
        String signedPreKey = this.signedPreKey;
        String signedPreKeySignature = this.signedPreKeySignature;
        int signedPreKeyId = this.signedPreKeyId;
        List<OneTimePreKey> oneTimePreKeys = this.oneTimePreKeys;
        StringBuilder sb = new StringBuilder("UploadKeysRequest(identityKey=");
        sb.append(identityKey);
        sb.append(", signedPreKey=");
        sb.append(signedPreKey);
        sb.append(", signedPreKeySignature=");
        sb.append(signedPreKeySignature);
        sb.append(", signedPreKeyId=");
        sb.append(signedPreKeyId);
        sb.append(", oneTimePreKeys=");
        sb.append(oneTimePreKeys);
        sb.append(")");
        return sb.toString();
    }
}
