package app.core;

public abstract class CodecDefaults2 {
    public static final JsonCodec defaultCodec;

    static {
        JsonConfig jsonConfig = new JsonConfig((byte)8);
        defaultCodec = ClassNameHelper.createCodec(jsonConfig);
    }
}
