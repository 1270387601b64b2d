package app.core;

/** Mutable holder for a flag and a count. */
public final class ToggleState {

  /**
   * Plain fields with no synchronization; they start at 0 and false.
   */
  public int count;
  public boolean enabled;
}
