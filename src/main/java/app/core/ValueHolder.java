/*
 * Keeps one HeldValue fixed at construction and returns it from the overridden getValue.
 */
package app.core;

public final class ValueHolder extends BaseValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }

    @Override
    public final HeldValue getValue() {
        return this.value;
    }
}
