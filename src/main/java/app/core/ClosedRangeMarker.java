package app.core;

/**
 * Marks a range that includes both of its ends; it declares no members.
 */
public interface ClosedRangeMarker {
}
