package app.core;

/** How values of one key from several scopes are merged. */
public enum PolicyMergeRule {
    DECREASING,
    INCREASING,
    STRICT,
    FREE
}
