/*
 * Value holder for a keyboard id and label; instances are equal when both fields match, consistent
 * with the hash keyboardId.hashCode() * 31 + label.hashCode(), and toString prints both.
 */
package app.core;

public final class ThirdPartyKeyboard {
    public final String label;
    public final String keyboardId;

    /**
     * Arguments come id first, label second.
     */
    public ThirdPartyKeyboard(String keyboardId, String label) {
        this.keyboardId = keyboardId;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyKeyboard)) {
            return false;
        }
        ThirdPartyKeyboard thirdPartyKeyboard = (ThirdPartyKeyboard) obj;
        return Objects2.areEqual(this.keyboardId, thirdPartyKeyboard.keyboardId) && this.label.equals(thirdPartyKeyboard.label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (this.keyboardId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ThirdPartyKeyboard(id=", this.keyboardId, ", label=", this.label, ")");
    }
}
