/*
 * Wraps one Payload and prints as that payload; a null value makes toString throw
 * NullPointerException.
 */
package app.core;

public final class ValueWrapper {
    public final Payload value;

    public ValueWrapper(Payload value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
