/*
 * A serializable record of enabled, code, issuedAt and opacityPercent, with defaults true, an
 * empty code, 0 and 7. The seen1-mask constructor gives each absent field its default. writeSelf
 * writes a field only when it differs from that same default or the encoder asks for defaults, so
 * both sides agree on what may be left out. equals, hashCode and toString cover all four fields.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class WireIn {
    public static final WireInCompanion Companion = new WireInCompanion();
    private final boolean enabled;
    private final String code;
    private final long issuedAt;
    private final int opacityPercent;

    /**
     * Bit n of seen1 marks element n as present: bit 0 enabled, 1 code, 2 issuedAt, 3
     * opacityPercent. E.g. seen1 = 5 keeps enabled and issuedAt from the arguments, while code
     * gets the empty default and opacityPercent 7.
     */
    public WireIn(int seen1, boolean enabled, String code, long issuedAt, int opacityPercent) {
        this.enabled = (seen1 & 1) == 0 ? true : enabled;
        if ((seen1 & 2) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen1 & 4) == 0) {
            this.issuedAt = 0L;
        } else {
            this.issuedAt = issuedAt;
        }
        if ((seen1 & 8) == 0) {
            this.opacityPercent = 7;
        } else {
            this.opacityPercent = opacityPercent;
        }
    }

    public static final void writeSelf(WireIn self, CompositeEncoder output$self, SerialDescriptor serialDesc) {
        // Element indexes 0 to 3 must match the constructor's mask bits, and each default test
        // must match its constructor default; e.g. enabled true is skipped unless defaults are
        // requested, while false is always written.
        if (output$self.shouldEncodeElementDefault(serialDesc, 0) || !self.enabled) {
            ((CompositeEncoder) output$self).encodeBooleanElement(serialDesc, 0, self.enabled);
        }
        if (output$self.shouldEncodeElementDefault(serialDesc, 1) || !Objects2.areEqual(self.code, "")) {
            ((CompositeEncoder) output$self).encodeStringElement(serialDesc, 1, self.code);
        }
        if (output$self.shouldEncodeElementDefault(serialDesc, 2) || self.issuedAt != 0) {
            ((CompositeEncoder) output$self).encodeLongElement(serialDesc, 2, self.issuedAt);
        }
        if (output$self.shouldEncodeElementDefault(serialDesc, 3) || self.opacityPercent != 7) {
            ((CompositeEncoder) output$self).encodeIntElement(serialDesc, 3, self.opacityPercent);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final long getIssuedAt() {
        return this.issuedAt;
    }

    public final int getOpacityPercent() {
        return this.opacityPercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WireIn)) {
            return false;
        }
        WireIn that = (WireIn) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        if (!Objects2.areEqual(this.code, that.code)) {
            return false;
        }
        if (this.issuedAt != that.issuedAt) {
            return false;
        }
        if (this.opacityPercent != that.opacityPercent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        String str = this.code;
        // Fields are folded in declaration order with multiplier 31 through HashCombiner and
        // SpacerHelper, and opacityPercent is added last.
        return Integer.hashCode(this.opacityPercent) + SpacerHelper.addLongHash(this.issuedAt, HashCombiner.addStringHash(result, 31, str), 31);
    }

    @Override
    public final String toString() {
        return "WireIn(enabled=" + this.enabled + ", code=" + this.code + ", issuedAt=" + this.issuedAt + ", opacityPercent=" + this.opacityPercent + ")";
    }
}
