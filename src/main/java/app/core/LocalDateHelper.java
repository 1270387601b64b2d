package app.core;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.internal.UtilKt;

import kotlinx.serialization.KSerializer;

public final class LocalDateHelper {
  /**
   * Parses with the store's parser only when a second read returns a different instance. Otherwise
   * it parses ISO dates with java.time and wraps a DateTimeParseException in DateTimeFormatException.
   */
  public static kotlinx.datetime.LocalDate parseLocalDate(kotlinx.datetime.LocalDate.Companion localDateHelper, String str) {
    kotlinx.datetime.LocalDate.Formats formats = kotlinx.datetime.LocalDate.Formats.INSTANCE;
    LazyValue lazyValue = SharedStores.primaryStore;
    DateTimeFormat parser = (DateTimeFormat) lazyValue.getValue();
    // Throws NullPointerException if localDateHelper is null.
    localDateHelper.getClass();
    if (parser != (DateTimeFormat) lazyValue.getValue()) {
      return (kotlinx.datetime.LocalDate) parser.parse(str);
    }
    try {
      return new kotlinx.datetime.LocalDate(LocalDate.parse(UtilKt.removeLeadingZerosFromLongYearFormLocalDate(str
              .toString()
          .toString())));
    } catch (DateTimeParseException e) {
      throw new DateTimeFormatException(e);
    }
  }

  public final KSerializer serializer() {
    return LocalDateSerializer.instance;
  }
}
