/*
 * Holds one account's sign-in state as fifteen immutable fields and carries it through kotlinx
 * serialization. write$Self encodes the fields as elements 0 to 14. It always writes the first
 * five and skips each later one that still holds its default. The bitmask constructor rebuilds an
 * instance from decoded values: it demands bits 0 to 4 and fills the same defaults ("", false, 0)
 * for any later field that is absent, so a skipped field decodes back to the value it had. equals,
 * hashCode and toString each cover all fifteen fields.
 */
package app.core;

import com.welrotra.android.data.Credentials$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class Credentials {
    public static final CredentialsSerializerHolder Companion = new CredentialsSerializerHolder();

    private final String authToken;
    private final String displayName;
    /**
     * Zero means unset; both the encoder's skip test and the decoder's fallback use 0.
     */
    private final long familyExpiresAt;
    private final String familyId;
    private final String installId;
    private final boolean isAdmin;
    private final String orgCode;
    private final String orgId;
    private final String orgName;
    private final String pin;
    private final String pinHash;
    private final String publicId;
    private final String refreshToken;
    private final String serverUrl;
    private final String userId;

    // Optional fields are written only when they differ from their defaults, unless the encoder forces defaults.
    public static final void write$Self(Credentials self, ElementEncoder output, SerialDescriptor serialDesc) {
        // Element indices 0 to 14 here must match the descriptor's order and the bit positions the
        // bitmask constructor tests; reordering one side alone would pair values with the wrong
        // fields.
        SerialElementEncoder serialElementEncoder = (SerialElementEncoder) output;
        // Indices 0 to 4 are written unconditionally, matching the five bits the bitmask
        // constructor requires.
        serialElementEncoder.encodeStringElement(serialDesc, 0, self.userId);
        serialElementEncoder.encodeStringElement(serialDesc, 1, self.displayName);
        serialElementEncoder.encodeStringElement(serialDesc, 2, self.pinHash);
        serialElementEncoder.encodeStringElement(serialDesc, 3, self.authToken);
        serialElementEncoder.encodeStringElement(serialDesc, 4, self.serverUrl);
        // pin is skipped when it equals "", which is the same value the bitmask constructor
        // assigns when bit 32 is absent, so omitting it loses nothing.
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.pin, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 5, self.pin);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.orgId, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 6, self.orgId);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.orgName, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 7, self.orgName);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.orgCode, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 8, self.orgCode);
        }
        // false is the default for isAdmin, so it is written only when true or when defaults are
        // forced.
        if (serialElementEncoder.shouldEncodeDefaults() || self.isAdmin) {
            serialElementEncoder.encodeBooleanElement(serialDesc, 9, self.isAdmin);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.refreshToken, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 10, self.refreshToken);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.publicId, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 11, self.publicId);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.familyId, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 12, self.familyId);
        }
        // Skipped when 0, the value the bitmask constructor uses when bit 8192 is unset.
        if (serialElementEncoder.shouldEncodeDefaults() || self.familyExpiresAt != 0) {
            serialElementEncoder.encodeLongElement(serialDesc, 13, self.familyExpiresAt);
        }
        if (serialElementEncoder.shouldEncodeDefaults() || !Intrinsics.areEqual((Object) self.installId, (Object) "")) {
            serialElementEncoder.encodeStringElement(serialDesc, 14, self.installId);
        }
    }

    /**
     * Assigns every field as given with no checks; hashCode later calls hashCode on each string
     * field, so all fourteen strings must be non-null.
     */
    public Credentials(String userId, String displayName, String pinHash, String authToken, String serverUrl, String pin, String orgId, String orgName, String orgCode, boolean isAdmin, String refreshToken, String publicId, String familyId, long familyExpiresAt, String installId) {
        this.userId = userId;
        this.displayName = displayName;
        this.pinHash = pinHash;
        this.authToken = authToken;
        this.serverUrl = serverUrl;
        this.pin = pin;
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.isAdmin = isAdmin;
        this.refreshToken = refreshToken;
        this.publicId = publicId;
        this.familyId = familyId;
        this.familyExpiresAt = familyExpiresAt;
        this.installId = installId;
    }

    // Deserialization constructor: each bit of seen1 marks a field present in the input; the first five are required.
    public Credentials(int seen1, String userId, String displayName, String pinHash, String authToken, String serverUrl, String pin, String orgId, String orgName, String orgCode, boolean isAdmin, String refreshToken, String publicId, String familyId, long familyExpiresAt, String installId) {
        // 31 is binary 11111, the bits for userId, displayName, pinHash, authToken and serverUrl;
        // for example seen1 = 23 (10111) lacks bit 3, so 23 & 31 = 23 differs from 31 and the
        // missing-field report is raised with the serializer's descriptor.
        if (31 != (seen1 & 31)) {
            SerialElementEncoder.throwMissingFields(seen1, 31, Credentials$$serializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, throw null would raise a NullPointerException,
            // and it also ends this branch so no final field needs assigning on it.
            throw null;
        }
        this.userId = userId;
        this.displayName = displayName;
        this.pinHash = pinHash;
        this.authToken = authToken;
        this.serverUrl = serverUrl;
        // Each optional field's bit is 1 shifted by its element index: pin at index 5 is 32, and
        // installId at index 14 is 16384.
        if ((seen1 & 32) == 0) {
            this.pin = "";
        } else {
            this.pin = pin;
        }
        if ((seen1 & 64) == 0) {
            this.orgId = "";
        } else {
            this.orgId = orgId;
        }
        if ((seen1 & 128) == 0) {
            this.orgName = "";
        } else {
            this.orgName = orgName;
        }
        if ((seen1 & 256) == 0) {
            this.orgCode = "";
        } else {
            this.orgCode = orgCode;
        }
        // A clear bit 512 yields false, mirroring write$Self, which omits isAdmin when false.
        if ((seen1 & 512) == 0) {
            this.isAdmin = false;
        } else {
            this.isAdmin = isAdmin;
        }
        if ((seen1 & 1024) == 0) {
            this.refreshToken = "";
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seen1 & 2048) == 0) {
            this.publicId = "";
        } else {
            this.publicId = publicId;
        }
        if ((seen1 & 4096) == 0) {
            this.familyId = "";
        } else {
            this.familyId = familyId;
        }
        // Bit 8192 is index 13; when it is clear the decoded value is ignored and 0 is stored.
        this.familyExpiresAt = (seen1 & 8192) == 0 ? 0 : familyExpiresAt;
        if ((seen1 & 16384) == 0) {
            this.installId = "";
        } else {
            this.installId = installId;
        }
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getPinHash() {
        return this.pinHash;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getServerUrl() {
        return this.serverUrl;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getOrgId() {
        return this.orgId;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    public final String getOrgCode() {
        return this.orgCode;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getPublicId() {
        return this.publicId;
    }

    public final String getFamilyId() {
        return this.familyId;
    }

    public final long getFamilyExpiresAt() {
        return this.familyExpiresAt;
    }

    public final String getInstallId() {
        return this.installId;
    }

    @Override
    public final String toString() {
        // Prints every field value in constructor-parameter order, pin, pinHash and both tokens
        // included.
        return "Credentials(userId=" + this.userId + ", displayName=" + this.displayName + ", pinHash=" + this.pinHash
                + ", authToken=" + this.authToken + ", serverUrl=" + this.serverUrl + ", pin=" + this.pin
                + ", orgId=" + this.orgId + ", orgName=" + this.orgName + ", orgCode=" + this.orgCode
                + ", isAdmin=" + this.isAdmin + ", refreshToken=" + this.refreshToken + ", publicId=" + this.publicId
                + ", familyId=" + this.familyId + ", familyExpiresAt=" + this.familyExpiresAt
                + ", installId=" + this.installId + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual multiply-by-31 step; int overflow
        // wraps silently, and equal instances give equal results because equals compares the same
        // fifteen fields.
        int result = this.userId.hashCode();
        return (((((((((((((((((((((((((((result * 31) + this.displayName.hashCode()) * 31) + this.pinHash.hashCode()) * 31) + this.authToken.hashCode()) * 31) + this.serverUrl.hashCode()) * 31) + this.pin.hashCode()) * 31) + this.orgId.hashCode()) * 31) + this.orgName.hashCode()) * 31) + this.orgCode.hashCode()) * 31) + Boolean.hashCode(this.isAdmin)) * 31) + this.refreshToken.hashCode()) * 31) + this.publicId.hashCode()) * 31) + this.familyId.hashCode()) * 31) + Long.hashCode(this.familyExpiresAt)) * 31) + this.installId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        // Compares strings by value and the boolean and long by ==, stopping at the first field
        // that differs.
        if (!Intrinsics.areEqual((Object) this.userId, (Object) credentials.userId) || !Intrinsics.areEqual((Object) this.displayName, (Object) credentials.displayName) || !Intrinsics.areEqual((Object) this.pinHash, (Object) credentials.pinHash) || !Intrinsics.areEqual((Object) this.authToken, (Object) credentials.authToken) || !Intrinsics.areEqual((Object) this.serverUrl, (Object) credentials.serverUrl) || !Intrinsics.areEqual((Object) this.pin, (Object) credentials.pin) || !Intrinsics.areEqual((Object) this.orgId, (Object) credentials.orgId) || !Intrinsics.areEqual((Object) this.orgName, (Object) credentials.orgName) || !Intrinsics.areEqual((Object) this.orgCode, (Object) credentials.orgCode) || this.isAdmin != credentials.isAdmin || !Intrinsics.areEqual((Object) this.refreshToken, (Object) credentials.refreshToken) || !Intrinsics.areEqual((Object) this.publicId, (Object) credentials.publicId) || !Intrinsics.areEqual((Object) this.familyId, (Object) credentials.familyId) || this.familyExpiresAt != credentials.familyExpiresAt || !Intrinsics.areEqual((Object) this.installId, (Object) credentials.installId)) {
            return false;
        }
        return true;
    }
}
