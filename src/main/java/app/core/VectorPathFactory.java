/*
 * Appends fixed sequences of PathBuilder commands for vector icons. Start helpers create a
 * builder, call moveTo and add one to three commands. Append helpers add three or four commands to
 * a builder the caller passes in. Closing helpers add a final run, call close and return the
 * builder's node list. Relative commands step from the current point while absolute ones go to a
 * coordinate, and each helper takes its parameters in the order of its commands. The class also
 * maps one-based kind values to names or MediaType and copies prefixes of a 1..22 index table.
 */
package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Utility class for creating PathBuilder instances.
 * Reduces code duplication when building vector paths.
 */
public abstract class VectorPathFactory {

  /**
   * Holds the values 1 through 22 at indexes 0 through 21, so copyIdentityPrefix(n) yields 1..n
   * for n up to 22.
   */
  public static final int[] identityIndices = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22};

  /**
   * Both routers are created once at class load, with selectors 16 and 17.
   */
  public static final CallRouter typeAdapterOne = new CallRouter((byte) 16);

  public static final CallRouter typeAdapterTwo = new CallRouter((byte) 17);

  /**
   * From (2,3), the arguments (4,10,1,-5) visit (2,7), (10,7), (10,8) and (5,8).
   */
  public static void zigzagAbsolute(PathBuilder builder, float dy, float x, float dy1, float dx) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
  }

  /**
   * With (1,2,3), the path starts at (1,2) and its current point ends at (4,2).
   */
  public static PathBuilder startHorizontal(float x, float y, float relativeOffset) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(x, y);
    builder.horizontalLineToRelative(relativeOffset);
    return builder;
  }

  /**
   * Same shape as zigzagAbsolute except that the first horizontal step is relative; close then
   * draws a segment back to the subpath start.
   */
  public static void zigzagRelative(PathBuilder builder, float dy, float dx, float dy1, float dx1) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx1);
      builder.close();
  }

 /**
  * Closing before moveTo ends the previous subpath, so the new one starting at (x,y) is not joined
  * to it.
  */
 public static void moveHorizontalRelative(PathBuilder builder, float x, float y, float dx) {
      builder.close();
      builder.moveTo(x, y);
      builder.horizontalLineToRelative(dx);
  }

    /**
     * Both horizontal moves go to absolute x values while the vertical moves are offsets; from
     * (0,0), (5,2,1,3) reaches (5,2) and then (1,5).
     */
    public static void horizontalMixAbsolute(PathBuilder builder, float x, float dy, float x1, float dy1
    ) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x1);
        builder.verticalLineToRelative(dy1);
    }

   /**
    * From (0,0), (4,10,-2) gives (4,0), (4,10) and (2,10).
    */
   public static void horizontalSegments(PathBuilder builder, float dx, float y, float dx1) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx1);
  }

   /**
    * The last command is absolute, so the hook ends at height y whatever dy and dx1 were.
    */
   public static void relativeHook(PathBuilder builder, float dx, float dy, float dx1, float y) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineTo(y);
  }

  /**
   * Expects a one-based kind: 1, 2 and 3 map to names, while 0 or any other value throws
   * NullPointerException through throw null.
   */
  public static String mediaKindName(int kind) {
      switch (kind) {
         case 1:
            return "AUDIO";
         case 2:
            return "VIDEO";
         case 3:
            return "UNRECOGNIZED";
         default:
             throw null;
      }
  }

    /**
     * Choosing dx1=-dx and dy1=-dy returns to the start without closing; for example (3,2,-3,-2)
     * outlines a 3x2 rectangle.
     */
    public static void relativeRect(PathBuilder builder, float dx, float dy, float dx1, float dy1) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy1);
    }

      /**
       * A zero in either argument throws NullPointerException; otherwise it returns plain int
       * subtraction, which wraps on overflow, e.g. (5,2) gives 3.
       */
      public static int subtractChecked(int a, int b) {
      if (a == 0 || b == 0) {
            throw null;
      } else {
         return a - b;
      }
   }

    /**
     * The horizontal steps are relative and the vertical targets absolute; from (1,1), (2,5,3,0)
     * visits (3,1), (3,5), (6,5) and (6,0).
     */
    public static void horizontalVerticalMix(PathBuilder builder, float dx, float y, float dx1, float y1
    ) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineTo(y1);
    }

    /**
     * From (0,0), (2,4,7,-1) visits (2,0), (2,4), (7,4) and (7,3).
     */
    public static void relativeMixA(PathBuilder builder, float dx, float y, float x, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
    }

  /**
   * From (1,1), (1,1,5,2,3) visits (1,5), (3,5) and (3,8), and the builder is returned open for
   * further commands.
   */
  public static PathBuilder startVerticalHorizontal(
      float x, float y, float y1, float dx, float dy) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(x, y);
    builder.verticalLineTo(y1);
    builder.horizontalLineToRelative(dx);
    builder.verticalLineToRelative(dy);
    return builder;
  }

   /**
    * Identical to relativeMixA except that the third step is a relative horizontal move.
    */
   public static void relativeMixB(PathBuilder builder, float dx, float y, float dx1, float dy) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineToRelative(dy);
  }

  /**
   * Returns the builder's nodes after closing, so this is meant to finish a path.
   */
  public static List closeHorizontalNodes(PathBuilder builder, float relativeOffset) {
    builder.horizontalLineToRelative(relativeOffset);
    builder.close();
    return builder.getNodes();
  }

  /**
   * Ends the current subpath at absolute x, closes it, and starts a new subpath at (moveX,moveY)
   * that runs vertically to y.
   */
  public static void closeAndMoveVertical(PathBuilder builder, float x, float moveX, float moveY, float y
  ) {
      builder.horizontalLineTo(x);
      builder.close();
      builder.moveTo(moveX, moveY);
      builder.verticalLineTo(y);
  }

  /**
   * Closes first, then starts a new subpath at (x,y), drops by dy and runs to absolute x1.
   */
  public static void closeMoveVertical(PathBuilder builder, float x, float y, float dy, float x1) {
      builder.close();
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x1);
  }

    /**
     * Starts at (x,y) with a single straight segment to (targetX,targetY).
     */
    public static PathBuilder startLine(float x, float y, float targetX, float targetY) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(x, y);
    builder.lineTo(targetX, targetY);
    return builder;
  }

  /**
   * Uses one-based values, with 4 mapping to "UNKNOWN"; 0 and any unlisted value return the
   * literal string "null" rather than a null reference.
   */
  public static String sourceTypeName(int kindValue) {
      switch (kindValue) {
         case 1:
            return "CAMERA";
         case 2:
            return "MICROPHONE";
         case 3:
            return "SCREEN_SHARE";
         case 0:
         default:
            return "null";
         case 4:
            return "UNKNOWN";
      }
  }

  /**
   * All four targets are absolute, so the end point is (x1,y1) whatever the starting point was.
   */
  public static void absoluteRect(
      PathBuilder builder, float x, float y, float x1, float y1) {
      builder.horizontalLineTo(x);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x1);
      builder.verticalLineTo(y1);
  }

  /**
   * From (0,0), (3,4,2,-1) visits (3,4), (3,6) and (2,6).
   */
  public static void lineThenRelative(PathBuilder builder, float x, float y, float dy, float dx
  ) {
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
  }

    /**
     * Same steps as relativeRect, followed by close and a return of the finished nodes.
     */
    public static List closedRelativeRect(
        PathBuilder builder, float dx, float dy, float dx1, float dy1) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy1);
        builder.close();
        return builder.getNodes();
    }


   /**
    * The two moves add up: (1,1,2,3) leaves the current point at (3,4), with no segment drawn.
    */
   public static PathBuilder startMoveRelative(float x, float y,
      float deltaX, float deltaY) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(x, y);
    builder.moveToRelative(deltaX, deltaY);
    return builder;
  }

  /**
   * Maps a media kind value to its MediaType.
   *
   * @param type Media type value
   * @return Corresponding MediaType
   */
  public static final MediaType mediaKind(int type) {
        // zeroBasedIndex turns 1..3 into 0..2; 0 throws NullPointerException, and 4 or more
        // reaches Assertions.unreachable and returns null.
        switch (zeroBasedIndex(type)) {
            case 0 -> {
                return MediaType.AUDIO;
            }
            case 1 -> {
                return MediaType.VIDEO;
            }
            case 2 -> {
                return MediaType.UNRECOGNIZED;
            }
            default -> {
                Assertions.unreachable();
                return null;
            }
        }
    }

   /**
    * Draws two segments and closes back to the start, so with the current point that makes a
    * triangle.
    */
   public static List closedTriangle(PathBuilder builder, float x, float y, float x1, float y1
   ) {
      builder.lineTo(x, y);
      builder.lineTo(x1, y1);
      builder.close();
      return builder.getNodes();
  }

    /**
     * From (0,0), (4,2,1,9) visits (4,0), (4,2), (5,2) and (5,9).
     */
    public static void stepPath(PathBuilder builder, float x, float dy, float dx, float y) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
    }

    public static void validateIndices(int first, int second, int third, int fourth, int fifth) {
        androidx.media3.common.util.Util.intToStringMaxRadix(first);
        androidx.media3.common.util.Util.intToStringMaxRadix(second);
        androidx.media3.common.util.Util.intToStringMaxRadix(third);
        androidx.media3.common.util.Util.intToStringMaxRadix(fourth);
        androidx.media3.common.util.Util.intToStringMaxRadix(fifth);
    }

  /**
   * Converts a one-based enum value to a zero-based index.
   *
   * @param kind Raw enum value
   * @return Zero-based index
   */
  public static int zeroBasedIndex(int kind) {
      // Only 0 is rejected, so negatives pass through shifted down by one: -1 gives -2.
      if (kind == 0) {
            throw null;
      } else {
         return kind - 1;
      }
   }

  /**
   * With count 3 this returns {1,2,3}; a count above 22 makes arraycopy throw
   * IndexOutOfBoundsException, and a negative count throws NegativeArraySizeException.
   */
  public static int[] copyIdentityPrefix(int count) {
    int[] result = new int[count];
    System.arraycopy(identityIndices, 0, result, 0, count);
    return result;
  }

   /**
    * From (0,0), (0,0,4,3,4) moves to (0,4) and then draws a straight line to (3,4), leaving the
    * builder open.
    */
   public static PathBuilder startVerticalThenLine(
      float x, float y, float y1, float lineX, float lineY) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(x, y);
    builder.verticalLineTo(y1);
    builder.lineTo(lineX, lineY);
    return builder;
  }

   /**
    * Starts at (x,y) with one vertical step of relativeY.
    */
   public static PathBuilder startVerticalRelative(float x, float y,
      float relativeY) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(x, y);
    builder.verticalLineToRelative(relativeY);
    return builder;
  }

  /**
   * Only the third step is absolute, so the third corner lands at x whatever dx was.
   */
  public static void mixedRect(PathBuilder builder, float dx, float dy,
        float x, float dy1) {
    builder.horizontalLineToRelative(dx);
    builder.verticalLineToRelative(dy);
    builder.horizontalLineTo(x);
    builder.verticalLineToRelative(dy1);
  }

  /**
   * After the vertical step, the horizontal step and a line to (x,y), close joins back to the
   * subpath start, and the finished nodes are returned.
   */
  public static List buildClosedPath(
      PathBuilder builder, float dy, float dx, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.lineTo(x, y);
      builder.close();
      return builder.getNodes();
  }
}
