package app.core;

import java.security.SecureRandom;

/** A per-thread value chosen by kind; kind 6 (SecureRandomUtil) gives each thread its own SecureRandom. */
public final class TaggedProvider extends ThreadLocal<Object> {
    public final byte kind;

    public TaggedProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        SecureRandom random = new SecureRandom();
        // Seeds it at once.
        random.nextLong();
        return random;
    }
}
