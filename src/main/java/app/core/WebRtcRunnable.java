/*
 * Forwards a width and height to one of four WebRTC targets, picked by kind. Kinds 0 and 1 set the
 * texture size on a SurfaceTextureHelper from org.webrtc or livekit.org.webrtc. Kind 2 and any
 * higher kind apply a frame resolution to a SurfaceViewRenderer from those same two packages.
 */
package app.core;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class WebRtcRunnable implements Runnable {
   public final byte kind;
   public final Object target;
   public final int width;
   public final int height;

   /**
    * The constructor takes width before height, and run passes them to each target in that same
    * order.
    */
   public WebRtcRunnable(byte kind, int width, int height, Object target) {
      this.kind = kind;
      this.target = target;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      int height = this.height;
      int width = this.width;
      Object target = this.target;
      // Every kind above 2 falls to the livekit renderer, so its target must be that type or the
      // cast throws.
      switch (kind) {
         case 0:
            ((SurfaceTextureHelper)target).setTextureSizeOnHandlerThread(width, height);
            break;
         case 1:
            ((livekit.org.webrtc.SurfaceTextureHelper)target).setTextureSizeOnHandlerThread(width, height);
            break;
         case 2:
            ((SurfaceViewRenderer)target).applyFrameResolution(width, height);
            break;
         default:
            ((livekit.org.webrtc.SurfaceViewRenderer)target).applyFrameResolution(width, height);
      }

   }
}
