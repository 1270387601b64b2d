/*
 * Supplies QuietHoursEngine with its configurator, an empty field set, and a converter that joins
 * parsed date and time components into one DateTime.
 */
package app.core;

import java.time.LocalDateTime;

public final class DateTimeResolver extends QuietHoursEngine {
  public final QuietHoursConfigurator configurator;

  public DateTimeResolver(QuietHoursConfigurator configurator) {
    this.configurator = configurator;
  }

  @Override
  public final QuietHoursConfigurator getConfigurator() {
    return configurator;
  }

  @Override
  public final DateTimeFields emptyFields() {
    return DateTimeDefaults.EMPTY;
  }

  // Combines the parsed date and time parts into one date-time value.
  @Override
  public final Object fromFields(DateTimeFields fields) {
    // fields must be DateTimeComponents; any other DateTimeFields subtype throws
    // ClassCastException.
    DateTimeComponents components = (DateTimeComponents) fields;
    Object companion = DateTime.Companion;
    DateValue date = components.date.toDate();
    TimeValue time = components.time.toTime();
    // No zone or offset is applied; the result is a local wall-clock date and time.
    LocalDateTime dateTime = LocalDateTime.of(date.toJavaDate(), time.toJavaTime());
    return new DateTime(dateTime);
  }
}
