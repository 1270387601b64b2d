package app.core;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;

public final class LocalDateHelper {
  /**
   * Parses with the store's parser only when a second read returns a different instance. Otherwise
   * it parses ISO dates with java.time and wraps a DateTimeParseException in DateFormatException.
   */
  public static LocalDate2 parseLocalDate(LocalDateHelper localDateHelper, String str) {
    int i = LocalDateInit.marker;
    LazyValue lazyValue = SharedStores.primaryStore;
    DateParser parser = (DateParser) lazyValue.getValue();
    // Throws NullPointerException if localDateHelper is null.
    localDateHelper.getClass();
    if (parser != (DateParser) lazyValue.getValue()) {
      return (LocalDate2) parser.parse(str);
    }
    try {
      return new LocalDate2(LocalDate.parse(CoroutineLauncher.sanitize(6, str
              .toString()
          .toString())));
    } catch (DateTimeParseException e) {
      throw new DateFormatException(e);
    }
  }

  public final KSerializer serializer() {
    return LocalDateSerializer.instance;
  }
}
