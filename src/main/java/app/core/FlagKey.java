/*
 * A policy key with a boolean value; value() reports its default as the text "true" or "false".
 */
package app.core;

import java.util.Set;

/** A true/false policy key. */
public final class FlagKey extends PolicyKey {
    public final boolean defaultValue;

    public FlagKey(String name, Set scopes, PolicyMergeRule rule, PolicyCategory category, boolean defaultValue) {
        super(name, scopes, rule, category);
        this.defaultValue = defaultValue;
    }

    @Override
    public String value() {
        return String.valueOf(this.defaultValue);
    }
}
