/*
 * A ZXing result point that also carries a radius beside x and y.
 */
package app.core;

public final class ScaledOffset extends com.google.zxing.ResultPoint {
   public final float radius;

   public ScaledOffset(float x, float y, float radius) {
      super(x, y);
      this.radius = radius;
   }
}
