/*
 * Immutable label paired with a start and an end time in milliseconds.
 */
package app.core;

public final class TimedLabel {
    public final long endMillis;
    public final String label;
    public final long startMillis;

    public TimedLabel(long startMillis, long endMillis, String label) {
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
