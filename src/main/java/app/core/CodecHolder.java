package app.core;

public abstract class CodecHolder {
    public static final LazyValue jsonCodec;
    public static final LazyValue strictJsonCodec;

    static {
        // Each field gets its own ValueInitializer instance, assigned once during class
        // initialization.
        ValueInitializer initializer = new ValueInitializer((byte) 22);
        jsonCodec = new LazyValue(initializer);
        ValueInitializer initializer2 = new ValueInitializer((byte) 23);
        strictJsonCodec = new LazyValue(initializer2);
        ValueInitializer initializer3 = new ValueInitializer((byte) 24);
        new LazyValue(initializer3);
    }
}
