/*
 * Adds no behaviour; builds a JsonCodec2 from the given settings and module.
 */
package app.core;

public final class ScopedTask extends JsonCodec2 {

    public ScopedTask(JsonSettings settings, SerializerModule serializerModule) {
        super(settings, serializerModule);
    }
}
