/*
 * Holds the outcome of an authentication exchange as an immutable value that a
 * kotlinx.serialization serializer both builds and writes. The decoding constructor takes a
 * bitmask of which of the thirteen properties were present. It requires the first three and fills
 * each absent one with a fixed default. writeSelf mirrors it: it always writes those three and
 * skips an optional property still at its default unless the encoder asks for defaults, so an
 * omitted property decodes back to the same value. equals, hashCode and toString each cover every
 * property.
 */
package app.core;

import com.welrotra.network.AuthResult$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializableMarker
public final class AuthResult {
    private final String token;
    private final String userId;
    private final String displayName;
    private final boolean isAdmin;

    /**
     * Properties from here down are optional, and each decodes to the empty string, false or 0L
     * when it is absent from the input.
     */
    private final String refreshToken;
    private final boolean mustChangeCredential;
    private final String publicId;
    private final String orgId;
    private final String orgName;
    private final String orgCode;
    private final String familyId;
    private final long familyExpiresAt;
    private final String installId;

    /**
     * Bit i of seen1 marks that serialized element i was decoded. The bits follow the order
     * userId, token, displayName, isAdmin and so on, up to installId at bit 12 (value 4096).
     */
    public AuthResult(int seen1, String userId, String token, String displayName, boolean isAdmin, String refreshToken, boolean mustChangeCredential, String publicId, String orgId, String orgName, String orgCode, String familyId, long familyExpiresAt, String installId) {
        int required = 0x00000007;
        // The low three bits are required. For seen1 = 15 the mask gives 7, so construction
        // continues and isAdmin comes from the argument. For seen1 = 13 (binary 1101) it gives 5:
        // token's bit is missing, so the missing-field helper is called with the descriptor to
        // report it.
        if (7 != (seen1 & required)) {
            ClassNameHelper.throwMissingFieldException(seen1, required, AuthResult$$serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still aborts with a NullPointerException, so no
            // instance is built without its required fields.
            throw null;
        }
        this.userId = userId;
        this.token = token;
        this.displayName = displayName;
        // When an optional bit is clear, the argument is ignored and the default is stored,
        // whatever value the caller passed.
        if ((seen1 & 8) == 0) {
            this.isAdmin = false;
        } else {
            this.isAdmin = isAdmin;
        }
        if ((seen1 & 16) == 0) {
            this.refreshToken = "";
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seen1 & 32) == 0) {
            this.mustChangeCredential = false;
        } else {
            this.mustChangeCredential = mustChangeCredential;
        }
        if ((seen1 & 64) == 0) {
            this.publicId = "";
        } else {
            this.publicId = publicId;
        }
        if ((seen1 & 128) == 0) {
            this.orgId = "";
        } else {
            this.orgId = orgId;
        }
        if ((seen1 & 256) == 0) {
            this.orgName = "";
        } else {
            this.orgName = orgName;
        }
        if ((seen1 & 512) == 0) {
            this.orgCode = "";
        } else {
            this.orgCode = orgCode;
        }
        if ((seen1 & 1024) == 0) {
            this.familyId = "";
        } else {
            this.familyId = familyId;
        }
        if ((seen1 & 2048) == 0) {
            this.familyExpiresAt = 0L;
        } else {
            this.familyExpiresAt = familyExpiresAt;
        }
        if ((seen1 & 4096) == 0) {
            this.installId = "";
        } else {
            this.installId = installId;
        }

    }

    /**
     * The element indices written here must equal the bit positions the constructor tests, because
     * a decoder turns each written index back into that bit. The encoder must be a ClassNameHelper
     * or the cast throws ClassCastException.
     */
    public static final void writeSelf(AuthResult self, SerialElementEncoder encoder, SerialDescriptor descriptor) {
        ClassNameHelper output = (ClassNameHelper) encoder;

        output.encodeStringElement(descriptor, 0, self.userId);
        output.encodeStringElement(descriptor, 1, self.token);
        output.encodeStringElement(descriptor, 2, self.displayName);
        // An optional element is written when the encoder requests defaults or when its value
        // differs from the default. For example, isAdmin false with defaults off is omitted and
        // decodes back to false.
        if (output.shouldEncodeDefaults() || self.isAdmin) {
            output.encodeBooleanElement(descriptor, 3, self.isAdmin);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.refreshToken, "")) {
            output.encodeStringElement(descriptor, 4, self.refreshToken);
        }
        if (output.shouldEncodeDefaults() || self.mustChangeCredential) {
            output.encodeBooleanElement(descriptor, 5, self.mustChangeCredential);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.publicId, "")) {
            output.encodeStringElement(descriptor, 6, self.publicId);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.orgId, "")) {
            output.encodeStringElement(descriptor, 7, self.orgId);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.orgName, "")) {
            output.encodeStringElement(descriptor, 8, self.orgName);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.orgCode, "")) {
            output.encodeStringElement(descriptor, 9, self.orgCode);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.familyId, "")) {
            output.encodeStringElement(descriptor, 10, self.familyId);
        }
        // familyExpiresAt is omitted only when it is exactly 0L, the same default the constructor
        // restores.
        if (output.shouldEncodeDefaults() || self.familyExpiresAt != 0L) {
            output.encodeLongElement(descriptor, 11, self.familyExpiresAt);
        }
        if (output.shouldEncodeDefaults() || !Objects2.areEqual(self.installId, "")) {
            output.encodeStringElement(descriptor, 12, self.installId);
        }
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getFamilyExpiresAt() {
        return this.familyExpiresAt;
    }

    public final String getFamilyId() {
        return this.familyId;
    }

    public final String getInstallId() {
        return this.installId;
    }

    public final boolean isMustChangeCredential() {
        return this.mustChangeCredential;
    }

    /**
     * Compares all thirteen properties in serialization order and returns at the first mismatch.
     * Strings go through areEqual and primitives through ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthResult)) return false;
        AuthResult that = (AuthResult) other;

        if (!Objects2.areEqual(this.userId, that.userId)) return false;
        if (!Objects2.areEqual(this.token, that.token)) return false;
        if (!Objects2.areEqual(this.displayName, that.displayName)) return false;
        if (this.isAdmin != that.isAdmin) return false;
        if (!Objects2.areEqual(this.refreshToken, that.refreshToken)) return false;
        if (this.mustChangeCredential != that.mustChangeCredential) return false;
        if (!Objects2.areEqual(this.publicId, that.publicId)) return false;
        if (!Objects2.areEqual(this.orgId, that.orgId)) return false;
        if (!Objects2.areEqual(this.orgName, that.orgName)) return false;
        if (!Objects2.areEqual(this.orgCode, that.orgCode)) return false;
        if (!Objects2.areEqual(this.familyId, that.familyId)) return false;
        if (this.familyExpiresAt != that.familyExpiresAt) return false;
        if (!Objects2.areEqual(this.installId, that.installId)) return false;
        return true;
    }

    /**
     * Single companion instance, created once when the class is initialised.
     */
    public static final AuthResultCompanion Companion = new AuthResultCompanion();

    public final String getOrgCode() {
        return this.orgCode;
    }

    public final String getOrgId() {
        return this.orgId;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    @Override
    public final int hashCode() {
        // Folds each property into a polynomial with multiplier 31, in the same order as equals,
        // so equal instances hash equally; int overflow simply wraps.
        int base = this.userId.hashCode();
        base = (base * 31) + this.token.hashCode();
        base = (base * 31) + this.displayName.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        base = (base * 31) + (this.isAdmin ? 1231 : 1237);
        base = (base * 31) + this.refreshToken.hashCode();
        base = (base * 31) + (this.mustChangeCredential ? 1231 : 1237);
        base = (base * 31) + this.publicId.hashCode();
        base = (base * 31) + this.orgId.hashCode();
        base = (base * 31) + this.orgName.hashCode();
        base = (base * 31) + this.orgCode.hashCode();
        base = (base * 31) + this.familyId.hashCode();
        // XORs the high and low 32 bits, the same fold Long.hashCode uses; for example, 1L << 32
        // contributes 1.
        base = (base * 31) + ((int)(this.familyExpiresAt ^ (this.familyExpiresAt >>> 32)));
        base = (base * 31) + this.installId.hashCode();
        return base;
    }

    public final String getPublicId() {
        return this.publicId;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    @Override
    public final String toString() {
        // Lists every property by name in serialization order, with userId before token.
        return "AuthResult(userId=" + this.userId + ", token=" + this.token + ", displayName=" + this.displayName + ", isAdmin=" + this.isAdmin + ", refreshToken=" + this.refreshToken + ", mustChangeCredential=" + this.mustChangeCredential + ", publicId=" + this.publicId + ", orgId=" + this.orgId + ", orgName=" + this.orgName + ", orgCode=" + this.orgCode + ", familyId=" + this.familyId + ", familyExpiresAt=" + this.familyExpiresAt + ", installId=" + this.installId + ")";
    }
}
