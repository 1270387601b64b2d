/*
 * Holds an ip, a port and a key as an immutable value that kotlinx.serialization can read and
 * write, with equality, hashing and text built from those three fields. The three-argument
 * constructor takes the values directly. The flagged constructor and writeSelf form the
 * serialization pair. On the way in, a field that is absent falls back to "" or 0. On the way out,
 * a field that still holds that default is skipped unless the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;


@kotlinx.serialization.Serializable
public final class DeviceTransferInfo {
    public static final TransferInfoCompanion Companion = new TransferInfoCompanion();
    private final String ip;
    private final int port;
    private final String key;

    public DeviceTransferInfo(String ip, int port, String key) {
        this.ip = ip;
        this.port = port;
        this.key = key;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getPort() {
        return this.port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTransferInfo)) {
            return false;
        }
        DeviceTransferInfo other = (DeviceTransferInfo) obj;
        return Objects2.areEqual((Object) this.ip, (Object) other.ip)
                && this.port == other.port
                && Objects2.areEqual((Object) this.key, (Object) other.key);
    }

    @Override
    public final int hashCode() {
        // The hash is key.hashCode() plus SpacerHelper.combine(port, ip.hashCode() * 31, 31). It
        // reads the same three fields that equals compares.
        return this.key.hashCode() + SpacerHelper.combine(this.port, this.ip.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String ip = this.ip;
        int port = this.port;
        String key = this.key;
        StringBuilder sb = new StringBuilder("DeviceTransferInfo(ip=");
        sb.append(ip);
        sb.append(", port=");
        sb.append(port);
        sb.append(", key=");
        return sb.append(key).append(")").toString();
    }

    /**
     * Bit 1 of flags marks ip as present, bit 2 the port and bit 4 the key, and an absent field
     * gets "" or 0. For example, flags 5 keeps ip and key and sets port to 0.
     */
    public DeviceTransferInfo(String ip, String key, int flags, int port) {
        if ((flags & 1) == 0) {
            this.ip = "";
        } else {
            this.ip = ip;
        }
        if ((flags & 2) == 0) {
            this.port = 0;
        } else {
            this.port = port;
        }
        if ((flags & 4) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
    }

    /**
     * Encodes ip, port and key at element indices 0, 1 and 2, so those indices must match the
     * order of elements in the descriptor.
     */
    public static final void writeSelf(DeviceTransferInfo deviceTransferInfo, CompositeEncoder serialElementEncoder,
                                       SerialDescriptor serialDescriptor) {
        // An ip equal to "" is written only when shouldEncodeElementDefault reports that defaults
        // must be encoded; any other ip is always written.
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 0)
                || !Objects2.areEqual((Object) deviceTransferInfo.ip, (Object) "")) {
            ((CompositeEncoder) serialElementEncoder)
                    .encodeStringElement(serialDescriptor, 0, deviceTransferInfo.ip);
        }
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || deviceTransferInfo.port != 0) {
            ((CompositeEncoder) serialElementEncoder)
                    .encodeIntElement(serialDescriptor, 1, deviceTransferInfo.port);
        }
        // The same rule applies to key, written as an early return: with defaults off and an empty
        // key, nothing more is encoded.
        if (!serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 2)
                && Objects2.areEqual((Object) deviceTransferInfo.key, (Object) "")) {
            return;
        }
        ((CompositeEncoder) serialElementEncoder)
                .encodeStringElement(serialDescriptor, 2, deviceTransferInfo.key);
    }
}
