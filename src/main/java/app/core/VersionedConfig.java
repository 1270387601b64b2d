/*
 * A protobuf-lite message with three fields: version (field 1), params (field 2, a nested Params
 * message) and keyValue (field 3, bytes). The static block creates and registers the default
 * instance when the class loads. Parsing, builders and new instances all start from that instance
 * through dynamicMethod, which the protobuf runtime calls with a MethodToInvoke for each service
 * it needs.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


public final class VersionedConfig extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedConfig DEFAULT_INSTANCE;
    static {
        VersionedConfig instance = new VersionedConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VersionedConfig.class, instance);
    }
    private Params params_;
    private int version_;
    /**
     * A fresh message holds ByteString.EMPTY rather than null. params_ stays null until it is set,
     * and getParams covers that case.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static VersionedConfig parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (VersionedConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeyValue(ByteString value) {
        keyValue_ = value;
    }

    public final void setParams(Params value) {
        // getClass() throws NullPointerException for a null value before the field is replaced.
        value.getClass();
        params_ = value;
    }

    public final void clearVersion() {
        version_ = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the declaration order of MethodToInvoke: 0 gets the memoized initialized
        // state, 1 sets it, 2 builds message info, 3 creates a mutable instance, 4 a builder, 5
        // returns the default instance and 6 the parser.
        switch (method.ordinal()) {
            // Always reports the message as initialized.
            case 0: return (byte) 1;
            // Setting the memoized state needs no work here, so nothing is stored.
            case 1: return null;
            case 2:
                // Names are listed in field-number order and must match the Java field names
                // exactly, because the runtime finds the fields by these names.
                Object[] fields = new Object[] { "version_", "params_", "keyValue_" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3: return new VersionedConfig();
            case 4: return new VersionedConfigBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser. The lock with a second check keeps two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ConcurrentModificationGuard.throwUnsupported();
                return null;
        }
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public final Params getParams() {
        Params params = this.params_;
        // An unset params reads as the default Params instance instead of null.
        return (params == null) ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return version_;
    }
}
