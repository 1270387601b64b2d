/*
 * Copies the camera facing that WebRTC reports after a switch into the owner's frontCameraState
 * flow; switch errors are ignored.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.webrtc.CameraVideoCapturer;

public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
   public final CallManager owner;

   public CameraSwitchListener(CallManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onCameraSwitchDone(boolean isFrontCamera) {
      MutableStateFlow state = this.owner.frontCameraState;
      Boolean value = isFrontCamera;
      // getClass throws NullPointerException if the flow is null, before any value is set.
      state.getClass();
      state.setValue(value);
   }

   @Override
   public final void onCameraSwitchError(String error) {
   }
}
