package app.core;

import org.jetbrains.compose.resources.DrawableResource;

public abstract class CodecHolder {
    public static final LazyValue<DrawableResource> primaryCodec;
    public static final LazyValue<DrawableResource> secondaryCodec;

    static {
        // Each field gets its own ValueInitializer instance, assigned once during class
        // initialization.
        ValueInitializer initializer = new ValueInitializer((byte) 22);
        primaryCodec = new LazyValue(initializer);
        ValueInitializer initializer2 = new ValueInitializer((byte) 23);
        secondaryCodec = new LazyValue(initializer2);
        ValueInitializer initializer3 = new ValueInitializer((byte) 24);
        new LazyValue(initializer3);
    }
}
