/*
 * Immutable value that carries one call id. Equality, hashing and toString all derive from that id
 * alone, so two messages with equal ids behave as the same key in hashed collections.
 */
package app.core;

public final class AcceptMessage {
    public final String callId;

    public AcceptMessage(String callId) {
        this.callId = callId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptMessage)) {
            return false;
        }
        return Objects2.equal(this.callId, ((AcceptMessage) other).callId);
    }

    public int hashCode() {
        return this.callId.hashCode();
    }

    public String toString() {
        return HashCombiner.format("Accept(callId=", this.callId, ")");
    }
}
