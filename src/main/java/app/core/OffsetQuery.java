package app.core;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class OffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        // Throws DateTimeException when the temporal carries no offset field.
        return ZoneOffset.from(temporal);
    }
}
