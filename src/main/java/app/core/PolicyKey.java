package app.core;

import java.util.Set;

/** A registered policy key: its name (also the key of its value in a PolicyBundle), scopes, merge rule and category. */
public abstract class PolicyKey {
    public final String name;
    public final String key;
    public final Set scopes;
    public final PolicyMergeRule rule;
    public final PolicyCategory category;

    protected PolicyKey(String name, Set scopes, PolicyMergeRule rule, PolicyCategory category) {
        this.name = name;
        this.key = name;
        this.scopes = scopes;
        this.rule = rule;
        this.category = category;
    }

    public final String getKey() {
        return this.key;
    }

    /** The default value as a PolicyBundle stores it. */
    public abstract String value();
}
