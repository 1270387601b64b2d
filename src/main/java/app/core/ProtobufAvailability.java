/*
 * Checks once, at class load, whether the protobuf ExtensionRegistry class can be loaded, and
 * leaves the constant null when it cannot.
 */
package app.core;

public abstract class ProtobufAvailability {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            cls = null;
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
