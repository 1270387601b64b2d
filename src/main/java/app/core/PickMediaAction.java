/*
 * Builds a no-argument action that, when invoked, resets a media picker and installs a
 * state-setting handler chosen by kind. For kinds 2, 3 and any other value, it then launches a
 * content picker with a MIME filter of all types, video or image. The host is cast to MediaPicker
 * in every branch, so a different host throws ClassCastException. Every branch returns bb5.a.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class PickMediaAction implements jt1 {
  /**
   * Chooses the branch in invoke; values outside 0 to 3 fall through to the image branch.
   */
  public final byte kind;

  public final MarkerInterface host;

  /**
   * Given to each handler, tagged 9, 12, 13, 11, or 10 by branch.
   */
  public final MutableState state;

  public PickMediaAction(MarkerInterface host, MutableState state, byte kind) {
    this.kind = (byte)kind;
    this.host = host;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    MutableState state = this.state;
    MarkerInterface host = this.host;
    bb5 result = bb5.a;
    MediaPicker picker;
    StateSetterLambda handler;
    switch(kind) {
      case 0:
        host = this.host;
        state = this.state;
        picker = (MediaPicker)host;
        // Kinds 0 and 1 only reset and install a handler through setPickHandler; they launch
        // nothing.
        picker.reset();
        handler = new StateSetterLambda(state, (byte)9);
        picker.setPickHandler(handler);
        return result;
      case 1:
        host = this.host;
        state = this.state;
        picker = (MediaPicker)host;
        picker.reset();
        handler = new StateSetterLambda(state, (byte)12);
        picker.setPickHandler(handler);
        return result;
      case 2:
        host = this.host;
        state = this.state;
        picker = (MediaPicker)host;
        picker.reset();
        handler = new StateSetterLambda(state, (byte)13);
        // The handler is stored in anyState before the all-types picker launches.
        picker.anyState.setValue(handler);
        picker.anyLauncher.launch("*/*");
        return result;
      case 3:
        host = this.host;
        state = this.state;
        picker = (MediaPicker)host;
        picker.reset();
        handler = new StateSetterLambda(state, (byte)11);
        // Kind 3 and the default share mediaState and mediaLauncher, differing only in handler
        // code and MIME filter.
        picker.mediaState.setValue(handler);
        picker.mediaLauncher.launch("video/*");
        return result;
      // Any kind such as 4 or -1 lands here.
      default:
        host = this.host;
        state = this.state;
        picker = (MediaPicker)host;
        picker.reset();
        handler = new StateSetterLambda(state, (byte)10);
        picker.mediaState.setValue(handler);
        picker.mediaLauncher.launch("image/*");
        return result;
    } 
  }
}
