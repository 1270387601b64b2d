/*
 * Serializable version record with a minimum and latest version number, an update path, a list of
 * killed version numbers and a sha256 string, each with a default. The bitmask constructor fills
 * the fields during decoding. writeSelf writes them back, leaving out defaults unless the encoder
 * asks for them. equals, hashCode and toString all cover the same five fields.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class VersionInfo {
    public static final VersionInfoCompanion Companion = new VersionInfoCompanion();
    /**
     * Only element 3, the integer list, needs its own serializer. It is created lazily in
     * PUBLICATION mode, so concurrent first calls may each run the initializer, but all of them
     * see one published value. The other slots stay null because ints and strings are encoded
     * directly.
     */
    private static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 18)), null};
    private final int minVersion;
    private final int latestVersion;
    private final String updateUrl;
    private final List<Integer> killedVersions;
    private final String sha256;

    public static final Lazy<KSerializer<?>>[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Bit n of seen marks element n as present in the input, and a clear bit installs that field's
     * default and ignores the argument. For example, with seen = 5 (bits 0 and 2) minVersion and
     * updateUrl come from the arguments, while latestVersion becomes 1, killedVersions the empty
     * list and sha256 its default.
     */
    public VersionInfo(int seen, int minVersion, int latestVersion, String updateUrl, List killedVersions, String sha256) {
        if ((seen & 1) == 0) {
            this.minVersion = 1;
        } else {
            this.minVersion = minVersion;
        }
        if ((seen & 2) == 0) {
            this.latestVersion = 1;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seen & 4) == 0) {
            this.updateUrl = "/download";
        } else {
            this.updateUrl = updateUrl;
        }
        if ((seen & 8) == 0) {
            this.killedVersions = EmptyList.INSTANCE;
        } else {
            this.killedVersions = killedVersions;
        }
        if ((seen & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
    }

    public VersionInfo() {
        this.minVersion = 1;
        this.latestVersion = 1;
        this.updateUrl = "/download";
        this.killedVersions = EmptyList.INSTANCE;
        this.sha256 = "";
    }

    /**
     * Elements are written in index order 0 to 4, which matches the bit order read by the decoding
     * constructor.
     */
    public static final void writeSelf(VersionInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // A field is written when the encoder asks for defaults or when its value differs from the
        // default. A minVersion of 1 is therefore skipped by default and becomes 1 again through
        // the constructor on decode.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.minVersion != 1) {
            ((CompositeEncoder) output).encodeIntElement(serialDesc, 0, self.minVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.latestVersion != 1) {
            ((CompositeEncoder) output).encodeIntElement(serialDesc, 1, self.latestVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Objects2.areEqual(self.updateUrl, "/download")) {
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 2, self.updateUrl);
        }
        // Element 3 is encoded with the list serializer created lazily from childSerializers[3].
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Objects2.areEqual(self.killedVersions, EmptyList.INSTANCE)) {
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), self.killedVersions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Objects2.areEqual(self.sha256, "")) {
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 4, self.sha256);
        }
    }

    public final int getMinVersion() {
        return this.minVersion;
    }

    public final int getLatestVersion() {
        return this.latestVersion;
    }

    public final String getUpdateUrl() {
        return this.updateUrl;
    }

    public final List getKilledVersions() {
        return this.killedVersions;
    }

    public final String getSha256() {
        return this.sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionInfo)) {
            return false;
        }
        VersionInfo he = (VersionInfo) other;
        // Two records are equal only when all five fields match: ints by value, the rest through
        // Objects2.areEqual.
        return this.minVersion == he.minVersion && this.latestVersion == he.latestVersion && Objects2.areEqual(this.updateUrl, he.updateUrl) && Objects2.areEqual(this.killedVersions, he.killedVersions) && Objects2.areEqual(this.sha256, he.sha256);
    }

    @Override
    public final int hashCode() {
        // Folds minVersion, latestVersion, updateUrl and killedVersions in that order with factor
        // 31, then adds the hash of sha256, so it uses the same fields as equals.
        return this.sha256.hashCode() + ListHashCombiner.combineList(HashCombiner.combineString(SpacerHelper.combineInt(this.latestVersion, Integer.hashCode(this.minVersion) * 31, 31), 31, this.updateUrl), 31, this.killedVersions);
    }

    @Override
    public final String toString() {
        int minVersion = this.minVersion;
        int latestVersion = this.latestVersion;
        String updateUrl = this.updateUrl;
        List<Integer> killedVersions = this.killedVersions;
        StringBuilder sbConcat = new StringBuilder("VersionInfo(minVersion=").append(minVersion).append(", latestVersion=").append(latestVersion).append(", updateUrl=");
        sbConcat.append(updateUrl);
        sbConcat.append(", killedVersions=");
        sbConcat.append(killedVersions);
        sbConcat.append(", sha256=");
        return sbConcat.append(this.sha256).append(")").toString();
    }
}
