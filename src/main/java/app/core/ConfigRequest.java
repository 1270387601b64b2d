/*
 * A FieldDescriptor that holds an accessor, that accessor's name, and a default value, all fixed
 * at construction and returned unchanged by the three getters.
 */
package app.core;

import kotlinx.datetime.internal.format.Accessor;

public final class ConfigRequest extends FieldDescriptor {
    public final Accessor request;
    public final String name;
    public final Object payload;

    @Override // app.core.FieldDescriptor
    public final Object getDefaultValue() {
        return this.payload;
    }

    @Override // app.core.FieldDescriptor
    public final String getName() {
        return this.name;
    }

    @Override // app.core.FieldDescriptor
    public final Accessor getFieldType() {
        return this.request;
    }

    /**
     * Bit 4 of the mask drops the given fraction: a mask of 4 or 6 makes the default null, while 0
     * or 1 keeps it.
     */
    public ConfigRequest(Accessor request, DecimalFraction decimalFraction, int mask) {
        // The name is read once here and cached, so getName does not ask the accessor again.
        String requestName = request.getName();
        DecimalFraction value = (mask & 4) != 0 ? null : decimalFraction;
        this.request = request;
        this.name = requestName;
        this.payload = value;
    }
}
