/*
 * Implementations give a scale factor and a crop rectangle for a size relative to a desired size.
 */
package app.core;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public abstract class ScaleStrategy {
   public abstract float scaleFor(Size size, Size desired);

   public abstract Rect cropBounds(Size size, Size desired);

}
