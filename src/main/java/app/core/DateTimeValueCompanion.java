package app.core;

/**
 * The companion object of DateTimeValue (its Companion field). Declares no members, as no caller
 * uses any.
 */
public final class DateTimeValueCompanion {
}
