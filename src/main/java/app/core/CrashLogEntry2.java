/*
 * Immutable crash record made of four strings, with value equality over all of them and a readable
 * toString.
 */
package app.core;

public final class CrashLogEntry2 {
    public final String fileName;
    public final String fullReport;
    public final String summary;
    public final String timestamp;

    /**
     * Arguments come in the order timestamp, fileName, summary, fullReport, not in field
     * declaration order.
     */
    public CrashLogEntry2(String str, String str2, String str3, String str4) {
        this.timestamp = str;
        this.fileName = str2;
        this.summary = str3;
        this.fullReport = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CrashLogEntry2) {
            CrashLogEntry2 crashLogEntry2 = (CrashLogEntry2) obj;
            // A null field in this instance makes equals, and hashCode below, throw
            // NullPointerException.
            if (this.timestamp.equals(crashLogEntry2.timestamp) && this.fileName.equals(crashLogEntry2.fileName) && this.summary.equals(crashLogEntry2.summary) && this.fullReport.equals(crashLogEntry2.fullReport)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in constructor order, passing 31 to each hashStep, so equal
        // entries hash alike.
        int hash = StringHelper.hashStep(StringHelper.hashStep(this.timestamp.hashCode() * 31, 31, this.fileName), 31, this.summary);
        return this.fullReport.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String str = this.timestamp;
        String str2 = this.fileName;
        String str3 = this.summary;
        String str4 = this.fullReport;
        // The text names the class as CrashLogEntry.
        StringBuilder sb = new StringBuilder("CrashLogEntry(timestamp=");
        sb.append(str);
        sb.append(", fileName=");
        sb.append(str2);
        sb.append(", summary=");
        sb.append(str3);
        sb.append(", fullReport=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }
}
