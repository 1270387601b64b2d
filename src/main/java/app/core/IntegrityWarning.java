/*
 * Immutable value that pairs an integrity threat code with a detail string. It has value equality,
 * and its toString maps codes 1 to 14 to threat names.
 */
package app.core;

public final class IntegrityWarning {
    public final String detail;
    /**
     * Threat codes are 1-based. Codes 1 through 14 have names in toString, and any other code
     * prints as null.
     */
    public final int threat;

    public IntegrityWarning(int threat) {
        // The one-argument form uses an empty detail string.
        this(threat, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegrityWarning)) {
            return false;
        }
        IntegrityWarning integrityWarning = (IntegrityWarning) obj;
        // Two warnings are equal when their threat codes match and their details compare equal
        // through Objects2.areEqual.
        return this.threat == integrityWarning.threat && Objects2.areEqual(this.detail, integrityWarning.detail);
    }

    @Override
    public final int hashCode() {
        // Combines the detail's hash with 31 times the value VectorPathFactory.zeroBasedIndex
        // returns for threat. Calling detail.hashCode() means detail must be non-null here.
        return this.detail.hashCode() + (VectorPathFactory.zeroBasedIndex(this.threat) * 31);
    }

    @Override
    public final String toString() {
        String threatName;
        switch (this.threat) {
            case 1:
                threatName = "DEBUGGER_ATTACHED";
                break;
            case 2:
                threatName = "EMULATOR";
                break;
            case 3:
                threatName = "SIGNATURE_MISSING";
                break;
            case 4:
                threatName = "SIGNATURE_MISMATCH";
                break;
            case 5:
                threatName = "SIGNATURE_NOT_CONFIGURED";
                break;
            case 6:
                threatName = "SIGNATURE_UNVERIFIABLE";
                break;
            case 7:
                threatName = "DEBUGGABLE_BUILD";
                break;
            case 8:
                threatName = "RASP_UNAVAILABLE";
                break;
            case 9:
                threatName = "FRIDA";
                break;
            case 10:
                threatName = "XPOSED";
                break;
            case 11:
                threatName = "ATTACK_PROCESS";
                break;
            case 12:
                threatName = "NATIVE_DEBUGGER";
                break;
            case 13:
                threatName = "HOOK_TRAMPOLINE";
                break;
            case 14:
                threatName = "JAILBROKEN";
                break;
            default:
                // Unknown codes such as 0 or 15 print as the literal text null.
                threatName = "null";
                break;
        }
        return "IntegrityWarning(threat=" + threatName + ", detail=" + this.detail + ")";
    }

    public IntegrityWarning(int threat, String detail) {
        this.threat = threat;
        this.detail = detail;
    }
}
