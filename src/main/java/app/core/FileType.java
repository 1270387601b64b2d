/*
 * Lists file types with fixed numbers. size returns a constant's number, but for UNRECOGNIZED,
 * whose number is -1, it calls ErrorReporter2 instead.
 */
package app.core;

public enum FileType implements Countable {
  DEFAULT_FILETYPE(0),
  MP4(1),
  OGG(2),
  UNRECOGNIZED(-1);
  public final int number;

  FileType(int value) {
    this.number = value;
  }

  @Override
  public final int size() {
    if (this != UNRECOGNIZED) {
      return number;
    } else {
      ErrorReporter2.throwIllegalArgument(
          "Can't get the number of an unknown enum value.");
      // Reached only if the reporter call returns.
      return 0;
    }
  }
}
