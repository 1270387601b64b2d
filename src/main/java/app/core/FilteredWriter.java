/*
 * A writer that passes each string to the inherited write when enabled and to writeRaw when it is
 * not.
 */
package app.core;

public final class FilteredWriter extends BaseWriter {
    public final boolean enabled;

    public FilteredWriter(CodecSource output, boolean enabled) {
        super(output);
        this.enabled = enabled;
    }

    @Override
    public void write(String value) {
        if (this.enabled) {
            super.write(value);
        } else {
            this.writeRaw(value);
        }
    }
}
