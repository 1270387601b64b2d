/*
 * FieldDescriptor built from an n24 request. It reports that request as its type and the request's
 * b string as its name. The default value is the given DecimalFraction, or null when bit value 4
 * is set in mask.
 */
package app.core;

public final class ConfigRequest extends FieldDescriptor {
    public final n24 request;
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
    public final n24 getType() {
        return this.request;
    }

    public ConfigRequest(n24 request, DecimalFraction decimalFraction, int mask) {
        String requestName = request.b;
        // Example: mask 4 or 6 gives a null payload; mask 0 or 2 keeps decimalFraction.
        DecimalFraction value = (mask & 4) != 0 ? null : decimalFraction;
        this.request = request;
        this.name = requestName;
        this.payload = value;
    }
}
