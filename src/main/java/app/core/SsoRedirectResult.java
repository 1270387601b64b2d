/*
 * Value holder for the code, state and error of a sign-on redirect; any of the three may be null.
 * Equality compares all three with null-safe checks, and toString lists them in the order code,
 * state, error.
 */
package app.core;

public final class SsoRedirectResult {
    public final String code;
    public final String error;
    public final String state;

    public SsoRedirectResult(String code, String state, String error) {
        this.code = code;
        this.state = state;
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoRedirectResult)) {
            return false;
        }
        SsoRedirectResult backup = (SsoRedirectResult) other;
        return Objects2.equal(this.code, backup.code) && Objects2.equal(this.state, backup.state) && Objects2.equal(this.error, backup.error);
    }

    public int hashCode() {
        String str = this.code;
        // Uses a base-31 combination where null counts as 0. Example: code "a" with null state and
        // error gives (97 * 31 + 0) * 31 + 0 = 93217.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.state;
        int iHashCode = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.error;
        return iHashCode + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return PathShapesKt.buildStringFive("SsoRedirectResult(code=", this.code, ", state=", this.state, ", error=").append(this.error).append(")").toString();
    }
}
