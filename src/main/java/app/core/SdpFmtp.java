/*
 * Value pair of a numeric payload and a config string, with value-based equals, hashCode and
 * toString.
 */
package app.core;

public final class SdpFmtp {
    public final long payload;
    public final String config;

    public SdpFmtp(long payload, String config) {
        this.payload = payload;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdpFmtp)) {
            return false;
        }
        SdpFmtp sdpFmtp = (SdpFmtp) obj;
        return this.payload == sdpFmtp.payload && Objects2.equal(this.config, sdpFmtp.config);
    }

    @Override
    public final int hashCode() {
        // Example: payload 1 gives Long.hashCode 1, so the hash is config's hash plus 31; config
        // must not be null here.
        return this.config.hashCode() + (Long.hashCode(this.payload) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.append(new StringBuilder("SdpFmtp(payload=").append(this.payload).append(", config="), this.config, ')');
    }
}
