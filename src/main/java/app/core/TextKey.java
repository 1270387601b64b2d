package app.core;

import java.util.Set;

/** A text policy key; allowedValues is null when any value is accepted. */
public final class TextKey extends PolicyKey {
    public final String defaultValue;
    public final Set allowedValues;

    public TextKey(String name, PolicyCategory category, PolicyMergeRule rule, Set scopes, String defaultValue,
            Set allowedValues) {
        super(name, scopes, rule, category);
        this.defaultValue = defaultValue;
        this.allowedValues = allowedValues;
    }

    @Override
    public String value() {
        return this.defaultValue;
    }
}
