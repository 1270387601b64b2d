/*
 * Holds one mutable timeUs value, zero until assigned.
 */
package app.core;

public final class TimestampHolder {
    public long timeUs;
}
