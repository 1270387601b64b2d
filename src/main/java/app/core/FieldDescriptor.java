/*
 * An abstract named field with an accessor, a default value and an optional containing type.
 * toString uses the subclass values: a field named x with default 5 prints "The field x (default
 * value is 5)".
 */
package app.core;

import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.FieldSign;

public abstract class FieldDescriptor {
    public abstract Accessor getFieldType();

    public abstract Object getDefaultValue();

    public abstract String getName();

    /**
     * By default a field reports no containing type, and subclasses may override this.
     */
    public FieldSign getContainingType() {
        return null;
    }

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
