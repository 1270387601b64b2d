package app.core;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class FilteredWriter extends Composer {
    public final boolean enabled;

    public FilteredWriter(InternalJsonWriter output, boolean enabled) {
        super(output);
        this.enabled = enabled;
    }

    /**
     * Enabled writers quote the value as the base does; otherwise it is written raw, unquoted.
     */
    @Override
    public void printQuoted(String value) {
        if (this.enabled) {
            super.printQuoted(value);
        } else {
            this.print(value);
        }
    }
}
