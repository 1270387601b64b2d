/*
 * Holds a long-valued policy key whose value() is its default written as decimal text.
 */
package app.core;

import java.util.Set;

/** A whole-number (long) policy key. */
public final class LongKey extends PolicyKey {
    public final long defaultValue;

    public LongKey(String name, PolicyCategory category, PolicyMergeRule rule, Set scopes, long defaultValue) {
        // The superclass takes scopes before rule and category.
        super(name, scopes, rule, category);
        this.defaultValue = defaultValue;
    }

    @Override
    public String value() {
        return String.valueOf(this.defaultValue);
    }
}
