package app.core;

public abstract class CodecDefaults2 {
    public static final kotlinx.serialization.json.Json defaultCodec;

    static {
        kotlin.jvm.functions.Function1 jsonConfig = new DispatchingAction((byte)8);
        defaultCodec = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, jsonConfig);
    }
}
