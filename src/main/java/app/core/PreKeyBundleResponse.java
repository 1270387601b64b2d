/*
 * Wire form of a pre-key bundle with every key held as a Base64 string. The constructor takes
 * values plus a presence bitmask from deserialization and rejects input missing a required field.
 * write encodes the instance back in the same element order and omits null optional fields unless
 * the encoder asks for defaults. toPreKeyBundle decodes the strings into byte arrays and builds
 * the crypto-side PreKeyBundle. equals, hashCode and toString cover all seven fields.
 */
package app.core;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.crypto.keys.PreKey;
import com.welrotra.crypto.keys.PreKeyBundle;
import com.welrotra.crypto.keys.SignedPreKey;
import com.welrotra.network.PreKeyBundleResponse$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PreKeyBundleResponse {
    /**
     * Exposes the serializer, following the kotlinx.serialization companion pattern.
     */
    public static final PreKeyBundleSerializerAccess Companion = new PreKeyBundleSerializerAccess();

    private final String userId;
    private final String identityKey;
    private final String signedPreKey;
    private final String signedPreKeySignature;
    private final int signedPreKeyId;
    private final Integer oneTimePreKeyId;
    private final String oneTimePreKey;

    /**
     * Bit i of seen marks element i as present, in descriptor order: userId 0, identityKey 1,
     * signedPreKey 2, signedPreKeySignature 3, signedPreKeyId 4, oneTimePreKeyId 5, oneTimePreKey
     * 6. The parameter order differs from that, so match arguments by name.
     */
    public PreKeyBundleResponse(String userId, String identityKey, String signedPreKey, int seen, int signedPreKeyId,
            String signedPreKeySignature, String oneTimePreKey, Integer oneTimePreKeyId) {
        // userId, identityKey, signedPreKey and signedPreKeyId must all be present
        if (0x17 != (seen & 0x17)) {
            // For example, seen = 0x07 has bit 4 clear, so 0x07 & 0x17 is 0x07, not 0x17, and an
            // exception reports the missing signedPreKeyId. With seen = 0x1F the check passes, and
            // the signature is kept because bit 3 is set.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x17, PreKeyBundleResponse$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.identityKey = identityKey;
        this.signedPreKey = signedPreKey;
        // An absent optional field becomes null even if a non-null argument was passed.
        if ((seen & 8) == 0) {
            this.signedPreKeySignature = null;
        } else {
            this.signedPreKeySignature = signedPreKeySignature;
        }
        this.signedPreKeyId = signedPreKeyId;
        if ((seen & 0x20) == 0) {
            this.oneTimePreKeyId = null;
        } else {
            this.oneTimePreKeyId = oneTimePreKeyId;
        }
        if ((seen & 0x40) == 0) {
            this.oneTimePreKey = null;
            return;
        }
        this.oneTimePreKey = oneTimePreKey;
    }

    /**
     * Element indexes must match the bit positions the constructor reads, or decoding a written
     * value would put values in the wrong fields.
     */
    public static final void write(PreKeyBundleResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
        String userId = self.userId;
        CompositeEncoder encoder = (CompositeEncoder) output;
        encoder.encodeStringElement(descriptor, 0, userId);
        encoder.encodeStringElement(descriptor, 1, self.identityKey);
        encoder.encodeStringElement(descriptor, 2, self.signedPreKey);
        // A null optional is skipped unless the encoder wants defaults. In that case an explicit
        // null is written.
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || self.signedPreKeySignature != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.signedPreKeySignature);
        }
        encoder.encodeIntElement(descriptor, 4, self.signedPreKeyId);
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || self.oneTimePreKeyId != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.oneTimePreKeyId);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || self.oneTimePreKey != null) {
            encoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.oneTimePreKey);
        }
    }

    public final PreKeyBundle toPreKeyBundle() {
        // The basic Base64 decoder throws IllegalArgumentException on characters outside the
        // standard alphabet, including URL-safe characters and line breaks.
        byte[] identityKeyBytes = java.util.Base64.getDecoder().decode(this.identityKey);
        byte[] signedPreKeyBytes = java.util.Base64.getDecoder().decode(this.signedPreKey);
        String signedPreKeySignature = this.signedPreKeySignature;
        // A missing signature becomes an empty array rather than null, so SignedPreKey is always
        // built.
        byte[] signatureBytes = (signedPreKeySignature != null ? java.util.Base64.getDecoder().decode(signedPreKeySignature) : new byte[0]);
        String oneTimePreKey = this.oneTimePreKey;
        PreKey preKey = null;
        byte[] oneTimePreKeyBytes;
        if (oneTimePreKey != null) {
            oneTimePreKeyBytes = java.util.Base64.getDecoder().decode(oneTimePreKey);
        } else {
            oneTimePreKeyBytes = null;
        }
        // The one-time pre-key is attached only when both its key and its id are present
        return new PreKeyBundle(identityKeyBytes,
                new SignedPreKey(this.signedPreKeyId, signedPreKeyBytes, new byte[0], signatureBytes),
                oneTimePreKeyBytes != null && this.oneTimePreKeyId != null
                        ? new PreKey(this.oneTimePreKeyId.intValue(), oneTimePreKeyBytes, new byte[0]) : preKey);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreKeyBundleResponse)) {
            return false;
        }
        PreKeyBundleResponse response = (PreKeyBundleResponse) other;
        if (!Objects2.areEqual(this.userId, response.userId)) {
            return false;
        }
        if (!Objects2.areEqual(this.identityKey, response.identityKey)) {
            return false;
        }
        if (!Objects2.areEqual(this.signedPreKey, response.signedPreKey)) {
            return false;
        }
        if (!Objects2.areEqual(this.signedPreKeySignature, response.signedPreKeySignature)) {
            return false;
        }
        if (this.signedPreKeyId != response.signedPreKeyId) {
            return false;
        }
        if (!Objects2.areEqual(this.oneTimePreKeyId, response.oneTimePreKeyId)) {
            return false;
        }
        if (!Objects2.areEqual(this.oneTimePreKey, response.oneTimePreKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(this.userId.hashCode() * 0x1F, 0x1F, this.identityKey), 0x1F, this.signedPreKey);
        String signedPreKeySignature = this.signedPreKeySignature;
        int withSignature = (result + (signedPreKeySignature == null ? 0 : signedPreKeySignature.hashCode())) * 0x1F;
        int withKeyId = SpacerHelper.hashStep(this.signedPreKeyId, withSignature, 0x1F);
        Integer oneTimePreKeyId = this.oneTimePreKeyId;
        int withOneTimeId = (withKeyId + (oneTimePreKeyId == null ? 0 : oneTimePreKeyId.hashCode())) * 0x1F;
        String oneTimePreKey = this.oneTimePreKey;
        return withOneTimeId + (oneTimePreKey != null ? oneTimePreKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String identityKey = this.identityKey;
        String signedPreKey = this.signedPreKey;
        String signedPreKeySignature = this.signedPreKeySignature;
        int signedPreKeyId = this.signedPreKeyId;
        Integer oneTimePreKeyId = this.oneTimePreKeyId;
        String oneTimePreKey = this.oneTimePreKey;
        StringBuilder builder = PathShapesKt.buildStringFive("PreKeyBundleResponse(userId=", userId, ", identityKey=", identityKey, ", signedPreKey=");
        SpacerHelper.appendFields(builder, signedPreKey, ", signedPreKeySignature=", signedPreKeySignature, ", signedPreKeyId=");
        return builder.append(signedPreKeyId).append(", oneTimePreKeyId=").append(oneTimePreKeyId)
                .append(", oneTimePreKey=").append(oneTimePreKey).append(")").toString();
    }
}
