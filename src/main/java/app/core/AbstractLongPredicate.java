package app.core;

/** A predicate on one {@code long} value. */
public abstract class AbstractLongPredicate implements java.util.function.LongPredicate {

  /**
   * Evaluates this predicate on the given argument.
   *
   * @param value the input argument
   * @return {@code true} if the input argument matches the predicate, otherwise {@code false}
   */
  public abstract boolean test(long value);
}
