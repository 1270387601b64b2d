package app.core;

import java.util.Set;

/** A whole-number (int) policy key; code is its default. */
public final class IntKey extends PolicyKey {
    public final int code;

    public IntKey(int code, String name, Set scopes, PolicyMergeRule rule, PolicyCategory category) {
        super(name, scopes, rule, category);
        this.code = code;
    }

    @Override
    public String value() {
        return String.valueOf(this.code);
    }
}
