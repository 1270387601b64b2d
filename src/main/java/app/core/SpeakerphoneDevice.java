/*
 * An event type for the speakerphone output. Its name is fixed, and equality and hashing depend
 * only on that name.
 */
package app.core;

public final class SpeakerphoneDevice extends AbstractEvent {
    /**
     * Every instance gets the same name, so any two instances are equal and share a hash code.
     */
    public final String name = "Speakerphone";

    @Override
    public String toString() {
        return StringJoiner.appendAll(new StringBuilder("Speakerphone(name="), this.name, ")");
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeakerphoneDevice)) {
            return false;
        }
        SpeakerphoneDevice that = (SpeakerphoneDevice) other;
        return this.name.equals(that.name);
    }
}
