/*
 * Value record of a recorded voice clip that holds its file and durationMs; equality, hashing and
 * text use both fields.
 */
package app.core;

import java.io.File;

public final class VoiceMessage {
    public final long durationMs;
    public final File file;

    public VoiceMessage(File file, long j) {
        this.file = file;
        this.durationMs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceMessage)) {
            return false;
        }
        VoiceMessage voiceMessage = (VoiceMessage) obj;
        // Files are compared with File.equals, which compares abstract paths and not contents; a
        // null file makes equals and hashCode throw NullPointerException.
        return this.file.equals(voiceMessage.file) && this.durationMs == voiceMessage.durationMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.durationMs) + (this.file.hashCode() * 31);
    }

    public final String toString() {
        return "VoiceMessage(file=" + this.file + ", durationMs=" + this.durationMs + ")";
    }
}
