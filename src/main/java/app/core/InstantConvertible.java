package app.core;

/** Something that can be converted to an instant. */
public interface InstantConvertible {

  /** The instant corresponding with this representation. */
  kotlin.time.Instant toInstant();
}
