/*
 * Serializable wire model for an enabled flag and a label. The constructor takes a presence bit
 * mask, so absent fields fall back to false and the empty string. writeSelf omits fields equal to
 * those defaults unless the encoder asks for defaults to be written.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class SsoEnabledWire {
    public static final SsoEnabledWireSerializers Companion = new SsoEnabledWireSerializers();
    private final boolean enabled;
    private final String label;

    /**
     * Bit 0 of i marks enabled as present and bit 1 marks label. Example: i = 2 gives enabled
     * false and label str, while i = 0 ignores both arguments.
     */
    public SsoEnabledWire(String str, int i, boolean z) {
        if ((i & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = z;
        }
        if ((i & 2) == 0) {
            this.label = "";
        } else {
            this.label = str;
        }
    }

    public static final void writeSelf(SsoEnabledWire ssoEnabledWire, CompositeEncoder serialElementEncoder, SerialDescriptor serialDescriptor) {
        // Element index 0 is enabled and index 1 is label. The descriptor must list them in that
        // order.
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || ssoEnabledWire.enabled) {
            boolean z = ssoEnabledWire.enabled;
            CompositeEncoder classNameHelper = (CompositeEncoder) serialElementEncoder;
            classNameHelper.encodeBooleanElement(serialDescriptor, 0, z);
        }
        // A label equal to the empty string is skipped, since that is the value the constructor
        // supplies when bit 1 is clear.
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(ssoEnabledWire.label, "")) {
            String str = ssoEnabledWire.label;
            CompositeEncoder classNameHelper2 = (CompositeEncoder) serialElementEncoder;
            classNameHelper2.encodeStringElement(serialDescriptor, 1, str);
        }
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoEnabledWire)) {
            return false;
        }
        SsoEnabledWire ssoEnabledWire = (SsoEnabledWire) obj;
        return this.enabled == ssoEnabledWire.enabled && Objects2.areEqual(this.label, ssoEnabledWire.label);
    }

    @Override
    public final int hashCode() {
        // Label hash plus 31 times the enabled hash, covering both fields that equals compares.
        return this.label.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "SsoEnabledWire(enabled=" + this.enabled + ", label=" + this.label + ")";
    }
}
