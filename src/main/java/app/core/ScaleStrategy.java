/*
 * Abstract strategy mapping a frame size and desired size to a scale and a crop rectangle.
 */
package app.core;

import android.graphics.Rect;

public abstract class ScaleStrategy {
   public abstract float scaleFor(FrameSize size, FrameSize desired);

   public abstract Rect cropBounds(FrameSize size, FrameSize desired);

}
