/*
 * Immutable update description made of an int version, a URL string and a SHA-256 string, compared
 * field by field and printed as AvailableUpdate(latestVersion=…, updateUrl=…, sha256=…).
 */
package app.core;

public final class AvailableUpdate {
    public final int latestVersion;
    public final String sha256;
    public final String updateUrl;

    /**
     * The second argument is the URL and the third is the hash, which is not the order the fields
     * are declared in.
     */
    public AvailableUpdate(int i, String str, String str2) {
        this.latestVersion = i;
        this.updateUrl = str;
        this.sha256 = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableUpdate)) {
            return false;
        }
        AvailableUpdate availableUpdate = (AvailableUpdate) obj;
        if (this.latestVersion != availableUpdate.latestVersion) {
            return false;
        }
        if (!Objects2.areEqual(this.updateUrl, availableUpdate.updateUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.sha256, availableUpdate.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // sha256 is dereferenced directly, so it must not be null or hashCode throws
        // NullPointerException.
        return this.sha256.hashCode() + HashCombiner.combine(Integer.hashCode(this.latestVersion) * 31, 31, this.updateUrl);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AvailableUpdate(latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", updateUrl=");
        sb.append(this.updateUrl);
        sb.append(", sha256=");
        return sb.append(this.sha256).append(")").toString();
    }
}
