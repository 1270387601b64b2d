package app.core;

/**
 * The target a SourceTargetHolder delegates to.
 */
public interface SourceTarget {
}
