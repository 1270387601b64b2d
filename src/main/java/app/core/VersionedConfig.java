package app.core;

import app.core.ou1;
import app.core.v54;
import app.core.zk1;

public final class VersionedConfig extends ou1 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedConfig DEFAULT_INSTANCE;
    static {
        VersionedConfig instance = new VersionedConfig();
        DEFAULT_INSTANCE = instance;
        ou1.t(VersionedConfig.class, instance);
    }
    private Params params_;
    private int version_;
    private KeyFormat keyValue_ = KeyFormat.EMPTY;

    public static VersionedConfig parseFrom(KeyFormat data, zk1 registry)
            throws ProtoParseException {
        return (VersionedConfig) ou1.r(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.h();
    }

    public final void setKeyValue(KeyFormatValue value) {
        keyValue_ = value;
    }

    public final void setParams(Params value) {
        value.getClass();
        params_ = value;
    }

    public final void clearVersion() {
        version_ = 0;
    }

    @Override
    public final Object i(int methodIndex) {
        switch (VectorPathFactory.zeroBasedIndex(methodIndex)) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2:
                Object[] fields = new Object[] { "version_", "params_", "keyValue_" };
                return new v54(DEFAULT_INSTANCE, "", fields);
            case 3: return new VersionedConfig();
            case 4: return new VersionedConfigBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser();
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

    public final KeyFormat getKeyValue() {
        return keyValue_;
    }

    public final Params getParams() {
        Params params = this.params_;
        return (params == null) ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return version_;
    }
}
