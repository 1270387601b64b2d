/*
 * Value type holding whether the device was found compromised, plus the list of warnings. equals,
 * hashCode and toString all use both fields.
 */
package app.core;

import java.util.ArrayList;

public final class IntegrityStatus {

    public final boolean isCompromised;

    public final ArrayList<IntegrityWarning> warnings;

    public IntegrityStatus(ArrayList<IntegrityWarning> warnings, boolean isCompromised) {
        this.isCompromised = isCompromised;
        this.warnings = warnings;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegrityStatus)) {
            return false;
        }
        IntegrityStatus integrityStatus = (IntegrityStatus) other;
        return this.isCompromised == integrityStatus.isCompromised && this.warnings.equals(integrityStatus.warnings);
    }

    public final int hashCode() {
        // Example: Boolean.hashCode(true) is 1231 and an empty ArrayList hashes to 1, so a
        // compromised status with no warnings gives 1231 * 31 + 1 = 38162.
        return this.warnings.hashCode() + (Boolean.hashCode(this.isCompromised) * 31);
    }

    public final String toString() {
        return "IntegrityStatus(isCompromised=" + this.isCompromised + ", warnings=" + this.warnings + ")";
    }
}
