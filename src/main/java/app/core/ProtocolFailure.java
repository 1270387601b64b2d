/*
 * A kotlinx.serialization SerializationException that carries only a message.
 */
package app.core;

public class ProtocolFailure extends kotlinx.serialization.SerializationException {
    public ProtocolFailure(String message) {
        super(message);
    }
}
