/*
 * Holds two static values built once when the class loads and shared by every caller: a LazyValue
 * fed by a DefaultValueProvider4, and a date-time whose date and time parts start empty.
 */
package app.core;

import kotlinx.datetime.format.IncompleteLocalDate;
import kotlinx.datetime.format.IncompleteLocalDateTime;
import kotlinx.datetime.format.IncompleteLocalTime;

public abstract class SharedDefaults2 {
    public static final LazyValue primaryConfig;
    public static final IncompleteLocalDateTime secondaryConfig;

    static {
        DefaultValueProvider4 factory = new DefaultValueProvider4((byte) 15);
        primaryConfig = new LazyValue(factory);
        secondaryConfig = new IncompleteLocalDateTime(new IncompleteLocalDate(), new IncompleteLocalTime());
    }
}
